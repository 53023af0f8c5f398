/*
 * Wraps three order requests (a paged list, one order's details and marking an order done),
 * forwarding each with the token to RestAPIManager and relaying results to an IModelCallBack.
 */
package com.ralnoro.modena.mvp.model.Impl;

import com.ralnoro.modena.mvp.model.BaseModel;
import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.mvp.model.OrderModel;
import com.ralnoro.modena.network.RestAPIManager;

public class OrderModelImpl extends BaseModel implements OrderModel {
    /**
     * page and pageSize are passed on unchanged as strings, and the subscription goes to
     * addRxDestroy, so BaseModel keeps hold of it.
     */
    @Override
    public void getOrderIndex(String token,String page,String pageSize,final  IModelCallBack callBack)
    {  this.addRxDestroy(RestAPIManager.getInstance().getOrderIndex(token,page,pageSize).subscribe(value -> callBack.success(value)
            , throwable -> callBack.failed(handErrorCode(throwable),handError(throwable))
            , () -> callBack.complete()));

    }
    /**
     * Each emitted value goes to success, and an error goes to failed with the code and message
     * from handErrorCode and handError.
     */
    @Override
    public void getOrderInfo(String token,String order_id,final  IModelCallBack callBack)
    {  this.addRxDestroy(RestAPIManager.getInstance().getOrderInfo(token,order_id).subscribe(value -> callBack.success(value)
            , throwable -> callBack.failed(handErrorCode(throwable),handError(throwable))
            , () -> callBack.complete()));

    }
    /**
     * Longitude, latitude, track and distance are forwarded as the given strings, with no parsing
     * or checking here.
     */
    @Override
    public void getOrderDone(String token,String longitude,String latitude,String track, String distance,final  IModelCallBack callBack)
    {  this.addRxDestroy(RestAPIManager.getInstance().getOrderDone(token,longitude,latitude,track,distance).subscribe(value -> callBack.success(value)
            , throwable -> callBack.failed(handErrorCode(throwable),handError(throwable))
            , () -> callBack.complete()));

    }
}
