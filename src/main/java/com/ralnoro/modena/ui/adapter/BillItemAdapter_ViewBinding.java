/*
 * Connects a BillItemAdapter row to its layout. The constructor finds five TextViews in source and
 * assigns them to the target's fields, and unbind sets them back to null once.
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
 * Binds the five BillItemAdapter fields from one row view.
 */
public class BillItemAdapter_ViewBinding<T extends BillItemAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public BillItemAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required and typed, so a row layout that lacks one of these ids, or holds a
    // non-TextView under it, throws at bind time.
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tv_pay_amount'", TextView.class);
    target.tv_orderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tv_orderid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_pay_type = null;
    target.tv_pay_time = null;
    target.tv_pay_way = null;
    target.tv_pay_amount = null;
    target.tv_orderid = null;

    this.target = null;
  }
}
