/*
 * Connects FaultActivity to its layout. The constructor puts six views into the activity's fields
 * and gives four views a debouncing click listener. Each listener forwards to target.onClick with
 * the clicked view, so one handler tells them apart by view. Two of the clickable views are also
 * activity fields; the other two are held only by this binding. unbind clears the fields, removes
 * each listener and then drops target, and throws if called again.
 */
package com.ralnoro.modena.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoro.modena.R;

import me.iwf.photopicker.widget.MultiPickResultView;

/**
 * Binds FaultActivity's photo slots, text fields and picture list, and its click handler.
 */
public class FaultActivity_ViewBinding<T extends FaultActivity> implements Unbinder {
  protected T target;

  /**
   * Each view that carries a listener is kept here so unbind can detach the listener, which holds
   * the activity through target.
   */
  private View view2131624240;

  private View view2131624241;

  private View view2131624242;

  private View view2131624243;

  @UiThread
  public FaultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One view serves as both field and click source, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_falut_far, "field 'iv_falut_far' and method 'onClick'");
    target.iv_falut_far = Utils.castView(view, R.id.iv_falut_far, "field 'iv_falut_far'", ImageView.class);
    view2131624240 = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_falut_close, "field 'iv_falut_close' and method 'onClick'");
    target.iv_falut_close = Utils.castView(view, R.id.iv_falut_close, "field 'iv_falut_close'", ImageView.class);
    view2131624241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_fault_address = Utils.findRequiredViewAsType(source, R.id.edit_fault_address, "field 'edit_fault_address'", EditText.class);
    target.edit_fault_summary = Utils.findRequiredViewAsType(source, R.id.edit_fault_summary, "field 'edit_fault_summary'", EditText.class);
    target.edit_fault_bikenumber = Utils.findRequiredViewAsType(source, R.id.edit_fault_bikenumber, "field 'edit_fault_bikenumber'", EditText.class);
    target.mMultipickresultview = Utils.findRequiredViewAsType(source, R.id.multipickresultview, "field 'mMultipickresultview'", MultiPickResultView.class);
    // This view and fault_close_icon get only a listener; the message names just the method
    // because no field receives them.
    view = Utils.findRequiredView(source, R.id.lin_fault_report, "method 'onClick'");
    view2131624242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fault_close_icon, "method 'onClick'");
    view2131624243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_falut_far = null;
    target.iv_falut_close = null;
    target.edit_fault_address = null;
    target.edit_fault_summary = null;
    target.edit_fault_bikenumber = null;
    target.mMultipickresultview = null;

    // The views are still held here, so their listeners can be removed even though target's fields
    // are already null.
    view2131624240.setOnClickListener(null);
    view2131624240 = null;
    view2131624241.setOnClickListener(null);
    view2131624241 = null;
    view2131624242.setOnClickListener(null);
    view2131624242 = null;
    view2131624243.setOnClickListener(null);
    view2131624243 = null;

    this.target = null;
  }
}
