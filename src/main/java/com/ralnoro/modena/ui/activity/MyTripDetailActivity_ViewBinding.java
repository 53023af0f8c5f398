/*
 * Binds the trip-detail screen's views for Butter Knife. The constructor looks up each required
 * view in source and stores it in a field of target. It also wires two debounced click listeners
 * that call target.stoprideClick and target.clickMytrip_commit. unbind reverses all of this: it
 * clears every target field and listener and then drops target. It must run only once, because a
 * second call throws.
 */
package com.ralnoro.modena.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.ralnoro.modena.R;

public class MyTripDetailActivity_ViewBinding<T extends MyTripDetailActivity> implements Unbinder {
    /**
     * Held until unbind, which uses null here to detect a repeated unbind.
     */
    protected T target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View btnStopRideView;
    private View mytripCommitView;

    @UiThread
    public MyTripDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source. The description text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.btnstopride, "field 'btnstopride' and method 'stoprideClick'");
        target.btnstopride = Utils.castView(view, R.id.btnstopride, "field 'btnstopride'", Button.class);
        btnStopRideView = view;
        // The debouncing listener filters rapid repeat clicks before calling into the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.stoprideClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mytrip_commit, "field 'mytrip_commit' and method 'clickMytrip_commit'");
        target.mytrip_commit = Utils.castView(view, R.id.mytrip_commit, "field 'mytrip_commit'", ImageView.class);
        mytripCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickMytrip_commit();
            }
        });
        // Finds the view and casts it to the given type in one step.
        target.tv_money_tip = Utils.findRequiredViewAsType(source, R.id.tv_money_tip, "field 'tv_money_tip'", TextView.class);
        target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
        target.tvridetime = Utils.findRequiredViewAsType(source, R.id.tvridetime, "field 'tvridetime'", TextView.class);
        target.tvridetime_up = Utils.findRequiredViewAsType(source, R.id.tvridetime_up, "field 'tvridetime_up'", TextView.class);
        target.tvridedistance = Utils.findRequiredViewAsType(source, R.id.tvridedistance, "field 'tvridedistance'", TextView.class);
        target.tvridedistance_up = Utils.findRequiredViewAsType(source, R.id.tvridedistance_up, "field 'tvridedistance_up'", TextView.class);
        // The map is looked up by R.id.map but stored in the mapView field.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.lin_mytripdetail = Utils.findRequiredViewAsType(source, R.id.lin_mytripdetail, "field 'lin_mytripdetail'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnstopride = null;
        target.mytrip_commit = null;
        target.tv_money_tip = null;
        target.tvmoney = null;
        target.tvridetime = null;
        target.tvridetime_up = null;
        target.tvridedistance = null;
        target.tvridedistance_up = null;
        target.mapView = null;
        target.lin_mytripdetail = null;

        // Listeners are removed so the views no longer call into the activity.
        btnStopRideView.setOnClickListener(null);
        btnStopRideView = null;
        mytripCommitView.setOnClickListener(null);
        mytripCommitView = null;

        this.target = null;
    }
}
