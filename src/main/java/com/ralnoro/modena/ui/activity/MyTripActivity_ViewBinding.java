/*
 * Connects MyTripActivity to its layout. The constructor writes the empty-list view, the list and
 * the refresh layout into the activity's fields, and unbind nulls them and can be called only
 * once.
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
 * Binds MyTripActivity's empty view, list and refresh layout.
 */
public class MyTripActivity_ViewBinding<T extends MyTripActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyTripActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Kept as a plain View, so any view type with this id passes; the other two must match their
    // declared types or the lookup throws.
    target.lin_trip_no_list = Utils.findRequiredView(source, R.id.lin_trip_no_list, "field 'lin_trip_no_list'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", CustomRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After one unbind, target is null, so another call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lin_trip_no_list = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    this.target = null;
  }
}
