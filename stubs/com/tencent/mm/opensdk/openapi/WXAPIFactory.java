/*
 * Stand-in for the WeChat open SDK's WXAPIFactory and the IWXAPI it makes. WeChat Pay is a billing
 * service that can't be reached from here, so the payment always answers unpaid: sendReq calls
 * back the app's <package>.wxapi.WXPayEntryActivity as the WeChat app would, with errCode -1.
 * Only test code may set answerPaid, to have it answer paid (errCode 0).
 */
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXAPIFactory {
    /** Set from test code only. */
    public static boolean answerPaid = false;

    private static final String KEY_ERRCODE = "_wxapi_baseresp_errcode";
    private static final String KEY_ERRSTR = "_wxapi_baseresp_errstr";

    public static IWXAPI createWXAPI(final Context context, final String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Intent intent = new Intent();
                intent.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
                intent.putExtra(KEY_ERRCODE, answerPaid ? 0 : -1);
                intent.putExtra(KEY_ERRSTR, answerPaid ? "" : "unpaid");
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(KEY_ERRCODE)) {
                    return false;
                }
                BaseResp resp = new BaseResp();
                resp.errCode = intent.getIntExtra(KEY_ERRCODE, -1);
                resp.errStr = intent.getStringExtra(KEY_ERRSTR);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
