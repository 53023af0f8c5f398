/*
 * Receives the user's CouponGroup on success; failures go through the inherited onFail.
 */
package com.ralnoro.modena.mvp.view;

import com.ralnoro.modena.data.bean.CouponGroup;

public interface CouponView extends CommonView {
    void onGetUserCouponSuccess(CouponGroup couponGroup);
}
