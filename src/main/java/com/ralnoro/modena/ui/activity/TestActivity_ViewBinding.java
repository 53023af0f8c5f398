package com.ralnoro.modena.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.ralnoro.modena.R;

/**
 * Wires TestActivity's views to its fields and click methods. The views that get listeners are
 * kept here so unbind can detach those listeners again.
 */
public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
  protected T target;

  private View view2131624234;

  private View view2131624235;

  private View view2131624237;

  private View view2131624238;

  private View view2131624239;

  private View view2131624240;

  private View view2131624241;

  @UiThread
  public TestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    // One lookup serves both the field and the click listener. The description string therefore
    // names both.
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'btnTest' and method 'onClick'");
    target.btnTest = Utils.castView(view, R.id.btn_test, "field 'btnTest'", Button.class);
    view2131624234 = view;
    // A debouncing listener drops repeat taps that arrive before the main thread moves on, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test1, "field 'btnTest1' and method 'testoneClick'");
    target.btnTest1 = Utils.castView(view, R.id.btn_test1, "field 'btnTest1'", Button.class);
    view2131624235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testoneClick();
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // These buttons have no field on the activity. The private reference is the only handle unbind
    // has to clear their listeners.
    view = Utils.findRequiredView(source, R.id.btn_test3, "method 'testThreeClick'");
    view2131624237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testThreeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test4, "method 'clickGlide'");
    view2131624238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGlide();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test5, "method 'clickPopShare'");
    view2131624239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPopShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test6, "method 'clickPopShare2'");
    view2131624240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPopShare2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test7, "method 'clickPopJsShare'");
    view2131624241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPopJsShare();
      }
    });
  }

  /**
   * May be called only once. The anonymous listeners hold the activity, so clearing them lets it
   * be collected with its views.
   */
  @Override @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvShow = null;
    target.btnTest = null;
    target.btnTest1 = null;
    target.mapView = null;
    target.iv = null;

    view2131624234.setOnClickListener(null);
    view2131624234 = null;
    view2131624235.setOnClickListener(null);
    view2131624235 = null;
    view2131624237.setOnClickListener(null);
    view2131624237 = null;
    view2131624238.setOnClickListener(null);
    view2131624238 = null;
    view2131624239.setOnClickListener(null);
    view2131624239 = null;
    view2131624240.setOnClickListener(null);
    view2131624240 = null;
    view2131624241.setOnClickListener(null);
    view2131624241 = null;

    // Cleared last, so a second unbind hits the guard above instead of failing partway.
    this.target = null;
  }
}
