/*
 * Common base for the app's screens. onCreate registers the activity with ActivityManageUtil,
 * inflates the layout, binds views with ButterKnife, then creates and attaches the optional
 * presenter. Only after that does it call initView, so subclasses can use bound views and
 * getPresenter there. onDestroy detaches the presenter and removes the registration. Helpers set
 * up a shared title bar, create one RxPermissions per activity on demand, and report whether
 * images may still be loaded.
 */
package com.ralnoro.modena.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnoro.modena.R;
import com.ralnoro.modena.mvp.presenter.BasePresenter;
import com.ralnoro.modena.mvp.view.IView;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.ralnoro.modena.utils.ActivityManageUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Activity 基类：onCreate 中依次设置布局、绑定控件、创建 Presenter 并绑定界面，再调用 initView
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    private P mPresenter;
    private RxPermissions mRxPermissions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManageUtil.getActivityManager().pushActivity(this);
        setContentView(getLayoutId());
        // Must follow setContentView, since ButterKnife looks the views up in the inflated layout.
        ButterKnife.bind(this);
        mPresenter = createPresenter();
        // 有 Presenter 的界面都实现了它的 View 接口
        if (mPresenter != null) {
            // A subclass that returns a presenter but does not implement IView fails here with a
            // ClassCastException.
            mPresenter.attachView((IView) this);
        }
        initView();
    }

    /**
     * 不需要 Presenter 时返回 null
     */
    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected P getPresenter() {
        return mPresenter;
    }

    public RxPermissions getRxPermissions() {
        // Created on first use and then reused, so every permission request from this screen goes
        // through one instance.
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        return mRxPermissions;
    }

    /**
     * 标题栏：标题和返回
     */
    protected void initTitleBar(String title) {
        initTitleBar(title, null, -1, null);
    }

    /**
     * 标题栏：back 为 null 时返回上一页；rightIcon 为 -1 时不显示右侧图标
     */
    protected void initTitleBar(String title, View.OnClickListener back, int rightIcon, View.OnClickListener right) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // With back null, the default listener closes the screen through ActivityJumpUtil.goBack.
        findViewById(R.id.rel_back).setOnClickListener(back != null ? back : v -> ActivityJumpUtil.goBack(this));
        ImageView ivRight = (ImageView) findViewById(R.id.iv_title_right);
        // -1 means no icon. For example, initTitleBar(title) passes -1, so the right icon stays
        // GONE and gets no listener.
        ivRight.setVisibility(rightIcon != -1 ? View.VISIBLE : View.GONE);
        if (rightIcon != -1) {
            ivRight.setImageResource(rightIcon);
            ivRight.setOnClickListener(right);
        }
    }

    /**
     * 标题栏右侧为文字：showBack 为 false 时隐藏返回
     */
    protected void initTitleWordBar(String title, boolean showBack, int strRes, View.OnClickListener right) {
        initTitleBar(title);
        // INVISIBLE rather than GONE keeps the back area in the layout. The right icon stays
        // hidden because initTitleBar(title) passed -1.
        findViewById(R.id.rel_back).setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        TextView tvRight = (TextView) findViewById(R.id.tv_title_right);
        tvRight.setText(strRes);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(right);
    }

    /**
     * 界面已销毁时不能再往里加载图片（Glide 在 API 17 及以上拒绝）
     */
    protected boolean canLoadImages() {
        // isDestroyed exists only from API 17, so on older devices the check short-circuits to
        // true without calling it.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // After this, getView() returns null, which lets the presenter tell that the screen is
            // gone.
            mPresenter.detachView();
        }
        ActivityManageUtil.getActivityManager().popActivity(this);
    }
}
