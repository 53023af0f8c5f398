package com.ralnoro.modena.interfaces;

/**
 * Description：支付结果回调<br>
 */
public interface PayResultListener {
    /*
        支付结果
        CANCEL 付款取消
        SUCCESS 付款成功
        ERROR 支付失败
        INVALID 支付设备没有安装
    */
    void payCallback(String payResult);


}
