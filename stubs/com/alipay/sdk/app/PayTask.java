/*
 * Stand-in for the Alipay SDK's PayTask. Alipay is a billing service that can't be reached from
 * here, so payV2 always answers unpaid (resultStatus 6001, the user left the payment). Only test
 * code may set answerPaid, to have it answer paid (resultStatus 9000).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Set from test code only. */
    public static boolean answerPaid = false;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answerPaid ? "9000" : "6001");
        result.put("result", answerPaid ? orderInfo : "");
        result.put("memo", answerPaid ? "" : "用户中途取消");
        return result;
    }
}
