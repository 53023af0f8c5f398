/*
 * Connects DepositOutActivity's annotated view fields and click handlers to views found under a
 * root view, and undoes that in unbind. The constructor looks up each view by id and assigns it to
 * the target's field. Clickable views get a debouncing listener that forwards to initClick or
 * rechargeClick, and those views are kept in fields so unbind can detach their listeners. unbind
 * nulls the target's view fields, removes the listeners and drops the target; calling it a second
 * time throws IllegalStateException.
 */
package com.ralnoro.modena.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoro.modena.R;

public class DepositOutActivity_ViewBinding<T extends DepositOutActivity> implements Unbinder {
  protected T target;

  private View view2131624106;

  private View view2131624105;

  private View view2131624101;

  @UiThread
  public DepositOutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required-view helpers fail if the id is absent from the layout or the view has the wrong
    // type, and the quoted text names the field or method in that error.
    target.mTvDepositWeixin = Utils.findRequiredViewAsType(source, R.id.tv_deposit_weixin, "field 'mTvDepositWeixin'", TextView.class);
    target.mTvDepositMoney = Utils.findRequiredViewAsType(source, R.id.tv_deposit_money, "field 'mTvDepositMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_deposit_protocol, "field 'tv_deposit_protocol' and method 'initClick'");
    target.tv_deposit_protocol = Utils.castView(view, R.id.tv_deposit_protocol, "field 'tv_deposit_protocol'", TextView.class);
    view2131624106 = view;
    // DebouncingOnClickListener ignores clicks that come in rapid succession, so a quick double
    // tap reaches initClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deposit_select, "field 'iv_deposit_select' and method 'initClick'");
    target.iv_deposit_select = Utils.castView(view, R.id.iv_deposit_select, "field 'iv_deposit_select'", ImageView.class);
    view2131624105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initClick(p0);
      }
    });
    // rel_recharge has no field in the activity: only its listener is bound, and the view is kept
    // just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rel_recharge, "method 'rechargeClick'");
    view2131624101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target doubles as the bound marker, so unbinding twice is reported instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvDepositWeixin = null;
    target.mTvDepositMoney = null;
    target.tv_deposit_protocol = null;
    target.iv_deposit_select = null;

    // Removing the listeners drops the views' references back to the target activity.
    view2131624106.setOnClickListener(null);
    view2131624106 = null;
    view2131624105.setOnClickListener(null);
    view2131624105 = null;
    view2131624101.setOnClickListener(null);
    view2131624101 = null;

    this.target = null;
  }
}
