/*
 * Fills a coupon row with its validity period, built from the coupon's start and expiry strings.
 */
package com.ralnoro.modena.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnoro.modena.R;
import com.ralnoro.modena.data.bean.Coupon;

import kale.adapter.item.AdapterItem;

public class CouponItemAdapter implements AdapterItem<Coupon> {

  @BindView(R.id.tv_coupon_expires) TextView tv_coupon_expires;

  @Override
  public int getLayoutResId() {
    return R.layout.coupon_list_item;
  }

  @Override
  public void bindViews(View root) {
    ButterKnife.bind(this, root);
  }

  @Override
  public void setViews() {}

  @Override
  public void handleData(Coupon coupon, int position) {
    // Only the first ten characters of each string are kept. Both must be non-null and at least
    // ten characters long, or this throws.
    tv_coupon_expires.setText("使用期限："+coupon.coupon_time.substring(0,10)+"~"+coupon.coupon_expires.substring(0,10));
  }

}
