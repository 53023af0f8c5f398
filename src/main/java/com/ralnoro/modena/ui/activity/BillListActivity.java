/*
 * Lists the user's transactions in pages of twenty. It loads page 1 on start and on
 * pull-to-refresh, and the next page when the list asks for more. loadData sets the page number
 * and asks the presenter for it, and the presenter answers through payIndexSuccess or onFail.
 * Success merges rows via handleViewData and failure goes through handleFail. Both clear the
 * in-flight flag and stop the refresh spinner, which lets the next request start.
 */
package com.ralnoro.modena.ui.activity;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.utils.BarUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.Payment;
import com.ralnoro.modena.data.bean.PaymentGroup;
import com.ralnoro.modena.mvp.presenter.PayPresenter;
import com.ralnoro.modena.mvp.view.PayView;
import com.ralnoro.modena.ui.adapter.BillAdapter;
import com.ralnoro.modena.ui.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kale.adapter.util.IAdapter;

public class BillListActivity extends BaseActivity<PayPresenter> implements PayView {
    @BindView(R.id.recyclerView)
    CustomRecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private boolean isPrepared;

    /**
     * The single row list shared with the adapter; a refresh clears it and later pages append to
     * it.
     */
    private List<Payment> list = new ArrayList<>();

    private int mPage = 1;
    private int mPageSize = 20;
    /**
     * True while a request is out; loadData ignores calls until a success or failure path sets it
     * back.
     */
    private boolean mIsRefreshing = false;

    @BindView(R.id.rel_bill_no_list)
    View rel_bill_no_list;

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_list;
    }

    @Override
    protected void initView() {
        BarUtils.setColor(this, Color.WHITE, 50);
        initTitleBar("交易明细");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAutoLoadMoreThreshold(1);
        mRecyclerView.setLoadMoreFromBottom(true);
        mRecyclerView.setAdapter(new BillAdapter(list));
        mRecyclerView.setLoadMoreListener(new CustomRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(2);
            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(R.color.pink_ff8d7e);
        mSwipeRefreshLayout.setOnRefreshListener(() -> loadData(1));

        loadData(1);
    }

    // loadType: 1 = refresh, 2 = load more
    private void loadData(int loadType) {
        // Drops a refresh or load-more that arrives while another request is pending, so two pages
        // are never requested at once.
        if (!mIsRefreshing) {
            mIsRefreshing = true;
            if (loadType == 1) {
                mPage = 1;
            } else if (loadType == 2) {
                // Load-more moves to the next page, for example from 2 to 3; handleFail steps it
                // back if that request fails.
                mPage++;
            }
            mSwipeRefreshLayout.setRefreshing(true);
            getPresenter().payIndex(AppConfig.user.user_token
                    , String.valueOf(mPage)
                    , String.valueOf(mPageSize));
        }
    }

    /**
     * A null page, or an empty later page, leaves the current rows untouched; an empty first page
     * empties them. The empty-view toggle and the spinner reset always run.
     */
    private void handleViewData(List<Payment> handlelist) {
        // Example: page 1 with 20 rows replaces the list with those rows, page 3 with 5 rows
        // appends them, and page 3 with 0 rows changes nothing.
        if (handlelist != null && (handlelist.size() > 0 || mPage == 1)) {
            //如果是刷新状态，先清空数据
            if (mPage == 1) {
                list.clear();
            }
            list.addAll(handlelist);
            ((IAdapter) mRecyclerView.getAdapter()).setData(list);
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
        if (list != null && list.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            rel_bill_no_list.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            rel_bill_no_list.setVisibility(View.VISIBLE);
        }
        // The spinner is turned off after 100 ms rather than at once; the null check skips this if
        // the field has been cleared by then.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        }, 100L);
        mRecyclerView.setLoadMoreCompleted();
        mIsRefreshing = false;
    }

    @Override
    public void payDepositSuccess(Payment value) {

    }

    @Override
    public void payRefundSuccess(String value) {

    }

    @Override
    public void payBalanceSuccess(Payment value) {

    }

    @Override
    public void payIndexSuccess(PaymentGroup value) {
        // A response without a list counts as a failure, so the page number is stepped back like
        // any other failed load.
        if (value != null && value.list != null) {
            handleViewData(value.list);
        } else {
            handleFail("数据解析异常");
        }
    }

    private void handleFail(String msg) {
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
        }, 100L);

        mRecyclerView.setLoadMoreCompleted();
    }

    @Override
    public void onFail(String tag, String code, String msg) {
        handleFail(msg);
    }
}
