/*
 * Connects BillListActivity to its layout. The constructor looks up three views in source and
 * writes them straight into the activity's fields, and unbind clears them again.
 */
package com.ralnoro.modena.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnoro.modena.R;
import com.ralnoro.modena.ui.widget.CustomRecyclerView;

/**
 * Binds BillListActivity's list, its refresh layout and the empty view.
 */
public class BillListActivity_ViewBinding<T extends BillListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BillListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, naming the
    // field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", CustomRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rel_bill_no_list = Utils.findRequiredView(source, R.id.rel_bill_no_list, "field 'rel_bill_no_list'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.rel_bill_no_list = null;

    this.target = null;
  }
}
