/*
 * Wraps every RestAPI call in one pipeline, so callers receive only the unwrapped payload or a
 * mapped error. observe runs the Retrofit call on the io scheduler, unwraps the Result envelope,
 * converts any failure through ExceptionEngine, and delivers both results and errors on the
 * Android main thread. The public methods are one-to-one pass-throughs to the lazily created
 * RestAPI proxy. They return Observable<?>, so subscribers must cast values to the endpoint's bean
 * type, for example UserBean for getIndex. Nothing is sent until the returned Observable is
 * subscribed.
 */
package com.ralnoro.modena.network;

import com.blankj.utilcode.utils.AppUtils;
import com.google.gson.JsonParseException;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.Result;
import com.ralnoro.modena.exception.ExceptionEngine;
import com.ralnoro.modena.exception.ServerException;
import com.ralnoro.modena.ui.AppApplicationLike;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;

public class RestAPIManager {
    protected static final Object monitor = new Object();
    private static RestAPIManager restAPIManager;

    /**
     * Lazily creates one shared instance under monitor, so concurrent first calls cannot create
     * two.
     */
    public static RestAPIManager getInstance() {
        synchronized (monitor) {
            if (restAPIManager == null) {
                restAPIManager = new RestAPIManager();
            }
            return restAPIManager;
        }
    }

    /**
     * The error mapping sits after flatMap, so it also catches exceptions thrown by ApiResultFunc,
     * such as ServerException. subscribeOn moves the network call off the caller's thread, and
     * observeOn makes subscriber callbacks run on the main thread.
     */
    private Observable<?> observe(Observable data) {
        return data
                .flatMap(new ApiResultFunc())
                .onErrorResumeNext(new HttpResultFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Turns any upstream throwable into whatever ExceptionEngine.handleException returns and
     * re-emits that as the stream's error.
     */
    private class HttpResultFunc<T> implements Function<Throwable, ObservableSource<T>> {
        @Override
        public ObservableSource<T> apply(Throwable throwable) throws Exception {
            return Observable.error(ExceptionEngine.handleException(throwable));
        }
    }
///////////////////////////////解析数据的映射///////////////////////////////////////////////

    //结果转换：state 为 "0" 时抛出服务器异常，否则取出 values
    private class ApiResultFunc<T> implements Function<Result<?>, ObservableSource<?>> {
        @Override
        public ObservableSource<?> apply(Result<?> result) throws Exception {
            // result is already typed as Result, so this check fails only for a null result.
            if (!(result instanceof Result))
                throw new JsonParseException("数据解析异常");
            // A null state throws NullPointerException here. errno must parse as an int: state "0"
            // with errno "1001" and errmsg "x" gives ServerException(1001, "x"), while a
            // non-numeric or null errno throws NumberFormatException instead. A null errmsg
            // becomes the text "null", and any state other than "0" counts as success.
            if (result.state.equals("0"))
                throw new ServerException(Integer.parseInt(result.errno), String.valueOf(result.errmsg));
            // Observable.just rejects null, so a successful reply whose values is null errors with
            // NullPointerException, which HttpResultFunc then maps, rather than emitting.
            return Observable.just(result.values);
        }
    }

    public Observable<?> getSendCode(String signature, String mobile, String transaction_id) {
        return observe(RestAPIClient.getRestAPI().getSendCode(signature, mobile, transaction_id));
    }

    public Observable<?> getSmslogin(String user_mobile, String code, String invite) {
        return observe(RestAPIClient.getRestAPI().getSmslogin(user_mobile, code, invite));
    }

    public Observable<?> getAccessToken(String token, String user_mobile, String code) {
        return observe(RestAPIClient.getRestAPI().getAccessToken(token, user_mobile, code));
    }

    public Observable<?> changeMobile(String token, String user_mobile, String code, String access_token) {
        return observe(RestAPIClient.getRestAPI().changeMobile(token, user_mobile, code, access_token));
    }

    public Observable<?> getIndex(String token) {
        return observe(RestAPIClient.getRestAPI().getIndex(token));
    }

    public Observable<?> userUpdate(String token, Map<String, RequestBody> maps) {
        return observe(RestAPIClient.getRestAPI().userUpdate(token, maps));
    }

    public Observable<?> getSettings() {
        // The app's version code is sent as a decimal string, together with "android" as the
        // device OS and the stored device token.
        String device_version = String.valueOf(AppUtils.getAppVersionCode(AppApplicationLike.application));
        return observe(RestAPIClient.getRestAPI().getSettings("android", device_version, AppConfig.um_deviceToken));
    }

    public Observable<?> getPass(String token, String number, String longitude, String latitude) {
        return observe(RestAPIClient.getRestAPI().getPass(token, number, longitude, latitude));
    }

    public Observable<?> getOrderIndex(String token, String page, String listRows) {
        return observe(RestAPIClient.getRestAPI().getOrderIndex(token, page, listRows));
    }

    public Observable<?> getOrderInfo(String token, String order_id) {
        return observe(RestAPIClient.getRestAPI().getOrderInfo(token, order_id));
    }

    public Observable<?> getOrderDone(String token, String longitude, String latitude, String track, String distance) {
        return observe(RestAPIClient.getRestAPI().getOrderDone(token, longitude, latitude, track, distance));
    }

    public Observable<?> payDeposit(String token, String payment_method) {
        return observe(RestAPIClient.getRestAPI().payDeposit(token, payment_method));
    }

    public Observable<?> payRefund(String token) {
        return observe(RestAPIClient.getRestAPI().payRefund(token));
    }

    public Observable<?> payBalance(String token, String payment_method, String amount) {
        return observe(RestAPIClient.getRestAPI().payBalance(token, payment_method, amount));
    }

    public Observable<?> payIndex(String token, String page, String listRows) {
        return observe(RestAPIClient.getRestAPI().payIndex(token, page, listRows));
    }

    public Observable<?> getUserCoupon(String token, String page, String listRows) {
        return observe(RestAPIClient.getRestAPI().getUserCoupon(token, page, listRows));
    }

    public Observable<?> getReportSend(String token, Map<String, RequestBody> maps) {
        return observe(RestAPIClient.getRestAPI().getReportSend(token, maps));
    }

    public Observable<?> payCallBack(String token, String payment_id) {
        return observe(RestAPIClient.getRestAPI().payCallBack(token, payment_id));
    }

    public Observable<?> getEventIndex(String token) {
        return observe(RestAPIClient.getRestAPI().getEventIndex(token));
    }
}
