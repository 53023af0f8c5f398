package com.ralnoro.modena.ui.widget.pickers.listeners;

import android.view.View;

/**
 * 自定义布局监听
 **/
public interface CustomListener {

    /**
     * 自定义布局
     *
     * @param v 根布局
     */
    void customLayout(View v);
}
