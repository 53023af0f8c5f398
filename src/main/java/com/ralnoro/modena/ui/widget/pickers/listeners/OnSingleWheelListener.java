package com.ralnoro.modena.ui.widget.pickers.listeners;

/**
 * 单级选项滑动监听
 **/
public interface OnSingleWheelListener {

    /**
     * 选项滑动
     *
     * @param position 位置
     * @param item     选项
     */
    void onWheeled(int position, String item);
}
