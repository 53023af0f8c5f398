package com.ralnoro.modena.mvp.model;

public interface PwdModel extends IModel {

    void getOrderInfo(String token, String order_id, IModelCallBack modelCallBack);

    /**
     * Sends the mobile and code together with the new password in a single call.
     */
    void getPass(String token, String mobile, String code, String password, IModelCallBack modelCallBack);
}
