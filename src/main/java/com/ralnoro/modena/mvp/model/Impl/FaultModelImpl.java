/*
 * Sends a fault report by passing the token and a map of multipart request bodies to the shared
 * RestAPIManager, then relays each emitted value, error or completion to the caller's
 * IModelCallBack.
 */
package com.ralnoro.modena.mvp.model.Impl;

import com.ralnoro.modena.mvp.model.BaseModel;
import com.ralnoro.modena.mvp.model.FaultModel;
import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.network.RestAPIManager;

import java.util.Map;

import okhttp3.RequestBody;

public class FaultModelImpl extends BaseModel implements FaultModel {
    @Override
    public void getReportSend(String token, Map<String, RequestBody> maps,final  IModelCallBack callBack)
    {
        // The code and message given to failed both come from the same throwable, and under Rx
        // rules complete is never called after an error.
        this.addRxDestroy(RestAPIManager.getInstance().getReportSend(token,maps).subscribe(value -> callBack.success(value)
                , throwable -> callBack.failed(handErrorCode(throwable),handError(throwable))
                , () -> callBack.complete()));

    }
}
