/*
 * Binds the wallet screen's views for Butter Knife. The three text views are looked up in source
 * and assigned to target's fields. The four clickable rows get debounced listeners that all
 * forward to target.walletItemClick, which tells them apart by the clicked view's id. unbind
 * clears those fields and listeners and drops target, and a second call throws.
 */
package com.ralnoro.modena.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoro.modena.R;

public class MyWalletActivity_ViewBinding<T extends MyWalletActivity> implements Unbinder {
    /**
     * Set to null by unbind, which uses that to reject a second unbind.
     */
    protected T target;

    /**
     * These views are kept only so unbind can remove their listeners; no field of target holds
     * them.
     */
    private View tvBillView;
    private View relRechargeView;
    private View llMyCouponView;
    private View llMyDepositView;

    @UiThread
    public MyWalletActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing from source.
        target.tv_my_balance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tv_my_balance'", TextView.class);
        target.tv_coupon_count = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tv_coupon_count'", TextView.class);
        target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
        // A method-only binding: the view gets a listener but no field of target is assigned.
        view = Utils.findRequiredView(source, R.id.tv_bill, "method 'walletItemClick'");
        tvBillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through so walletItemClick can switch on its id.
                target.walletItemClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_recharge, "method 'walletItemClick'");
        relRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.walletItemClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_coupon, "method 'walletItemClick'");
        llMyCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.walletItemClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_deposit, "method 'walletItemClick'");
        llMyDepositView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.walletItemClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws instead of clearing already-null state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_my_balance = null;
        target.tv_coupon_count = null;
        target.tv_deposit = null;

        // Detaches every listener so clicks no longer reach the activity.
        tvBillView.setOnClickListener(null);
        tvBillView = null;
        relRechargeView.setOnClickListener(null);
        relRechargeView = null;
        llMyCouponView.setOnClickListener(null);
        llMyCouponView = null;
        llMyDepositView.setOnClickListener(null);
        llMyDepositView = null;

        this.target = null;
    }
}
