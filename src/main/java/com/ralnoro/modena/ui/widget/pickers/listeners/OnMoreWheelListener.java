package com.ralnoro.modena.ui.widget.pickers.listeners;

/**
 * 三级item滑动监听
 **/
public interface OnMoreWheelListener {

    /**
     * 第一级item滑动
     *
     * @param position 位置
     * @param item     选项
     */
    void onFirstWheeled(int position, String item);

    /**
     * 第二级item滑动
     *
     * @param position 位置
     * @param item     选项
     */
    void onSecondWheeled(int position, String item);

    /**
     * 第三级item滑动
     *
     * @param position 位置
     * @param item     选项
     */
    void onThirdWheeled(int position, String item);
}
