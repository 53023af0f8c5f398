/*
 * Shows the user's coupons as a paged list with pull-to-refresh and load-more at the bottom,
 * fetching each page through CouponPresenter and rendering it into one shared list. loadData sets
 * mPage and mIsRefreshing, then asks the presenter. The presenter answers through
 * onGetUserCouponSuccess or onFail, which lead to handleViewData or handleFail. Both of those
 * clear mIsRefreshing, stop the swipe spinner and end the load-more state. mPage must match the
 * page last requested, because handleViewData reads it to choose between replacing and appending.
 * A non-empty totalRows from each successful reply is posted through EventManager.
 */
package com.ralnoro.modena.ui.activity;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.utils.BarUtils;
import com.blankj.utilcode.utils.SizeUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.Coupon;
import com.ralnoro.modena.data.bean.CouponGroup;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.mvp.presenter.CouponPresenter;
import com.ralnoro.modena.mvp.view.CouponView;
import com.ralnoro.modena.ui.adapter.CouponAdapter;
import com.ralnoro.modena.ui.widget.CustomRecyclerView;
import com.ralnoro.modena.utils.EventManager;

import java.util.ArrayList;
import java.util.List;

import kale.adapter.util.IAdapter;

public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponView {

    private boolean isPrepared;
    @BindView(R.id.recyclerView)
    CustomRecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rel_coupon_no_list)
    View rel_coupon_no_list;
    /**
     * Backing list shared by reference with the adapter: a page-1 reply replaces its contents and
     * a later page appends to it.
     */
    private List<Coupon> list = new ArrayList<>();

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        BarUtils.setColor(this, Color.WHITE, 50);
        initTitleBar("骑行券");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setPadding(SizeUtils.dp2px(14), SizeUtils.dp2px(6), SizeUtils.dp2px(14), SizeUtils.dp2px(6));
        mRecyclerView.setSpacing(SizeUtils.dp2px(6), SizeUtils.dp2px(6));
        mRecyclerView.setAutoLoadMoreThreshold(1);
        mRecyclerView.setLoadMoreFromBottom(true);
        // The adapter gets the same list instance that handleViewData mutates, so only a data
        // reset and notify are needed after each change.
        mRecyclerView.setAdapter(new CouponAdapter(list));
        mRecyclerView.setLoadMoreListener(new CustomRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(2);
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.pink_ff8d7e);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(1);
            }
        });
        // First load runs only after both listeners are attached; it is a page-1 refresh.
        loadData(1);
    }

    /**
     * mPage is the 1-based page number sent to the server; mPageSize stays fixed at 20 rows per
     * request.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    private boolean mIsRefreshing = false;

    // loadType 1: refresh from the first page, 2: load the next page
    private void loadData(int loadType) {
        // While a request is pending, both refresh and load-more calls are dropped, so mPage
        // cannot move twice before a reply arrives.
        if (!mIsRefreshing) {
            mIsRefreshing = true;
            if (loadType == 1) {
                mPage = 1;
            } else if (loadType == 2) {
                // For example, after page 1 has loaded, a load-more sets mPage to 2 before the
                // request goes out.
                mPage++;
            }
            mSwipeRefreshLayout.setRefreshing(true);
            // Page and size go out as strings; AppConfig.user must be non-null here.
            getPresenter().getUserCoupon(AppConfig.user.user_token, String.valueOf(mPage), String.valueOf(mPageSize));
        }
    }

    private void handleViewData(List<Coupon> handlelist) {
        // A null page, or an empty later page, changes nothing in the list. A refresh that returns
        // no rows empties it.
        if (handlelist != null && (handlelist.size() > 0 || mPage == 1)) {
            if (mPage == 1) {
                list.clear();
            }
            list.addAll(handlelist);
            ((IAdapter) mRecyclerView.getAdapter()).setData(list);
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
        // Visibility follows the accumulated list, not just this page: an empty third page after
        // 40 rows keeps the list shown and the empty view hidden.
        if (list != null && list.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            rel_coupon_no_list.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            rel_coupon_no_list.setVisibility(View.VISIBLE);
        }

        mSwipeRefreshLayout.setColorSchemeResources(R.color.pink_ff8d7e);
        // The spinner is stopped 100 ms later; the runnable checks the field for null because it
        // runs after this method has returned.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        }, 100);
        mRecyclerView.setLoadMoreCompleted();
        // Clearing the flag last is what allows the next loadData call through.
        mIsRefreshing = false;
    }

    @Override
    public void onGetUserCouponSuccess(CouponGroup value) {
        // A null group or null list is reported as a parse failure, while a non-null empty list
        // still goes to handleViewData.
        if(value != null && value.list != null){
            handleViewData(value.list);
            if(!TextUtils.isEmpty(value.totalRows)){
                EventManager.post(Constant.UPDATE_COUPON_DATA_KEY,value.totalRows);
            }
        }else {
            handleFail("数据解析异常");
        }
    }

    private void handleFail(String msg){
        ToastUtils.showShortToast(msg);
        mIsRefreshing = false;
        // A failed load-more asks for the same page again next time.
        if (mPage > 1) mPage--;
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        }, 100);
        mRecyclerView.setLoadMoreCompleted();
    }

    @Override
    public void onFail(String tag, String code, String msg) {
        // Every presenter failure takes the same path, whatever its tag or code.
        handleFail(msg);
    }
}
