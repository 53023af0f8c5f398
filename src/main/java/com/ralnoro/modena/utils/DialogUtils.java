/*
 * Shows an OK/Cancel dialog and keeps the last one shown in a static field, so
 * cancelOKCancleDialog dismisses only the most recent dialog.
 */
package com.ralnoro.modena.utils;

import android.content.Context;
import android.view.View;

import com.ralnoro.modena.ui.widget.OKCancelDialog;

public class DialogUtils {

    private static OKCancelDialog okCancelDialog;

    public static void showOKCancleDialog(Context mContext, String dialogMSG, View.OnClickListener clickOKListener) {
        // Passes a null cancel listener to the four-argument version.
        showOKCancleDialog(mContext, dialogMSG, clickOKListener, null);
    }

    public static void showOKCancleDialog(Context mContext, String dialogMSG, View.OnClickListener clickOKListener, View.OnClickListener clickcancel) {
        okCancelDialog = new OKCancelDialog(mContext);
        okCancelDialog = OKCancelDialog.createBuilder(mContext).setMsg(dialogMSG);
        okCancelDialog.setOKOnClickListener(clickOKListener);
        okCancelDialog.setNoOnClickListener(clickcancel);
        okCancelDialog.show();
    }

    public static void cancelOKCancleDialog() {
        if (okCancelDialog != null)
            okCancelDialog.dismiss();
    }

}
