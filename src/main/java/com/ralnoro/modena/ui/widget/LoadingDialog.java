package com.ralnoro.modena.ui.widget;

import android.app.Dialog;
import android.content.Context;

import com.ralnoro.modena.R;
import com.ralnoro.modena.utils.ActivityManageUtil;

/**
 * 创建加载中的Dialog
 */
public class LoadingDialog {
    /**
     * Holds only the most recent dialog; stop() dismisses just that one.
     */
    private static Dialog mDialog;

    /**
     * Builds the dialog on the given context; the show() that follows shows this one.
     */
    public static LoadingDialog getLoadingDialog(Context context) {
        stop();
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCanceledOnTouchOutside(false);
        // 按返回键取消后不再复用
        dialog.setOnDismissListener(d -> {
            if (mDialog == d) {
                mDialog = null;
            }
        });
        mDialog = dialog;
        return new LoadingDialog();
    }

    public static void show() {
        // Without a dialog waiting to be shown, a new one is built on the current activity, so
        // repeated calls never stack dialogs.
        if (mDialog == null || mDialog.isShowing()) {
            getLoadingDialog(ActivityManageUtil.getActivityManager().currentActivity());
        }
        mDialog.show();
    }

    public static void stop() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
