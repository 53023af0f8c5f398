/*
 * Sends two order-related calls from PwdView to the pwd model: getPass with a number and
 * coordinates, and getOrderInfo with an order id. Both expect an OrderBean but report it through
 * separate success methods, onGetPassSuccess and onOrderInfoSuccess. Failures go to onFail tagged
 * "getPass" or "getOrderInfo".
 */
package com.ralnoro.modena.mvp.presenter;

import com.ralnoro.modena.data.bean.OrderBean;
import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.mvp.model.Impl.PwdModelImpl;
import com.ralnoro.modena.mvp.view.PwdView;

public class PwdPresenter extends BasePresenter<PwdModelImpl,
        PwdView> {
    @Override
    protected PwdModelImpl createModel() {
        return new PwdModelImpl();
    }

    public void getPass(String token,
                        String number,
                        String longitude,
                        String latitude) {
        // The number and coordinates are forwarded as strings without validation.
        getModel().getPass(token, number, longitude,
                latitude, new IModelCallBack() {
                    @Override
                    public void success(Object object) {
                        if (object instanceof OrderBean) {
                            OrderBean bean = (OrderBean) object;

                            getView().onGetPassSuccess(bean);
                        }
                    }

                    @Override
                    public void failed(String code, String msg) {
                        getView().onFail("getPass", code, msg);
                    }

                    @Override
                    public void complete() {
                    }
                });
    }

    public void getOrderInfo(String token, String order_id) {
        getModel().getOrderInfo(token, order_id, new IModelCallBack() {
            @Override
            public void success(Object object) {
                // Any reply that is not an OrderBean, null included, is dropped, and the view
                // hears nothing for this call.
                if (object instanceof OrderBean) {
                    OrderBean orderBean = (OrderBean) object;

                    getView().onOrderInfoSuccess(orderBean);
                }
            }

            @Override
            public void failed(String code, String msg) {
                getView().onFail("getOrderInfo", code, msg);
            }

            @Override
            public void complete() {
            }
        });
    }
}
