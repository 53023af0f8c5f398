/*
 * Model contract for token-based payment calls: paying a deposit or a balance by payment method, a
 * paged payIndex call, and a deposit refund.
 */
package com.ralnoro.modena.mvp.model;

public interface PayModel extends IModel{
    //预付款
    void payDeposit(String token,String payment_method,IModelCallBack modelCallBack);
    //balance
    void payBalance(String token,String payment_method,String amount,IModelCallBack modelCallBack);
    //第三方支付
    void payIndex(String token,String page,String pageSize,IModelCallBack modelCallBack);
    //退押金
    void payRefund(String token, IModelCallBack modelCallBack);
}
