/*
 * Sends a token and a map of named RequestBody parts to the REST API's user update call, relaying
 * the returned user, an error or completion to the callback.
 */
package com.ralnoro.modena.mvp.model.Impl;

import com.ralnoro.modena.mvp.model.BaseModel;
import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.mvp.model.UpdateModel;
import com.ralnoro.modena.network.RestAPIManager;

import java.util.Map;

import okhttp3.RequestBody;

public class UpdateModelImpl extends BaseModel implements UpdateModel {
    @Override
    public void userUpdate(String token, Map<String, RequestBody> maps, IModelCallBack callBack) {
        // The subscription goes to addRxDestroy rather than being kept in this class.
        addRxDestroy(RestAPIManager.getInstance().userUpdate(token,maps)
                .subscribe(user -> callBack.success(user),
                        throwable -> callBack.failed(handErrorCode(throwable),handError(throwable)),
                        ()->callBack.complete()));
    }
}
