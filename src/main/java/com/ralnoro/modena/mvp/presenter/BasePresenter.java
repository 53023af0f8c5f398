/*
 * Base presenter that builds its model once at construction and holds a view reference that
 * screens attach and detach.
 */
package com.ralnoro.modena.mvp.presenter;

import com.ralnoro.modena.mvp.view.IView;

/**
 * Presenter 基类：持有 Model 和界面，界面由 BaseActivity / BaseFragment 绑定和解绑
 */
public abstract class BasePresenter<M, V extends IView> {
    private final M model;
    private V view;

    public BasePresenter() {
        // createModel runs inside the superclass constructor, before subclass fields are
        // initialised, so it must not depend on them.
        model = createModel();
    }

    protected abstract M createModel();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public M getModel() {
        return model;
    }

    public V getView() {
        // Null before attachView and after detachView, so late callbacks must check it.
        return view;
    }
}
