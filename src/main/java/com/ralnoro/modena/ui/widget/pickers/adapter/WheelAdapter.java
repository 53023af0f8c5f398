package com.ralnoro.modena.ui.widget.pickers.adapter;

/**
 * Supplies one picker wheel's items; getItem and indexOf should agree for every index below
 * getItemsCount.
 */
public interface WheelAdapter<T> {

    /**
     * Gets items count
     *
     * @return    the count of wheel items
     */
    int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index    the item index
     * @return         the wheel item
     */
    T getItem(int index);

    /**
     * Gets the index of the specified item.
     *
     * @param t the specified item
     * @return  the item index
     */
    int indexOf(T t);
}
