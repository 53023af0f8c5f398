/*
 * Connects an InviteFriendsActivity's views to the activity. The constructor assigns the
 * invite-code text view to the target's field. It also attaches a debounced click listener to each
 * of the four share containers, and all four call the same click_share method, so that handler
 * must tell them apart by the view it receives. unbind undoes all of this and may run only once
 * per binding.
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

public class InviteFriendsActivity_ViewBinding<T extends InviteFriendsActivity> implements Unbinder {
  protected T target;

  /**
   * Each share container is kept so that unbind can detach its listener.
   */
  private View view2131624129;

  private View view2131624131;

  private View view2131624125;

  private View view2131624127;

  @UiThread
  public InviteFriendsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The findRequired helpers fail when the id is not found under source, and the quoted text
    // names the field or method in the error.
    target.tv_invite_code = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tv_invite_code'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.lin_qq_share, "method 'click_share'");
    view2131624129 = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so rapid
    // taps on a share row lead to a single click_share call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_share(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_web_share, "method 'click_share'");
    view2131624131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_share(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_wx_share, "method 'click_share'");
    view2131624125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_share(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_wxment_share, "method 'click_share'");
    view2131624127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_share(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the field and the listeners releases the references that tie the views to the
    // activity.
    target.tv_invite_code = null;

    view2131624129.setOnClickListener(null);
    view2131624129 = null;
    view2131624131.setOnClickListener(null);
    view2131624131 = null;
    view2131624125.setOnClickListener(null);
    view2131624125 = null;
    view2131624127.setOnClickListener(null);
    view2131624127 = null;

    this.target = null;
  }
}
