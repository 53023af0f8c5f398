/*
 * Looks up the campaign row's image view inside a row view and stores it on the adapter's field,
 * then clears that field again on unbind.
 */
package com.ralnoro.modena.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnoro.modena.R;

/**
 * Binds CampaignItemAdapter's image from one row view.
 */
public class CampaignItemAdapter_ViewBinding<T extends CampaignItemAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public CampaignItemAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // Throws an exception naming mIvCampaignItem if the row view has no view with this id.
    target.mIvCampaignItem = Utils.findRequiredViewAsType(source, R.id.iv_campaign_item, "field 'mIvCampaignItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvCampaignItem = null;

    // Dropping the target stops the binding from holding on to the adapter.
    this.target = null;
  }
}
