/*
 * Fills SplashActivity's seven image fields from the layout and clears them again. The constructor
 * looks up each view by id under source and checks that it is an ImageView, failing with a message
 * naming the field if an id is missing or has another type. No listeners are attached, so unbind()
 * only nulls the fields and then target. Calling unbind() a second time throws because target is
 * already null.
 */
package com.ralnoro.modena.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnoro.modena.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
	protected T target;

	@UiThread
	public SplashActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.splash_gif_go = Utils.findRequiredViewAsType(source, R.id.splash_gif_go, "field 'splash_gif_go'", ImageView.class);
		target.splash_logo = Utils.findRequiredViewAsType(source, R.id.splash_logo, "field 'splash_logo'", ImageView.class);
		target.splash_xing = Utils.findRequiredViewAsType(source, R.id.splash_xing, "field 'splash_xing'", ImageView.class);
		target.splash_out = Utils.findRequiredViewAsType(source, R.id.splash_out, "field 'splash_out'", ImageView.class);
		target.splash_cai = Utils.findRequiredViewAsType(source, R.id.splash_cai, "field 'splash_cai'", ImageView.class);
		target.splash_pao = Utils.findRequiredViewAsType(source, R.id.splash_pao, "field 'splash_pao'", ImageView.class);
		target.splash_qi = Utils.findRequiredViewAsType(source, R.id.splash_qi, "field 'splash_qi'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.splash_gif_go = null;
		target.splash_logo = null;
		target.splash_xing = null;
		target.splash_out = null;
		target.splash_cai = null;
		target.splash_pao = null;
		target.splash_qi = null;

		this.target = null;
	}
}
