/*
 * Static helpers that show and dismiss a PayDialogView over the activity ActivityManageUtil
 * reports as current. Each show builds a new dialog and overwrites mDialog, so stop dismisses only
 * the most recent one.
 */
package com.ralnoro.modena.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;

import com.ralnoro.modena.utils.ActivityManageUtil;

/**
 * 创建支付的Dialog
 */
public class PayDialog {
    private static PayDialogView mDialog;

    @SuppressLint("NewApi")
    private static Dialog getPayDialog(Context context,String paytype) {
        mDialog = new PayDialogView(context,paytype);
        return mDialog;
    }

    public static PayDialogView show(){
        // Uses "PAY_TYPE_BALANCE" as the default pay type.
        return PayDialog.show("PAY_TYPE_BALANCE");
    }

    public static PayDialogView show(String paytype) {
        Dialog dialog = getPayDialog(ActivityManageUtil.getActivityManager().currentActivity(),paytype);
        // The dialog was just created, so it is normally not showing yet.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return mDialog;
    }

    public static void stop() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
