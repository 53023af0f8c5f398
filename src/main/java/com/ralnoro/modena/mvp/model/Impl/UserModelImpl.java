/*
 * Sends user and account requests through the RestAPIManager singleton and reports each outcome to
 * the caller's IModelCallBack. Every method forwards its arguments unchanged, subscribes to the
 * returned stream, and maps its item, error and completion events onto the callback's success,
 * failed and complete. Each subscription is handed to addRxDestroy, which comes from BaseModel.
 */
package com.ralnoro.modena.mvp.model.Impl;

import com.ralnoro.modena.mvp.model.BaseModel;
import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.mvp.model.UserModel;
import com.ralnoro.modena.network.RestAPIManager;

public class UserModelImpl  extends BaseModel implements UserModel {
    @Override
    public void getSendCode(String signature, String mobile, String transaction_id, IModelCallBack callBack) {
        // Under the Rx contract, an error ends the stream without calling complete, so callers
        // must not wait for complete after failed. On error, failed receives both handErrorCode
        // and handError, each computed from the same throwable.
        addRxDestroy(RestAPIManager.getInstance().getSendCode(signature,mobile,transaction_id)
        .subscribe(returnBean -> callBack.success(returnBean),
                throwable -> callBack.failed(handErrorCode(throwable), handError(throwable)),
                () -> callBack.complete()));
    }

    @Override
    public void getAccessToken(String token, String mobile, String code, IModelCallBack callBack) {
        addRxDestroy(RestAPIManager.getInstance().getAccessToken(token,mobile,code)
        .subscribe(returnBean -> callBack.success(returnBean),
                throwable -> callBack.failed(handErrorCode(throwable), handError(throwable)),
                () -> callBack.complete()));
    }

    @Override
    public void changeMobile(String token, String mobile, String code, String access_token, IModelCallBack callBack) {
        // The session token and access_token are separate arguments, and both are passed through
        // in this order.
        addRxDestroy(RestAPIManager.getInstance().changeMobile(token,mobile,code,access_token)
        .subscribe(returnBean -> callBack.success(returnBean),
            throwable -> callBack.failed(handErrorCode(throwable), handError(throwable)),
            () -> callBack.complete()));
    }

    @Override
    public void getSmslogin(String user_mobile, String code, String invite, IModelCallBack callBack) {
        addRxDestroy(RestAPIManager.getInstance().getSmslogin(user_mobile,code,invite)
        .subscribe(returnBean -> callBack.success(returnBean),
            throwable -> callBack.failed(handErrorCode(throwable), handError(throwable)),
            () -> callBack.complete()));
    }

    @Override
    public void getIndex(String token, IModelCallBack callBack) {
        // Only the token is sent, so the request carries no other parameters.
        addRxDestroy(RestAPIManager.getInstance().getIndex(token)
        .subscribe(returnBean -> callBack.success(returnBean),
            throwable -> callBack.failed(handErrorCode(throwable), handError(throwable)),
            () -> callBack.complete()));

    }

    @Override
    public void getSettings(IModelCallBack callBack) {
        // Unlike the other calls, this one takes no token or mobile number.
        addRxDestroy(RestAPIManager.getInstance().getSettings()
        .subscribe(returnBean -> callBack.success(returnBean),
            throwable -> callBack.failed(handErrorCode(throwable), handError(throwable)),
            () -> callBack.complete()));
    }
}
