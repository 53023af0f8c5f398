/*
 * Shows a pull-to-refresh list of events fetched through CampaignPresenter with the signed-in
 * user's token. initView sets up the list and starts the first load. loadData marks a request as
 * busy and asks the presenter, and the outcome arrives through getEventSuccess or onFail. On
 * success the new events are merged into the list field that the adapter also holds, and the
 * screen switches between the list and an empty-state view. Both outcomes clear the busy flag and
 * stop the spinner. Tapping an item opens WebViewActivity with that event and records an analytics
 * event.
 */
package com.ralnoro.modena.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.utils.BarUtils;
import com.blankj.utilcode.utils.SizeUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.EventBean;
import com.ralnoro.modena.data.bean.EventBeanGroup;
import com.ralnoro.modena.mvp.presenter.CampaignPresenter;
import com.ralnoro.modena.mvp.view.CampaignView;
import com.ralnoro.modena.ui.adapter.CampaignAdapter;
import com.ralnoro.modena.ui.widget.CustomRecyclerView;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kale.adapter.util.IAdapter;

import me.iwf.photopicker.utils.OnItemClickListener;

/**
 * 活动中心activity
 */

public class CampaignActivity extends BaseActivity<CampaignPresenter> implements CampaignView{
    private boolean isPrepared;
    /**
     * The adapter is built on this same list instance and later given it again through setData, so
     * handleViewData changes it in place rather than replacing it.
     */
    private List<EventBean> list = new ArrayList<>();
    @BindView(R.id.recyclerView)
    CustomRecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_trip_no_list)
    TextView mTvTripNoList;
    /**
     * Refresh resets this to 1 and load-more increments it. Only handleViewData reads it, to
     * decide whether to clear the list before appending.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    /**
     * Busy flag that stops a second request from starting while one is pending. loadData sets it,
     * and handleViewData and handleFail clear it.
     */
    private boolean mIsRefreshing = false;
    //线性布局为基类
    @BindView(R.id.lin_trip_no_list)
    View lin_trip_no_list;
    @Override
    protected CampaignPresenter createPresenter() {
        return new CampaignPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_trip;
    }

    @Override
    protected void initView() {
        BarUtils.setColor(this, Color.WHITE,50);
        initTitleBar("活动中心");
        mTvTripNoList.setText("目前还没有活动");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(CampaignActivity.this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(5), SizeUtils.dp2px(10), SizeUtils.dp2px(5));
        mRecyclerView.setSpacing(SizeUtils.dp2px(5), SizeUtils.dp2px(5));
        mRecyclerView.setAutoLoadMoreThreshold(1);
        mRecyclerView.setLoadMoreFromBottom(true);
        mRecyclerView.setAdapter(new CampaignAdapter(list));
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener(this, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Skips position -1 and null entries before anything reads the list at that
                // position.
                if(position != -1 && list.get(position) != null){
                    Bundle bundle = new Bundle();
                    bundle.putString("WEBVIEW_TITLE","活动详情");
                    bundle.putSerializable("EVENTBEAN",list.get(position));
                    ActivityJumpUtil.next(CampaignActivity.this,WebViewActivity.class,bundle,0);
                    HashMap<String,String> map = new HashMap<>();
                    map.put("event_id",list.get(position).event_id);
                    //手动埋点
                    MobclickAgent.onEvent(CampaignActivity.this,"event_list_item_click",map);
                }
            }
        }));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.pink_ff8d7e);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            loadData(1);
        });
        // Initial load, run as a refresh so the list starts at page 1.
        loadData(1);
    }

    // loadType: 1 = refresh, 2 = load more
    private void loadData(int loadType) {
        // While a request is pending, a new pull or call is dropped and the spinner left by the
        // first request stays until it finishes.
        if (mIsRefreshing)
            return;
        mIsRefreshing = true;
        // For example, loadType 2 with mPage 1 gives mPage 2, while any value other than 1 or 2
        // leaves mPage unchanged.
        if (loadType == 1)
            mPage = 1;
        else if (loadType == 2) {
            mPage++;
        }
        mSwipeRefreshLayout.setRefreshing(true);
        getPresenter().getEventIndex(AppConfig.user.user_token);
    }
    private void handleViewData(List<EventBean> handlelist) {
        // A null or empty result leaves the list untouched. With mPage 1, three results replace
        // the list; with mPage 2 they are appended.
        if (handlelist != null && handlelist.size() > 0) {
            if (mPage == 1)
                list.clear();
            list.addAll(handlelist);
            ((IAdapter)mRecyclerView.getAdapter()).setData(list);
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
        // The empty-state check uses the whole list, so a refresh that returns nothing keeps the
        // earlier items visible.
        if (list == null || list.size() <= 0){
            mRecyclerView.setVisibility(View.GONE);
            lin_trip_no_list.setVisibility(View.VISIBLE);
        }else{
            mRecyclerView.setVisibility(View.VISIBLE);
            lin_trip_no_list.setVisibility(View.GONE);
        }
        // Hides the spinner after 100 ms; the null check covers the field being unset by the time
        // the delayed task runs.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 100);
        mRecyclerView.setLoadMoreCompleted();
        mIsRefreshing = false;
    }

    @Override
    public void onFail(String tag,String code, String msg) {
        handleFail(msg);
    }

    private void handleFail(String msg) {
        ToastUtils.showShortToast(msg);
        mIsRefreshing = false;
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 100);
        mRecyclerView.setLoadMoreCompleted();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when both the request code and the result code are 100.
        if (requestCode == 100 && resultCode == 100){
            loadData(1);
        }
    }

    @Override
    public void getEventSuccess(EventBeanGroup eventBeanGroup) {
        // A missing group or list counts as a failure and shows a parse-error toast, but a
        // non-null empty list goes through handleViewData and can show the empty state.
        if (eventBeanGroup != null && eventBeanGroup.list != null){
            handleViewData(eventBeanGroup.list);
        }else{
            handleFail("数据解析异常");
        }
    }
}
