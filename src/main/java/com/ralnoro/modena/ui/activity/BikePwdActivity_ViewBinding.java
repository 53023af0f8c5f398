/*
 * Connects the activity's annotated fields and click handlers to the views of its layout. The
 * constructor looks up each required view by id and stores it in the target's field. For the two
 * clickable views it also attaches a debouncing listener that calls btniknowClick or submitFault.
 * unbind reverses this: it clears the fields, detaches both listeners and drops the target, so it
 * can run only once.
 */
package com.ralnoro.modena.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoro.modena.R;

public class BikePwdActivity_ViewBinding<T extends BikePwdActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener set on the confirm button.
   */
  private View view2131624085;

  /**
   * Held so unbind can detach the fault-link listener.
   */
  private View view2131624086;

  @UiThread
  public BikePwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btniknow, "field 'btniknow' and method 'btniknowClick'");
    target.btniknow = Utils.castView(view, R.id.btniknow, "field 'btniknow'", Button.class);
    view2131624085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btniknowClick();
      }
    });
    target.tv_pass_1 = Utils.findRequiredViewAsType(source, R.id.tv_pass_1, "field 'tv_pass_1'", TextView.class);
    target.tv_pass_2 = Utils.findRequiredViewAsType(source, R.id.tv_pass_2, "field 'tv_pass_2'", TextView.class);
    target.tv_pass_3 = Utils.findRequiredViewAsType(source, R.id.tv_pass_3, "field 'tv_pass_3'", TextView.class);
    target.tv_pass_4 = Utils.findRequiredViewAsType(source, R.id.tv_pass_4, "field 'tv_pass_4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_fault, "field 'tv_submit_fault' and method 'submitFault'");
    target.tv_submit_fault = Utils.castView(view, R.id.tv_submit_fault, "field 'tv_submit_fault'", TextView.class);
    view2131624086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitFault();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btniknow = null;
    target.tv_pass_1 = null;
    target.tv_pass_2 = null;
    target.tv_pass_3 = null;
    target.tv_pass_4 = null;
    target.tv_submit_fault = null;

    view2131624085.setOnClickListener(null);
    view2131624085 = null;
    view2131624086.setOnClickListener(null);
    view2131624086 = null;

    this.target = null;
  }
}
