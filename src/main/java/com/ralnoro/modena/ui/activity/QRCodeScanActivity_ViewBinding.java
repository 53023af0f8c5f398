/*
 * Connects QRCodeScanActivity's annotated fields and click methods to views found in the source
 * view by ID, and undoes that in unbind. Each view is required, so a missing ID fails at bind time
 * rather than later. The two clickable views are kept so that unbind can detach their listeners.
 */
package com.ralnoro.modena.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.ralnoro.modena.R;

public class QRCodeScanActivity_ViewBinding<T extends QRCodeScanActivity> implements Unbinder {
  protected T target;

  private View view2131624209;

  private View view2131624208;

  @UiThread
  public QRCodeScanActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", QRCodeView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_flight_switch, "field 'btn_flight_switch' and method 'flash_switch'");
    target.btn_flight_switch = Utils.castView(view, R.id.btn_flight_switch, "field 'btn_flight_switch'", Button.class);
    view2131624209 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so rapid taps do not
    // toggle the flashlight twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flash_switch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_input_bike_number, "method 'btnInputBikeNoClick'");
    view2131624208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnInputBikeNoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end, so a second unbind call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mQRCodeView = null;
    target.btn_flight_switch = null;

    // Removing the listeners drops their captured reference to the target, and the views no longer
    // reach the activity.
    view2131624209.setOnClickListener(null);
    view2131624209 = null;
    view2131624208.setOnClickListener(null);
    view2131624208 = null;

    this.target = null;
  }
}
