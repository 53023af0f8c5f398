package com.ralnoro.modena.mvp.model.Impl;

import com.ralnoro.modena.mvp.model.BaseModel;
import com.ralnoro.modena.mvp.model.CouponModel;
import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.network.RestAPIManager;

public class CouponModelImpl extends BaseModel implements CouponModel{
    @Override
    public void getUserCoupon(String token, String page, String pageSize, IModelCallBack modelCallBack) {

        // The token, page and pageSize pass through unchanged. After an error, failed runs and
        // complete does not.
        addRxDestroy(RestAPIManager.getInstance().getUserCoupon(token,page,pageSize)
                .subscribe(couponRet -> modelCallBack.success(couponRet),
                        throwable -> modelCallBack.failed(handErrorCode(throwable), handError(throwable)),
                        () -> modelCallBack.complete()));

    }
    }
