package com.ralnoro.modena.mvp.model;

import java.util.Map;

import okhttp3.RequestBody;

public interface UpdateModel extends IModel {

    /**
     * The user fields are sent as RequestBody values keyed by name, together with the token.
     */
    void userUpdate(String token, Map<String, RequestBody> bodyMap, IModelCallBack modelCallBack);

}
