/*
 * Exposes two methods to JavaScript running in a WebView: one shows a short toast, and the other
 * opens the share popup for the stored context.
 */
package com.ralnoro.modena.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.ralnoro.modena.ui.AppApplicationLike;
import com.ralnoro.modena.utils.PopWindowUtil;

public class Js2JavaInterface {
    private Context context;
    public Js2JavaInterface(Context context){
        this.context = context;
    }

    @JavascriptInterface
    public void showToast(String message) {
        // Null or empty messages are ignored.
        if (!TextUtils.isEmpty(message)){
            // The toast uses AppApplicationLike.application, not the stored context.
            Toast.makeText(AppApplicationLike.application, message, Toast.LENGTH_SHORT).show();
        }
    }

    @JavascriptInterface
    public void showJsSharePop() {
        PopWindowUtil.showJsSharePop(context);
    }
}
