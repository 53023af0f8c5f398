/*
 * Connects a MyTripItemAdapter to its row views. The constructor looks up each of seven views by
 * id under the source view and stores it in the matching field, and unbind clears those fields
 * again.
 */
package com.ralnoro.modena.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnoro.modena.R;

public class MyTripItemAdapter_ViewBinding<T extends MyTripItemAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public MyTripItemAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.llitem = Utils.findRequiredViewAsType(source, R.id.llitem, "field 'llitem'", LinearLayout.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.tvbikeno = Utils.findRequiredViewAsType(source, R.id.tvbikeno, "field 'tvbikeno'", TextView.class);
    target.tvrisetimemoney = Utils.findRequiredViewAsType(source, R.id.tvrisetimemoney, "field 'tvrisetimemoney'", TextView.class);
    target.ivmore = Utils.findRequiredViewAsType(source, R.id.ivmore, "field 'ivmore'", ImageView.class);
    target.ll_riding = Utils.findRequiredViewAsType(source, R.id.ll_riding, "field 'll_riding'", LinearLayout.class);
    target.tv_riding_time = Utils.findRequiredViewAsType(source, R.id.tv_riding_time, "field 'tv_riding_time'", TextView.class);
  }

  @Override @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the item's references to the row's views.
    target.llitem = null;
    target.tvtime = null;
    target.tvbikeno = null;
    target.tvrisetimemoney = null;
    target.ivmore = null;
    target.ll_riding = null;
    target.tv_riding_time = null;

    this.target = null;
  }
}
