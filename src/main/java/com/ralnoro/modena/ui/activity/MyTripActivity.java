/*
 * Shows the user's trip orders as a paged list with pull-to-refresh and load-more. Each load goes
 * through loadData, which picks the page and asks OrderPresenter for it. The result comes back
 * through onOrderIndexSuccess or onFail into handleViewData or handleFail. Those fill the shared
 * list, hide the spinner and clear the mIsRefreshing busy flag, so requests never overlap. Tapping
 * a row opens MyTripDetailActivity for a result. An event-bus message from that screen sets
 * isNeedUpdate, so the return through onActivityResult reloads page 1. The event-bus registration
 * made in initView is undone in onDestroy.
 */
package com.ralnoro.modena.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.blankj.utilcode.utils.BarUtils;
import com.blankj.utilcode.utils.SizeUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.OrderBean;
import com.ralnoro.modena.data.bean.OrderGroupBean;
import com.ralnoro.modena.data.bean.PostEvent;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.mvp.presenter.OrderPresenter;
import com.ralnoro.modena.mvp.view.OrderView;
import com.ralnoro.modena.ui.adapter.MyTripAdapter;
import com.ralnoro.modena.ui.widget.CustomRecyclerView;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.ralnoro.modena.utils.EventManager;

import java.util.ArrayList;
import java.util.List;

import kale.adapter.util.IAdapter;

import me.iwf.photopicker.utils.OnItemClickListener;

public class MyTripActivity extends BaseActivity<OrderPresenter> implements OrderView {

    @BindView(R.id.lin_trip_no_list)
    View lin_trip_no_list;
    @BindView(R.id.recyclerView)
    CustomRecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Backing rows shared with MyTripAdapter. It is handed to the adapter once in initView, then
     * mutated and re-set on the adapter by handleViewData.
     */
    private List<OrderBean> list = new ArrayList<>();
    /**
     * Current page number, starting at 1. It is reset to 1 on refresh, raised by one on load-more
     * and lowered by one when a load-more fails.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    /**
     * Busy flag. loadData sets it and drops any call made while it is set; handleViewData and
     * handleFail clear it.
     */
    private boolean mIsRefreshing = false;
    /**
     * Set by onEventMainThread when the detail screen reports a change; read in onActivityResult.
     */
    private boolean isNeedUpdate;
    private boolean isPrepared;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_trip;
    }

    @Override
    protected void initView() {
        BarUtils.setColor(MyTripActivity.this, Color.WHITE, 50);
        // Registers for onEventMainThread deliveries; the matching unregister is in onDestroy.
        EventManager.register(this);
        initTitleBar("我的行程");
        // 初始化recyclerview
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(5), SizeUtils.dp2px(10), SizeUtils.dp2px(5));
        mRecyclerView.setSpacing(SizeUtils.dp2px(5), SizeUtils.dp2px(5));
        mRecyclerView.setAutoLoadMoreThreshold(1);
        mRecyclerView.setLoadMoreFromBottom(true);
        mRecyclerView.setAdapter(new MyTripAdapter(list));
        mRecyclerView.setLoadMoreListener(new CustomRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the next page, for example page 2 after page 1. It is ignored
                // while a request is still in flight.
                loadData(2);
            }
        });
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener(this, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // NO_POSITION is returned for a touch that does not land on a row, so such taps
                // open nothing.
                if (position != RecyclerView.NO_POSITION && list.get(position) != null) {
                    OrderBean orderBean = list.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TRIP_KEY", orderBean);
                    // Request code 100 brings control back to onActivityResult when the detail
                    // screen closes.
                    ActivityJumpUtil.next(MyTripActivity.this, MyTripDetailActivity.class, bundle, 100);
                }
            }
        }));
        // 初始化SwipeRefreshLayout
        mSwipeRefreshLayout.setColorSchemeResources(R.color.pink_ff8d7e);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from page 1.
                loadData(1);
            }
        });
        //加载数据
        loadData(1);
    }
    /**
     * 加载数据
     *
     * @param loadType 1 刷新 2 加载更多
     */
    private void loadData(int loadType) {
        // The page number is changed only when a request will really be sent, so a dropped
        // load-more does not skip a page.
        if (!mIsRefreshing) {
            mIsRefreshing = true;
            if (loadType == 1) {
                mPage = 1;
            } else if (loadType == 2) {
                mPage++;
            }
            // The refresh spinner is shown for load-more as well as for refresh.
            mSwipeRefreshLayout.setRefreshing(true);
            // The page and page size are sent as strings with the logged-in user's token.
            getPresenter().getOrderIndex(AppConfig.user.user_token, String.valueOf(mPage), String.valueOf(mPageSize));
        }
    }

    /**
     * 消息的接收器，收到行程订单更新消息后标记需要刷新
     */
    public void onEventMainThread(PostEvent postEvent) {
        if (postEvent != null) {
            // Only the trip-detail update key is acted on here. The reload itself waits for
            // onActivityResult.
            if (postEvent.what == Constant.MYTRIP_DETAIL_BACK_NEEDUPDATE_KEY) {
                isNeedUpdate = true;
            }
        }
    }

    /**
     * 处理handleViewData
     */
    private void handleViewData(List<OrderBean> handlelist) {
        if (handlelist != null && (handlelist.size() > 0 || mPage == 1)) {
            // Page 1 replaces the list, even when empty, and later pages append to it. A null or
            // empty later page leaves the current rows as they are.
            if (mPage == 1) {
                list.clear();
            }
            list.addAll(handlelist);
            ((IAdapter) mRecyclerView.getAdapter()).setData(list);
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
        // For example, a refresh that returns zero orders clears the list, so the empty-state view
        // replaces the RecyclerView.
        if (list != null && list.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            lin_trip_no_list.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            lin_trip_no_list.setVisibility(View.VISIBLE);
        }
        // Hides the spinner 100 ms later. The view is null-checked inside the Runnable because it
        // runs after this method returns.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }}, 100);
        // Lets the RecyclerView accept the next load-more trigger.
        mRecyclerView.setLoadMoreCompleted();
        mIsRefreshing = false;
    }

    @Override
    public void onFail(String tag, String code, String msg) {
        handleFail(msg);
    }

    @Override
    public void onOrderIndexSuccess(OrderGroupBean orderGroupBean) {
        // A missing group or a missing list is treated as a failure with a parse-error toast.
        if (orderGroupBean != null&&orderGroupBean.list!=null) {
            handleViewData(orderGroupBean.list);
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
        }, 100);
        mRecyclerView.setLoadMoreCompleted();
    }

    /**
     * Not used by this list screen; present only because OrderView requires it.
     */
    @Override
    public void onOrderInfoSuccess(OrderBean orderBean) {

    }

    @Override
    public void onOrderDoneSuccess(OrderBean orderBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 only when an update event has arrived. requestCode and resultCode are not
        // checked.
        if (isNeedUpdate) {
            loadData(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event deliveries to this destroyed activity.
        EventManager.unregister(this);
    }
}
