/*
 * Looks up the coupon row's expiry text view inside a row view and stores it on the adapter's
 * field, then clears that field again on unbind.
 */
package com.ralnoro.modena.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnoro.modena.R;

/**
 * Binds CouponItemAdapter's expiry text from one row view.
 */
public class CouponItemAdapter_ViewBinding<T extends CouponItemAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public CouponItemAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // Throws an exception naming tv_coupon_expires if the row view has no view with this id.
    target.tv_coupon_expires = Utils.findRequiredViewAsType(source, R.id.tv_coupon_expires, "field 'tv_coupon_expires'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_coupon_expires = null;

    // Dropping the target stops the binding from holding on to the adapter.
    this.target = null;
  }
}
