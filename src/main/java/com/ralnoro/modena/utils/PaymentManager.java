package com.ralnoro.modena.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.ralnoro.modena.data.bean.WXPayReq;
import com.ralnoro.modena.data.constant.Constant;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 调起微信支付和支付宝支付
 */
public class PaymentManager {

    /**
     * The result comes back through WXPayEntryActivity, which reads the app id kept here.
     */
    public static void startWXPay(Activity activity, WXPayReq wxPayReq) {
        Constant.WX_APPID = wxPayReq.appid;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, wxPayReq.appid);
        api.registerApp(wxPayReq.appid);
        PayReq req = new PayReq();
        req.appId = wxPayReq.appid;
        req.partnerId = wxPayReq.partnerid;
        req.prepayId = wxPayReq.prepayid;
        req.packageValue = wxPayReq.packageValue;
        req.nonceStr = wxPayReq.noncestr;
        req.timeStamp = wxPayReq.timestamp;
        req.sign = wxPayReq.sign;
        api.sendReq(req);
    }

    /**
     * payV2 blocks, so it runs on its own thread; the result map is posted to handler as what 1.
     */
    public static void startAlipay(final Activity activity, final String orderInfo, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }
}
