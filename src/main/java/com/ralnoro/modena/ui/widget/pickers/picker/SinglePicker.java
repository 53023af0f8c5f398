/*
 * Shows one wheel whose labels are the items' toString values and whose integer value is the index
 * into items. selectedIndex is shared by setSelectedItem, the wheel listener and onSubmit, which
 * hands back both the index and the item.
 */
package com.ralnoro.modena.ui.widget.pickers.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.ralnoro.modena.ui.widget.pickers.listeners.OnItemPickListener;

/**
 * 单项选择
 **/
public class SinglePicker<T> extends WheelPicker {
    private final T[] items;
    private int selectedIndex;
    private int itemWidth;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, T[] items) {
        super(activity);
        this.items = items;
    }

    /**
     * 不在列表中的项不改变选中
     */
    public void setSelectedItem(T item) {
        for (int i = 0; i < items.length; i++) {
            // Compares each item with equals, starting from the first, so the first equal entry
            // wins.
            if (items[i].equals(item)) {
                selectedIndex = i;
                break;
            }
        }
    }

    /**
     * @param itemWidth 滚轮宽度，单位px
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setOnItemPickListener(OnItemPickListener<T> onItemPickListener) {
        this.onItemPickListener = onItemPickListener;
    }

    @Override
    protected View makeCenterView() {
        String[] labels = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            labels[i] = items[i].toString();
        }
        // items must not be empty, because NumberPicker rejects a negative maximum.
        NumberPicker wheel = makeWheel(0, items.length - 1, selectedIndex);
        // setDisplayedValues needs as many labels as the wheel has values, which holds because
        // there is one label per item.
        wheel.setDisplayedValues(labels);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> selectedIndex = newVal);
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        layout.addView(wheel, new LinearLayout.LayoutParams(
                itemWidth > 0 ? itemWidth : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /**
     * 未设置监听时只关闭
     */
    @Override
    protected void onSubmit() {
        if (onItemPickListener != null) {
            // selectedIndex is 0 unless it was set, so submitting an untouched wheel picks the
            // first item.
            onItemPickListener.onItemPicked(selectedIndex, items[selectedIndex]);
        }
    }
}
