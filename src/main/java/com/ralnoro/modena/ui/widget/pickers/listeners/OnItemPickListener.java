package com.ralnoro.modena.ui.widget.pickers.listeners;

/**
 * item选择监听
 **/
public interface OnItemPickListener<T> {

    /**
     * 选择选中的item
     *
     * @param position item的位置
     * @param item     选中的item
     */
    void onItemPicked(int position, T item);
}
