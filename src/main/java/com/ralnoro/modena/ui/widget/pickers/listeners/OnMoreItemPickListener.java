package com.ralnoro.modena.ui.widget.pickers.listeners;

/**
 * 三个级别item选择监听
 **/
public interface OnMoreItemPickListener<T> {

    /**
     * 选择被选中的item
     *
     * @param first  第一级item
     * @param second 第二级item
     * @param third  第三级item
     */
    void onItemPicked(T first, T second, T third);
}
