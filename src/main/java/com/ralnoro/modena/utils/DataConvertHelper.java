/*
 * Maps payment type and payment channel codes, case-insensitively, to display labels, with a
 * fallback label for anything else. A null code throws NullPointerException.
 */
package com.ralnoro.modena.utils;

public class DataConvertHelper {
    public static String getPaymentByType(String type) {
        return type.equalsIgnoreCase("balance") ? "余额充值" :
                type.equalsIgnoreCase("deposit") ? "押金充值" : "未知";
    }

    public static String getPaymentWay(String type) {
        return type.equalsIgnoreCase("wechat") ? "微信支付" :
                type.equalsIgnoreCase("alipay") ? "支付宝支付" : "未知";
    }
}
