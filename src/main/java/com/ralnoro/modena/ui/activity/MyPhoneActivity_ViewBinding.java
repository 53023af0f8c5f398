/*
 * Connects MyPhoneActivity to its layout. The constructor fills the number field and puts a
 * debouncing click listener on a second view; unbind clears both and refuses a second call.
 */
package com.ralnoro.modena.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoro.modena.R;

/**
 * Binds MyPhoneActivity's number view and the change-number click.
 */
public class MyPhoneActivity_ViewBinding<T extends MyPhoneActivity> implements Unbinder {
  protected T target;

  private View view2131624260;

  @UiThread
  public MyPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvMyphone = Utils.findRequiredViewAsType(source, R.id.tv_myphone, "field 'mTvMyphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_changhao, "method 'onClick'");
    view2131624260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other screens, this handler takes no view, because only one view is wired to
        // it.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvMyphone = null;

    // The listener captured target, so it is removed before the reference is dropped.
    view2131624260.setOnClickListener(null);
    view2131624260 = null;

    this.target = null;
  }
}
