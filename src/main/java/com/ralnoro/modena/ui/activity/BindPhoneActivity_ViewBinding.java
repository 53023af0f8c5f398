/*
 * Connects the bind-success activity's three fields to their layout views. It routes clicks on the
 * confirmation row to the activity's onClick, passing the clicked view so the id switch there
 * matches. unbind clears the fields and detaches the listener, and throws if called a second time.
 */
package com.ralnoro.modena.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoro.modena.R;

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the row's click listener.
   */
  private View view2131624091;

  @UiThread
  public BindPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvBindsuccess = Utils.findRequiredViewAsType(source, R.id.tv_bindsuccess, "field 'mTvBindsuccess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_bindsuccess, "field 'mLinBindsuccess' and method 'onClick'");
    target.mLinBindsuccess = Utils.castView(view, R.id.lin_bindsuccess, "field 'mLinBindsuccess'", LinearLayout.class);
    view2131624091 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run userQuit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRelBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'mRelBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBindsuccess = null;
    target.mLinBindsuccess = null;
    target.mRelBack = null;

    view2131624091.setOnClickListener(null);
    view2131624091 = null;

    this.target = null;
  }
}
