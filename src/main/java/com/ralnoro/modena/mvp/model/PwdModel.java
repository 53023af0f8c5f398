/*
 * Model contract that fetches an order by id and requests a pass using coordinates.
 */
package com.ralnoro.modena.mvp.model;

public interface PwdModel extends IModel {

    void getOrderInfo(String token, String order_id, IModelCallBack modelCallBack);

    void getPass(String token, String number, String longitude, String latitude, IModelCallBack modelCallBack);
}
