/*
 * Connects LoginActivity to its layout. The constructor assigns five views to the activity's
 * fields and wires five views, two of them also fields, to debouncing listeners. Every listener
 * calls target.onClick with the clicked view. unbind clears the fields, detaches every listener
 * and drops target, and throws on a second call.
 */
package com.ralnoro.modena.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoro.modena.R;

/**
 * Binds LoginActivity's input fields and the click handler shared by its buttons.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Views with listeners are kept here because three of them are not activity fields, yet unbind
   * still has to reach them.
   */
  private View view2131624200;

  private View view2131624201;

  private View view2131624202;

  private View view2131624203;

  private View view2131624204;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups throw if an id is missing or a view has the wrong type, so the layout must contain
    // every one of these views.
    target.mEditMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'mEditMobile'", EditText.class);
    target.mEditInvitation = Utils.findRequiredViewAsType(source, R.id.edit_invitation, "field 'mEditInvitation'", EditText.class);
    target.mEditPass = Utils.findRequiredViewAsType(source, R.id.edit_pass, "field 'mEditPass'", EditText.class);
    // iv_getcode is found once, then cast to TextView for the field and also given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_getcode, "field 'iv_getcode' and method 'onClick'");
    target.iv_getcode = Utils.castView(view, R.id.iv_getcode, "field 'iv_getcode'", TextView.class);
    view2131624200 = view;
    // The debouncing listener drops taps until the main thread re-enables it, so a double tap on
    // this view calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agreen, "field 'iv_agreen' and method 'onClick'");
    target.iv_agreen = Utils.castView(view, R.id.iv_agreen, "field 'iv_agreen'", ImageView.class);
    view2131624201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_more, tv_agreen_content and iv_login get only listeners, so the shared onClick has to
    // dispatch on the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    view2131624202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreen_content, "method 'onClick'");
    view2131624203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login, "method 'onClick'");
    view2131624204 = view;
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

    target.mEditMobile = null;
    target.mEditInvitation = null;
    target.mEditPass = null;
    target.iv_getcode = null;
    target.iv_agreen = null;

    // Detaching the listeners releases the anonymous classes, each of which captured target.
    view2131624200.setOnClickListener(null);
    view2131624200 = null;
    view2131624201.setOnClickListener(null);
    view2131624201 = null;
    view2131624202.setOnClickListener(null);
    view2131624202 = null;
    view2131624203.setOnClickListener(null);
    view2131624203 = null;
    view2131624204.setOnClickListener(null);
    view2131624204 = null;

    this.target = null;
  }
}
