// Stand-in for kale CommonAdapter's kale.adapter.item.AdapterItem: one row type of a
// CommonRcvAdapter (its layout, view binding and data binding).
package kale.adapter.item;

import android.view.View;

public interface AdapterItem<T> {

    int getLayoutResId();

    /**
     * 布局inflate后调用一次
     */
    void bindViews(View root);

    /**
     * bindViews之后调用一次
     */
    void setViews();

    /**
     * 每次显示一条数据时调用
     */
    void handleData(T t, int position);
}
