package com.ralnoro.modena.mvp.model;

/**
 * Ids, page sizes, coordinates and distance are all strings, so callers must format numbers before
 * calling.
 */
public interface OrderModel extends IModel{

    //订单列表
    void getOrderIndex(String token,String page,String perPage,IModelCallBack modelCallBack);

    //订单detail
    void getOrderInfo(String token,String order_id,IModelCallBack modelCallBack);

    //我的--积分结算
    void getOrderDone(String token,String longitude,String latitude,String track,String distance,IModelCallBack modelCallBack);
}
