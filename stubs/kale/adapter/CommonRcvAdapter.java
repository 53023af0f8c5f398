// Stand-in for kale CommonAdapter's kale.adapter.CommonRcvAdapter: a RecyclerView adapter whose
// rows are AdapterItems made by createItem.
package kale.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kale.adapter.item.AdapterItem;
import kale.adapter.util.IAdapter;

/**
 * Unlike the library, which asks getItemType for each row and passes that object to createItem,
 * this stub has no getItemType, so createItem gets the Integer view type.
 */
public abstract class CommonRcvAdapter<T> extends RecyclerView.Adapter<CommonRcvAdapter.RcvAdapterItem>
        implements IAdapter<T> {

    private List<T> mDataList;

    protected CommonRcvAdapter(List<T> data) {
        mDataList = data != null ? data : new ArrayList<T>();
    }

    @Override
    public void setData(List<T> data) {
        mDataList = data;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * type为行的viewType（getItemViewType，默认都是0）
     */
    public abstract AdapterItem createItem(Object type);

    @Override
    public RcvAdapterItem onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItem item = createItem(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutResId(), parent, false);
        return new RcvAdapterItem(view, item);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RcvAdapterItem holder, int position) {
        holder.item.handleData(mDataList.get(position), position);
    }

    public static class RcvAdapterItem extends RecyclerView.ViewHolder {

        final AdapterItem item;

        RcvAdapterItem(View itemView, AdapterItem item) {
            super(itemView);
            this.item = item;
            item.bindViews(itemView);
            item.setViews();
        }
    }
}
