/*
 * Declares the server endpoints as Retrofit methods; RestAPIClient turns the interface into a live
 * proxy and RestAPIManager calls it. Every endpoint is a POST whose path is resolved against the
 * configured base URL, and each returns a cold Observable<Result<T>> that sends nothing until
 * subscribed. Arguments travel as form fields, multipart part maps or headers. The client's
 * interceptor calls header("token", ...), which replaces any token passed here with the stored
 * user token or an empty string, and it also adds that header to calls that declare none.
 */
package com.ralnoro.modena.network;

import com.ralnoro.modena.data.bean.AccessBean;
import com.ralnoro.modena.data.bean.CouponGroup;
import com.ralnoro.modena.data.bean.EventBeanGroup;
import com.ralnoro.modena.data.bean.OrderBean;
import com.ralnoro.modena.data.bean.OrderGroupBean;
import com.ralnoro.modena.data.bean.Payment;
import com.ralnoro.modena.data.bean.PaymentGroup;
import com.ralnoro.modena.data.bean.Result;
import com.ralnoro.modena.data.bean.SystemInfoBean;
import com.ralnoro.modena.data.bean.UserBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface RestAPI {

    /**
     * Has no body parameters, so it is not form-encoded and the request carries only headers.
     */
    @POST("event/index")
    Observable<Result<EventBeanGroup>> getEventIndex(@Header("token") String token);

    @FormUrlEncoded
    @POST("pay/callback")
    Observable<Result<String>> payCallBack(@Header("token") String token,
                                           @Field("payment_id") String payment_id);

    /**
     * Each map entry becomes one multipart part named by its key; a null map, key or value makes
     * Retrofit reject the call, and an empty map leaves a multipart body with no parts, which
     * OkHttp refuses to build.
     */
    @Multipart
    @POST("report/send")
    Observable<Result<String>> getReportSend(@Header("token") String token,
                                             @PartMap Map<String, RequestBody> params);

    /**
     * Paging values are sent as strings; for example, page "1" and listRows "10" become
     * page=1&listRows=10 in the form body.
     */
    @FormUrlEncoded
    @POST("user/coupon")
    Observable<Result<CouponGroup>> getUserCoupon(@Header("token") String token,
                                                  @Field("page") String page,
                                                  @Field("listRows") String listRows);

    @FormUrlEncoded
    @POST("pay/index")
    Observable<Result<PaymentGroup>> payIndex(@Header("token") String token,
                                              @Field("page") String page,
                                              @Field("listRows") String listRows);

    @FormUrlEncoded
    @POST("pay/balance")
    Observable<Result<Payment>> payBalance(@Header("token") String token,
                                           @Field("payment_method") String payment_method,
                                           @Field("amount") String amount);

    @POST("pay/refund")
    Observable<Result<String>> payRefund(@Header("token") String token);

    @FormUrlEncoded
    @POST("pay/deposit")
    Observable<Result<Payment>> payDeposit(@Header("token") String token,
                                           @Field("payment_method") String payment_method);

    /**
     * Coordinates, track and distance all go out as strings, so the caller fixes their formatting
     * and precision.
     */
    @FormUrlEncoded
    @POST("order/done")
    Observable<Result<OrderBean>> getOrderDone(@Header("token") String token,
                                               @Field("longitude") String longitude,
                                               @Field("latitude") String latitude,
                                               @Field("track") String track,
                                               @Field("distance") String distance);

    @FormUrlEncoded
    @POST("order/info")
    Observable<Result<OrderBean>> getOrderInfo(@Header("token") String token,
                                               @Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("order/index")
    Observable<Result<OrderGroupBean>> getOrderIndex(@Header("token") String token,
                                                     @Field("page") String page,
                                                     @Field("listRows") String listRows);

    /**
     * Sends the number with the caller's longitude and latitude; the result is an OrderBean, the
     * same type that order/info returns.
     */
    @FormUrlEncoded
    @POST("bicycle/getpass")
    Observable<Result<OrderBean>> getPass(@Header("token") String token,
                                          @Field("number") String number,
                                          @Field("longitude") String longitude,
                                          @Field("latitude") String latitude);

    /**
     * Sends device details only as headers; with no token parameter, the token header comes solely
     * from the client interceptor, and a null devicetoken leaves its header out.
     */
    @POST("index/settings")
    Observable<Result<SystemInfoBean>> getSettings(@Header("deviceos") String deviceos,
                                                   @Header("deviceversion") String deviceversion,
                                                   @Header("devicetoken") String devicetoken);

    @POST("user/index")
    Observable<Result<UserBean>> getIndex(@Header("token") String token);

    /**
     * Returns an AccessBean; changeMobile takes an access_token field alongside the same mobile
     * and code fields.
     */
    @FormUrlEncoded
    @POST("oauth/accesstoken")
    Observable<Result<AccessBean>> getAccessToken(@Header("token") String token,
                                                  @Field("user_mobile") String user_mobile,
                                                  @Field("code") String code);

    @FormUrlEncoded
    @POST("user/changemobile")
    Observable<Result<String>> changeMobile(@Header("token") String token,
                                            @Field("user_mobile") String user_mobile,
                                            @Field("code") String code,
                                            @Field("access_token") String access_token);

    /**
     * Declares no token header; a null invite is left out of the form body rather than sent as
     * text.
     */
    @FormUrlEncoded
    @POST("user/smslogin")
    Observable<Result<UserBean>> getSmslogin(@Field("user_mobile") String user_mobile,
                                             @Field("code") String code,
                                             @Field("invite") String invite);

    @Multipart
    @POST("user/update")
    Observable<Result<UserBean>> userUpdate(@Header("token") String token,
                                            @PartMap Map<String, RequestBody> maps);

    /**
     * Authorises with a signature header instead of a token, although the client interceptor still
     * adds a token header.
     */
    @FormUrlEncoded
    @POST("user/sendcode")
    Observable<Result<String>> getSendCode(@Header("signature") String signature,
                                           @Field("mobile") String mobile,
                                           @Field("transaction_id") String transaction_id);
}
