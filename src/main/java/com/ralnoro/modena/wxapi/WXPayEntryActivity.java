/*
 * Receives the WeChat pay response. onCreate hands the launching Intent to a WXAPI built with the
 * app id stored in Constant.WX_APPID, and that API calls onResp. onResp passes a string result to
 * the listener held in a static field, then closes the screen.
 */
package com.ralnoro.modena.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.interfaces.PayResultListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调界面：微信支付完成后打开本界面，把结果交给支付界面后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static, so it outlives the paying screen. Set it before the payment starts; otherwise the
     * result is dropped, though the screen still finishes.
     */
    private static PayResultListener payResultListener;

    public static void setPayResultListener(PayResultListener listener) {
        payResultListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, Constant.WX_APPID).handleIntent(getIntent(), this);
    }

    /**
     * errCode 0 is paid; any other code (-1 error, -2 cancelled) is handed on as "-1".
     */
    @Override
    public void onResp(BaseResp resp) {
        if (payResultListener != null) {
            payResultListener.payCallback(resp.errCode == 0 ? "0" : "-1");
        }
        finish();
    }
}
