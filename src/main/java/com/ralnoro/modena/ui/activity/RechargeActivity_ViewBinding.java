/*
 * Connects RechargeActivity to its layout. The constructor finds each view by id under source,
 * stores it in the activity's fields, and attaches click handlers that pass clicks on to the
 * activity's methods. Views that carry a listener are also kept in this object's own fields, so
 * unbind() can detach those listeners later. The constructor must run before the activity touches
 * its view fields. unbind() may run only once afterwards, because a second call finds target
 * already cleared and throws.
 */
package com.ralnoro.modena.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoro.modena.R;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
	/**
	 * The activity that receives the views. unbind() sets it to null, which is how a repeated
	 * unbind is detected.
	 */
	protected T target;

	/**
	 * This field and the eight below each hold one view that has a click listener, so unbind() can
	 * remove it. Views without listeners are not kept here.
	 */
	private View view2131624211;

	private View view2131624214;

	private View view2131624217;

	private View view2131624220;

	private View view2131624223;

	private View view2131624352;

	private View view2131624355;

	private View view2131624101;

	private View view2131624224;

	/**
	 * Each lookup gets a description naming the field and method being bound. If a view is missing
	 * or has the wrong type, the error message then names them.
	 */
	@UiThread
	public RechargeActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.tv_my_balance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tv_my_balance'", TextView.class);
		// All four amount rows share rechargeChoiceClick and pass the clicked view through, so the
		// activity must tell them apart from that view, for example by its id.
		view = Utils.findRequiredView(source, R.id.rel_recharge_first, "field 'mRelRechargeFirst' and method 'rechargeChoiceClick'");
		// findRequiredView only checks that the id exists. castView then checks that the view is a
		// LinearLayout before it is stored.
		target.mRelRechargeFirst = Utils.castView(view, R.id.rel_recharge_first, "field 'mRelRechargeFirst'", LinearLayout.class);
		view2131624211 = view;
		// The debouncing listener ignores repeated taps that arrive before the main thread
		// re-enables clicks, so a fast double tap runs the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.rechargeChoiceClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rel_recharge_second, "field 'mRelRechargeSecond' and method 'rechargeChoiceClick'");
		target.mRelRechargeSecond = Utils.castView(view, R.id.rel_recharge_second, "field 'mRelRechargeSecond'", LinearLayout.class);
		view2131624214 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.rechargeChoiceClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rel_recharge_third, "field 'mRelRechargeThird' and method 'rechargeChoiceClick'");
		target.mRelRechargeThird = Utils.castView(view, R.id.rel_recharge_third, "field 'mRelRechargeThird'", LinearLayout.class);
		view2131624217 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.rechargeChoiceClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rel_recharge_fouth, "field 'mRelRechargeFouth' and method 'rechargeChoiceClick'");
		target.mRelRechargeFouth = Utils.castView(view, R.id.rel_recharge_fouth, "field 'mRelRechargeFouth'", LinearLayout.class);
		view2131624220 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.rechargeChoiceClick(p0);
			}
		});
		// The price and gift labels of the four rows get no listeners and are only stored in the
		// activity.
		target.mTvPayFirst = Utils.findRequiredViewAsType(source, R.id.tv_pay_first, "field 'mTvPayFirst'", TextView.class);
		target.mTvGiftFirst = Utils.findRequiredViewAsType(source, R.id.tv_gift_first, "field 'mTvGiftFirst'", TextView.class);
		target.mTvPaySecond = Utils.findRequiredViewAsType(source, R.id.tv_pay_second, "field 'mTvPaySecond'", TextView.class);
		target.mTvGiftSecond = Utils.findRequiredViewAsType(source, R.id.tv_gift_second, "field 'mTvGiftSecond'", TextView.class);
		target.mTvPayThird = Utils.findRequiredViewAsType(source, R.id.tv_pay_third, "field 'mTvPayThird'", TextView.class);
		target.mTvGiftThird = Utils.findRequiredViewAsType(source, R.id.tv_gift_third, "field 'mTvGiftThird'", TextView.class);
		target.mTvPayForth = Utils.findRequiredViewAsType(source, R.id.tv_pay_forth, "field 'mTvPayForth'", TextView.class);
		target.mTvGiftForth = Utils.findRequiredViewAsType(source, R.id.tv_gift_forth, "field 'mTvGiftForth'", TextView.class);
		// agreenRechargeClick takes no argument, so the clicked view is dropped for this icon.
		view = Utils.findRequiredView(source, R.id.iv_mywallet_select, "field 'iv_mywallet_select' and method 'agreenRechargeClick'");
		target.iv_mywallet_select = Utils.castView(view, R.id.iv_mywallet_select, "field 'iv_mywallet_select'", ImageView.class);
		view2131624223 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.agreenRechargeClick();
			}
		});
		// Both payment rows call rechargePaywayClick with the clicked view, so one handler chooses
		// between the two payment methods.
		view = Utils.findRequiredView(source, R.id.ll_pay_wx, "field 'll_pay_wx' and method 'rechargePaywayClick'");
		target.ll_pay_wx = Utils.castView(view, R.id.ll_pay_wx, "field 'll_pay_wx'", LinearLayout.class);
		view2131624352 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.rechargePaywayClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_pay_alipay, "field 'll_pay_alipay' and method 'rechargePaywayClick'");
		target.ll_pay_alipay = Utils.castView(view, R.id.ll_pay_alipay, "field 'll_pay_alipay'", LinearLayout.class);
		view2131624355 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.rechargePaywayClick(p0);
			}
		});
		target.tv_pay_way_line = Utils.findRequiredViewAsType(source, R.id.tv_pay_way_line, "field 'tv_pay_way_line'", TextView.class);
		target.iv_wx_check = Utils.findRequiredViewAsType(source, R.id.iv_wx_check, "field 'iv_wx_check'", ImageView.class);
		target.iv_alipay_check = Utils.findRequiredViewAsType(source, R.id.iv_alipay_check, "field 'iv_alipay_check'", ImageView.class);
		// The recharge button and the protocol text are bound only for their clicks. No activity
		// field receives them, so this object holds the only reference here.
		view = Utils.findRequiredView(source, R.id.rel_recharge, "method 'rechargeClick'");
		view2131624101 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.rechargeClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'readProtocalClick'");
		view2131624224 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.readProtocalClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// The field is copied into a local so the null check and the clearing below work on the
		// same value.
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Nulling the activity's fields stops it from holding views after its layout is gone.
		target.tv_my_balance = null;
		target.mRelRechargeFirst = null;
		target.mRelRechargeSecond = null;
		target.mRelRechargeThird = null;
		target.mRelRechargeFouth = null;
		target.mTvPayFirst = null;
		target.mTvGiftFirst = null;
		target.mTvPaySecond = null;
		target.mTvGiftSecond = null;
		target.mTvPayThird = null;
		target.mTvGiftThird = null;
		target.mTvPayForth = null;
		target.mTvGiftForth = null;
		target.iv_mywallet_select = null;
		target.ll_pay_wx = null;
		target.ll_pay_alipay = null;
		target.tv_pay_way_line = null;
		target.iv_wx_check = null;
		target.iv_alipay_check = null;

		// Each listener refers to the activity as target, so it is removed before the view
		// reference is dropped.
		view2131624211.setOnClickListener(null);
		view2131624211 = null;
		view2131624214.setOnClickListener(null);
		view2131624214 = null;
		view2131624217.setOnClickListener(null);
		view2131624217 = null;
		view2131624220.setOnClickListener(null);
		view2131624220 = null;
		view2131624223.setOnClickListener(null);
		view2131624223 = null;
		view2131624352.setOnClickListener(null);
		view2131624352 = null;
		view2131624355.setOnClickListener(null);
		view2131624355 = null;
		view2131624101.setOnClickListener(null);
		view2131624101 = null;
		view2131624224.setOnClickListener(null);
		view2131624224 = null;

		// Clearing target marks the binding as spent, and any later unbind() throws at the check
		// above.
		this.target = null;
	}
}
