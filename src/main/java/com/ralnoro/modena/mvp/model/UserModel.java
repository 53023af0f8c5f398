/*
 * Model contract for user-account calls: sending an SMS code, logging in by SMS code with an
 * invite value, loading the user index, getting an access token, changing the mobile number and
 * loading settings. Each method takes an IModelCallBack for its result.
 */
package com.ralnoro.modena.mvp.model;

/**
 * 具体的功能model，该model实现IModel接口，拥有bp层产生的对象，使用这个对象进行网络访问或者本地访问并获取数据，
 * 通过IModelCallBack 回调数据
 */

public interface UserModel extends IModel {

    void getSendCode(String signature,String mobile,String transaction_id,IModelCallBack modelCallBack);
    void getSmslogin(String user_mobile,String code,String invite,IModelCallBack modelCallBack);
    void getIndex(String token,IModelCallBack modelCallBack);
    //第三方登录
    void getAccessToken(String token,String mobile,String code,IModelCallBack modelCallBack);
    //修改手机号
    void changeMobile(String token, String mobile, String code,String access_token,IModelCallBack modelCallBack);
    //获取设置信息
    void getSettings(IModelCallBack modelCallBack);


}
