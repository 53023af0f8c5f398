/*
 * Connects PersonalActivity to its layout. The constructor fills seven display fields and attaches
 * a debouncing listener to six row views, all routed to target.onClick with the clicked view. None
 * of the six rows is an activity field, so the binding keeps its own references to them. unbind
 * clears the activity's fields, uses those references to detach each listener, then drops target;
 * a second unbind throws.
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
import com.ralnoro.modena.ui.widget.CircleImageView;

/**
 * Binds PersonalActivity's profile views and the click handler of its rows.
 */
public class PersonalActivity_ViewBinding<T extends PersonalActivity> implements Unbinder {
  protected T target;

  /**
   * One reference per wired row; they exist so that unbind can call setOnClickListener(null) on
   * each.
   */
  private View view2131624220;

  private View view2131624221;

  private View view2131624222;

  private View view2131624223;

  private View view2131624224;

  private View view2131624225;

  @UiThread
  public PersonalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is missing or the view is not of the stated class, for
    // example an ImageView bound as TextView.
    target.bg_top = Utils.findRequiredViewAsType(source, R.id.bg_top, "field 'bg_top'", ImageView.class);
    // Checked against the app's own CircleImageView class, so changing the layout's view type here
    // breaks binding.
    target.mIcHeadCir = Utils.findRequiredViewAsType(source, R.id.ic_head_cir, "field 'mIcHeadCir'", CircleImageView.class);
    target.mTvPersonalHeadName = Utils.findRequiredViewAsType(source, R.id.tv_personal_head_name, "field 'mTvPersonalHeadName'", TextView.class);
    target.mTvPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_personal_name, "field 'mTvPersonalName'", TextView.class);
    target.mTvPersonalSex = Utils.findRequiredViewAsType(source, R.id.tv_personal_sex, "field 'mTvPersonalSex'", TextView.class);
    target.mTvPersonalBirth = Utils.findRequiredViewAsType(source, R.id.tv_personal_birth, "field 'mTvPersonalBirth'", TextView.class);
    target.mTvPersonalMobile = Utils.findRequiredViewAsType(source, R.id.tv_personal_mobile, "field 'mTvPersonalMobile'", TextView.class);
    // All six rows share target.onClick, which must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.lin_personal_head, "method 'onClick'");
    view2131624220 = view;
    // Debouncing drops further taps until the main thread re-enables clicks, so a quick double tap
    // on a row runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_modify_name, "method 'onClick'");
    view2131624221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_modify_sex, "method 'onClick'");
    view2131624222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_modify_birth, "method 'onClick'");
    view2131624223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_modify_tel, "method 'onClick'");
    view2131624224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_quit, "method 'onClick'");
    view2131624225 = view;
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

    target.bg_top = null;
    target.mIcHeadCir = null;
    target.mTvPersonalHeadName = null;
    target.mTvPersonalName = null;
    target.mTvPersonalSex = null;
    target.mTvPersonalBirth = null;
    target.mTvPersonalMobile = null;

    // Each listener captured target, so removing them stops the views from keeping the activity
    // reachable.
    view2131624220.setOnClickListener(null);
    view2131624220 = null;
    view2131624221.setOnClickListener(null);
    view2131624221 = null;
    view2131624222.setOnClickListener(null);
    view2131624222 = null;
    view2131624223.setOnClickListener(null);
    view2131624223 = null;
    view2131624224.setOnClickListener(null);
    view2131624224 = null;
    view2131624225.setOnClickListener(null);
    view2131624225 = null;

    this.target = null;
  }
}
