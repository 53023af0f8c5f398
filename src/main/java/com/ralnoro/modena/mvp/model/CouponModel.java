package com.ralnoro.modena.mvp.model;

/**
 * page and perPage are strings, and the implementation forwards them unchanged with the token.
 */
public interface CouponModel extends IModel{
    //优惠券
    void getUserCoupon(String token,String page, String perPage,IModelCallBack modelCallBack);
}
