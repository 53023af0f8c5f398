/*
 * Binds a MainPageFragment's views to its fields and click handlers. The constructor looks up each
 * required view under the given root, assigns five typed fields on the target and attaches
 * debouncing click listeners that call target methods; unbind undoes all of it. Several views
 * share one handler: an icon and a label each for flashlight, scan and fault report, and four
 * share views that all call share_FragClick. Views that got a listener are also kept in fields so
 * unbind can detach them, and unbind may be called only once.
 */
package com.ralnoro.modena.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoro.modena.R;

public class MainPageFragment_ViewBinding<T extends MainPageFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared, which
   * unbind checks for.
   */
  protected T target;

  /**
   * This field and the other view fields hold only views that received a click listener, so that
   * unbind can remove it.
   */
  private View view2131624295;

  private View view2131624294;

  private View view2131624303;

  private View view2131624304;

  private View view2131624301;

  private View view2131624302;

  private View view2131624296;

  private View view2131624297;

  private View view2131624298;

  private View view2131624299;

  private View view2131624300;

  private View view2131624288;

  /**
   * Each Utils lookup throws if the id is missing from source or the view has the wrong type, and
   * the description string names the field or method involved.
   */
  @UiThread
  public MainPageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The same view feeds both the flashlight_switch field, cast to ImageView, and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_flashlight_switch, "field 'flashlight_switch' and method 'flash_switch'");
    target.flashlight_switch = Utils.castView(view, R.id.iv_flashlight_switch, "field 'flashlight_switch'", ImageView.class);
    view2131624295 = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a quick double tap calls
    // flash_switch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flash_switch();
      }
    });
    // These three views are only assigned to fields and get no listener, so no view field is kept
    // for them.
    target.lin_mainpage = Utils.findRequiredViewAsType(source, R.id.lin_mainpage, "field 'lin_mainpage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnusenow, "field 'btnusenow' and method 'usenowClick'");
    target.btnusenow = Utils.castView(view, R.id.btnusenow, "field 'btnusenow'", TextView.class);
    view2131624294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.usenowClick();
      }
    });
    target.etbikeno = Utils.findRequiredViewAsType(source, R.id.etbikeno, "field 'etbikeno'", EditText.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The four share views pass the clicked view p0 to share_FragClick, so the handler can tell
    // which share view was tapped.
    view = Utils.findRequiredView(source, R.id.qq_share_frag, "method 'share_FragClick'");
    view2131624303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_FragClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo_share_frag, "method 'share_FragClick'");
    view2131624304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_FragClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_share_frag, "method 'share_FragClick'");
    view2131624301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_FragClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxment_share_frag, "method 'share_FragClick'");
    view2131624302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_FragClick(p0);
      }
    });
    // This label and the iv_flashlight_switch icon both call flash_switch, so tapping either one
    // works; the scan and fault-report pairs below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_flashlight_switch, "method 'flash_switch'");
    view2131624296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flash_switch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_code, "method 'scan_code'");
    view2131624297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan_code();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_code, "method 'scan_code'");
    view2131624298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan_code();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fault_report, "method 'faulteport'");
    view2131624299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faulteport();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fault_report, "method 'faulteport'");
    view2131624300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faulteport();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivprompt, "method 'promptClick'");
    view2131624288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promptClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding views after they are unbound.
    target.flashlight_switch = null;
    target.lin_mainpage = null;
    target.btnusenow = null;
    target.etbikeno = null;
    target.tv_price = null;

    // Each anonymous listener captures target, so detaching the listeners stops the views from
    // keeping the fragment reachable.
    view2131624295.setOnClickListener(null);
    view2131624295 = null;
    view2131624294.setOnClickListener(null);
    view2131624294 = null;
    view2131624303.setOnClickListener(null);
    view2131624303 = null;
    view2131624304.setOnClickListener(null);
    view2131624304 = null;
    view2131624301.setOnClickListener(null);
    view2131624301 = null;
    view2131624302.setOnClickListener(null);
    view2131624302 = null;
    view2131624296.setOnClickListener(null);
    view2131624296 = null;
    view2131624297.setOnClickListener(null);
    view2131624297 = null;
    view2131624298.setOnClickListener(null);
    view2131624298 = null;
    view2131624299.setOnClickListener(null);
    view2131624299 = null;
    view2131624300.setOnClickListener(null);
    view2131624300 = null;
    view2131624288.setOnClickListener(null);
    view2131624288 = null;

    // Set last, so the check above treats the bindings as cleared only after every view has been
    // released.
    this.target = null;
  }
}
