/*
 * Subclasses supply the layout id, the presenter and two hooks. The presenter lives from view
 * creation until onDestroy. lazyLoad can be started either from onCreateView or from
 * setUserVisibleHint, depending on which of the two happens second.
 */
package com.ralnoro.modena.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralnoro.modena.mvp.presenter.BasePresenter;
import com.ralnoro.modena.mvp.view.IView;

/**
 * Fragment 基类：创建界面时绑定控件、创建 Presenter 并绑定界面，再调用 initView；
 * 界面已创建且对用户可见时调用 lazyLoad
 */
public abstract class BaseFragment<P extends BasePresenter> extends BaseRxFragment {

    private P mPresenter;
    private boolean isViewCreated;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // A subclass that returns a presenter must also implement IView, or this cast throws
            // ClassCastException.
            mPresenter.attachView((IView) this);
        }
        initView();
        // Set before the visibility check so that later setUserVisibleHint(true) calls know
        // initView has already run.
        isViewCreated = true;
        if (getUserVisibleHint()) {
            lazyLoad();
        }
        return view;
    }

    /**
     * 在 ViewPager 中切换为可见时
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every switch to visible after creation calls lazyLoad again, so it can run many times.
        // Before the view exists, the call is left to onCreateView.
        if (isVisibleToUser && isViewCreated) {
            lazyLoad();
        }
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void lazyLoad();

    protected P getPresenter() {
        return mPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // createPresenter may return null, in which case nothing is attached or detached.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
