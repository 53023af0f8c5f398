/*
 * Connects DepositInActivity to its layout. Each view is looked up in the source view by id, cast
 * to its field's type and assigned to the target's field. Clickable views get a
 * DebouncingOnClickListener that forwards to initClick, rechargePaywayClick or rechargeClick. The
 * five clickable views are also kept in fields of their own so unbind can detach their listeners.
 * unbind reverses all of this and works only once, because it clears target at the end.
 */
package com.ralnoro.modena.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoro.modena.R;

public class DepositInActivity_ViewBinding<T extends DepositInActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value means the bindings are
   * gone.
   */
  protected T target;

  /**
   * These five fields keep the clickable views only so unbind can remove their listeners later.
   */
  private View view2131624101;

  private View view2131624105;

  private View view2131624106;

  private View view2131624352;

  private View view2131624355;

  @UiThread
  public DepositInActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view before it is cast and stored.
    View view;
    target.mTvDepositMoney = Utils.findRequiredViewAsType(source, R.id.tv_deposit_money, "field 'mTvDepositMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_deposit_protocol, "field 'tv_deposit_protocol' and method 'initClick'");
    target.tv_deposit_protocol = Utils.castView(view, R.id.tv_deposit_protocol, "field 'tv_deposit_protocol'", TextView.class);
    view2131624106 = view;
    // The protocol text and the select icon both forward to initClick, which tells them apart by
    // view id.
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
    target.rel_deposit_top = Utils.findRequiredView(source, R.id.rel_deposit_top, "field 'rel_deposit_top'");
    target.rel_deposit_top_word = Utils.findRequiredView(source, R.id.rel_deposit_top_word, "field 'rel_deposit_top_word'");
    view = Utils.findRequiredView(source, R.id.ll_pay_wx, "field 'll_pay_wx' and method 'rechargePaywayClick'");
    target.ll_pay_wx = Utils.castView(view, R.id.ll_pay_wx, "field 'll_pay_wx'", LinearLayout.class);
    view2131624352 = view;
    // Both payment rows forward to rechargePaywayClick, which sets defaultPayway from the tapped
    // row's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargePaywayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_alipay, "field 'll_pay_alipay' and method 'rechargePaywayClick'");
    target.ll_pay_alipay = Utils.castView(view, R.id.ll_pay_alipay, "field 'll_pay_alipay'", LinearLayout.class);
    view2131624355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargePaywayClick(p0);
      }
    });
    target.tv_pay_way_line = Utils.findRequiredViewAsType(source, R.id.tv_pay_way_line, "field 'tv_pay_way_line'", TextView.class);
    target.iv_wx_check = Utils.findRequiredViewAsType(source, R.id.iv_wx_check, "field 'iv_wx_check'", ImageView.class);
    target.iv_alipay_check = Utils.findRequiredViewAsType(source, R.id.iv_alipay_check, "field 'iv_alipay_check'", ImageView.class);
    // The recharge row has no field on the activity; it is looked up only to attach rechargeClick,
    // which takes no view argument.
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
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to its views so they can be collected.
    target.mTvDepositMoney = null;
    target.tv_deposit_protocol = null;
    target.iv_deposit_select = null;
    target.rel_deposit_top = null;
    target.rel_deposit_top_word = null;
    target.ll_pay_wx = null;
    target.ll_pay_alipay = null;
    target.tv_pay_way_line = null;
    target.iv_wx_check = null;
    target.iv_alipay_check = null;

    // Each listener is detached before its reference is dropped, so the views no longer point back
    // at the target.
    view2131624106.setOnClickListener(null);
    view2131624106 = null;
    view2131624105.setOnClickListener(null);
    view2131624105 = null;
    view2131624352.setOnClickListener(null);
    view2131624352 = null;
    view2131624355.setOnClickListener(null);
    view2131624355 = null;
    view2131624101.setOnClickListener(null);
    view2131624101 = null;

    // Cleared last, so a failure partway through leaves the instance still marked as bound.
    this.target = null;
  }
}
