package com.ralnoro.modena.interfaces;

/**
 * The payWay strings should match the payment constants in Constant.
 */
public interface PayDialogCallBack {
    /*
      支付方式  balance = 余额，alipay = 支付宝，wechat = 微信
    */
    void pay(String payWay);
}
