package com.ralnoro.modena.mvp.model;

/**
 * page and perPage are strings, and the implementation forwards them unchanged without any token.
 */
public interface CouponModel extends IModel{
    //优惠券
    void getUserCoupon(String type,String page, String perPage,IModelCallBack modelCallBack);
}
