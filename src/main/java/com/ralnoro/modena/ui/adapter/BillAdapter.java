/*
 * Feeds a list of Payment records to a RecyclerView and makes one BillItemAdapter per row.
 */
package com.ralnoro.modena.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralnoro.modena.data.bean.Payment;

import java.util.List;

import kale.adapter.CommonRcvAdapter;
import kale.adapter.item.AdapterItem;

public class BillAdapter extends CommonRcvAdapter<Payment> {
  public BillAdapter(@Nullable List<Payment> data) {
    super(data);
  }

  @NonNull
  @Override
  public AdapterItem createItem(Object type) {
    // The view type is ignored, so every row uses the same layout, and each call returns a new
    // item that holds its own bound views.
    return new BillItemAdapter();
  }
}
