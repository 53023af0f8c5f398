/*
 * Feeds a list of Coupon records to a RecyclerView and makes one CouponItemAdapter per row.
 */
package com.ralnoro.modena.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralnoro.modena.data.bean.Coupon;

import java.util.List;

import kale.adapter.CommonRcvAdapter;
import kale.adapter.item.AdapterItem;

public class CouponAdapter extends CommonRcvAdapter<Coupon> {
  public CouponAdapter(@Nullable List<Coupon> data) {
    super(data);
  }

  @NonNull
  @Override
  public AdapterItem createItem(Object type) {
    // The type argument is ignored, so all rows share one layout, and each call returns a new
    // item.
    return new CouponItemAdapter();
  }
}
