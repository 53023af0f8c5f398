/*
 * Shows a payment-method dialog with two options, balance and coupon. The chosen option is kept in
 * payType, and the matching row's icon shows as checked. Tapping the pay row passes payType to the
 * registered callback. The close icon dismisses the dialog, and setCancelable(false) keeps back
 * presses and outside touches from closing it.
 */
package com.ralnoro.modena.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralnoro.modena.R;
import com.ralnoro.modena.interfaces.PayDialogCallBack;

public class PayDialogView extends Dialog {

    private ImageView paydialog_close, iv_balance_pay, iv_coupon_pay;
    private LinearLayout lin_pay;
    private Context context = null;
    /**
     * Default choice, used when the constructor is given an empty type and restored by any
     * balance-row click.
     */
    private String payType = "PAY_TYPE_BALANCE";
    private RelativeLayout rel_balance_pay, rel_coupon_pay;
    private PayDialogCallBack mpayDialogCallBack = null;

    public PayDialogView(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates and wires the layout, so it must be used to get a dialog with
     * content.
     */
    public PayDialogView(@NonNull Context context, String paytype) {
        this(context);
        this.context = context;
        // A null or empty paytype keeps the balance default.
        if (!TextUtils.isEmpty(paytype))
            this.payType = paytype;
        setDialogContentView();
    }

    private void setDialogContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.pay_dialog, null);
        lin_pay = (LinearLayout) view.findViewById(R.id.lin_pay);
        paydialog_close = (ImageView) view.findViewById(R.id.paydialog_close);
        paydialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        iv_balance_pay = (ImageView) view.findViewById(R.id.iv_balance_pay);
        iv_coupon_pay = (ImageView) view.findViewById(R.id.iv_coupon_pay);
        rel_balance_pay = (RelativeLayout) view.findViewById(R.id.rel_balance_pay);
        rel_balance_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two rows act as a radio pair: each click checks its own icon, unchecks the
                // other and overwrites payType.
                iv_balance_pay.setImageResource(R.drawable.dialog_checked);
                iv_coupon_pay.setImageResource(R.drawable.dialog_unchecked);
                payType = "PAY_TYPE_BALANCE";
            }
        });
        rel_coupon_pay = (RelativeLayout) view.findViewById(R.id.rel_coupon_pay);
        rel_coupon_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_balance_pay.setImageResource(R.drawable.dialog_unchecked);
                iv_coupon_pay.setImageResource(R.drawable.dialog_checked);
                payType = "PAY_TYPE_COUPON";
            }
        });

        // The callback is read at click time, so setPayOnClickListener may be called after
        // construction.
        lin_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, tapping pay does nothing and the dialog stays open.
                if (mpayDialogCallBack != null) {
                    mpayDialogCallBack.pay(payType);
                }
            }
        });
        // Clicks a row in code so the icons match the initial type. Any value other than
        // PAY_TYPE_COUPON selects the balance row, which also rewrites payType; for example,
        // "PAY_TYPE_X" becomes PAY_TYPE_BALANCE.
        if (!TextUtils.isEmpty(payType)) {
            if (payType.equals("PAY_TYPE_COUPON"))
                rel_coupon_pay.performClick();
            else rel_balance_pay.performClick();
        }

        setContentView(view);
        setCancelable(false);
    }

    public void setPayOnClickListener(PayDialogCallBack payOnClickListener) {
        mpayDialogCallBack = payOnClickListener;
    }
}
