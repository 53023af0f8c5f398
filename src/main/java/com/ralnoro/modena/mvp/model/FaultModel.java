/*
 * Model contract for sending a fault report as named request bodies with a token.
 */
package com.ralnoro.modena.mvp.model;

import java.util.Map;

import okhttp3.RequestBody;

public interface FaultModel extends IModel {

    void getReportSend(String token, Map<String, RequestBody> bodyMap, IModelCallBack modelCallBack);

}
