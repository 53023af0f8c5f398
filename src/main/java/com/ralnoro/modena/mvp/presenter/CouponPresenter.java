/*
 * Requests one page of the user's coupons from the coupon model and relays the outcome to
 * CouponView. A CouponGroup result goes to onGetUserCouponSuccess, and a failure goes to onFail
 * tagged "getUserCoupon".
 */
package com.ralnoro.modena.mvp.presenter;

import com.ralnoro.modena.data.bean.CouponGroup;
import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.mvp.model.Impl.CouponModelImpl;
import com.ralnoro.modena.mvp.view.CouponView;

public class CouponPresenter extends BasePresenter<CouponModelImpl,
        CouponView> {
    @Override
    protected CouponModelImpl createModel() {
        return new CouponModelImpl();
    }
    

    public void getUserCoupon(String token, String page, String pageSize) {
        // No paging arithmetic or validation happens here: page and pageSize travel unchanged as
        // strings.
        getModel().getUserCoupon(token, page, pageSize, new IModelCallBack() {
            @Override
            public void success(Object object) {
                // A reply of any other type, null included, is ignored without calling the view.
                if (object instanceof CouponGroup) {
                    CouponGroup bean = (CouponGroup) object;

                    getView().onGetUserCouponSuccess(bean);
                }
            }

            @Override
            public void failed(String code, String msg) {
                getView().onFail("getUserCoupon", code, msg);
            }

            @Override
            public void complete() {
            }
        });
    }
}
