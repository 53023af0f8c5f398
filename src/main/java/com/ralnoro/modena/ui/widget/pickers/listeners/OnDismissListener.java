package com.ralnoro.modena.ui.widget.pickers.listeners;

/**
 * 隐藏监听
 **/
public interface OnDismissListener {

    /**
     * 隐藏
     *
     * @param picker 选择器
     */
    void onDismiss(Object picker);
}
