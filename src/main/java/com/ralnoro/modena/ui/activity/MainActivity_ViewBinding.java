/*
 * Binds MainActivity's annotated fields and handlers to views inside a source view: it fills
 * drawerLayout and ll_bar_for_drawer, attaches click listeners for ivleft, ivright and
 * iv_userhead, and a long-click listener for llabout. unbind reverses each of these steps and may
 * be called once.
 */
package com.ralnoro.modena.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoro.modena.R;

/**
 * Generic over subclasses of MainActivity so they can reuse these bindings.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listeners attached in the constructor.
   */
  private View view2131624155;
  private View view2131624156;
  private View view2131624159;
  private View view2131624169;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is absent or of another type; the quoted text
    // names the field in that error.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.ll_bar_for_drawer = Utils.findRequiredViewAsType(source, R.id.ll_bar_for_drawer, "field 'll_bar_for_drawer'", LinearLayout.class);
    view2131624155 = Utils.findRequiredView(source, R.id.ivleft, "method 'leftClick'");
    // DebouncingOnClickListener drops clicks that follow too closely after one already handled.
    view2131624155.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick();
      }
    });
    view2131624156 = Utils.findRequiredView(source, R.id.ivright, "method 'rightClick'");
    view2131624156.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    view2131624159 = Utils.findRequiredView(source, R.id.iv_userhead, "method 'userheadClick'");
    view2131624159.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userheadClick();
      }
    });
    view2131624169 = Utils.findRequiredView(source, R.id.llabout, "method 'showVersionInfo'");
    // A plain long-click listener; showVersionInfo's return value decides whether the long press
    // is consumed.
    view2131624169.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.showVersionInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.drawerLayout = null;
    target.ll_bar_for_drawer = null;

    view2131624155.setOnClickListener(null);
    view2131624155 = null;
    view2131624156.setOnClickListener(null);
    view2131624156 = null;
    view2131624159.setOnClickListener(null);
    view2131624159 = null;
    view2131624169.setOnLongClickListener(null);
    view2131624169 = null;

    // Cleared last, marking the binding as released.
    this.target = null;
  }
}
