/*
 * Fetches a pass for a number and location, and an order's details, from the REST API. Each
 * emitted result, error or completion is forwarded to the caller's IModelCallBack, and the
 * subscription is handed to addRxDestroy from BaseModel.
 */
package com.ralnoro.modena.mvp.model.Impl;

import com.ralnoro.modena.mvp.model.BaseModel;
import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.mvp.model.PwdModel;
import com.ralnoro.modena.network.RestAPIManager;

public class PwdModelImpl extends BaseModel implements PwdModel {
    @Override
    public void getPass(String token, String number, String longitude, String latitude, IModelCallBack callBack) {
        // Rx ends a stream with either an error or a completion, so failed and complete never both
        // fire for one request.
        addRxDestroy(RestAPIManager.getInstance().getPass(token,number,longitude,latitude)
                .subscribe(orderRoot -> callBack.success(orderRoot),
                        throwable -> callBack.failed(handErrorCode(throwable),handError(throwable)),
                        ()->callBack.complete()));
    }

    @Override
    public void getOrderInfo(String token, String order_id, IModelCallBack callBack) {
        addRxDestroy(RestAPIManager.getInstance().getOrderInfo(token,order_id)
                .subscribe(orderRoot -> callBack.success(orderRoot),
                        throwable -> callBack.failed(handErrorCode(throwable),handError(throwable)),
                        ()->callBack.complete()));
    }
}
