/*
 * Routes four payment calls (deposit, refund, balance payment and payment history) from PayView to
 * the pay model and back. Each passes its arguments through unchanged and checks the reply type
 * before calling the view: Payment for deposit and balance payment, a plain String for refund, and
 * PaymentGroup for history. Failures from all four go to onFail tagged with the method name.
 */
package com.ralnoro.modena.mvp.presenter;

import com.ralnoro.modena.data.bean.Payment;
import com.ralnoro.modena.data.bean.PaymentGroup;
import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.mvp.model.Impl.PayModelImpl;
import com.ralnoro.modena.mvp.view.PayView;

public class PayPresenter extends BasePresenter<PayModelImpl,
        PayView> {
    @Override
    protected PayModelImpl createModel() {
        return new PayModelImpl();
    }

    //充值
    public void payDeposit(String token, String payment_method) {
        // payment_method is forwarded untouched, and the presenter does not check it against any
        // set of methods.
        getModel().payDeposit(token, payment_method, new IModelCallBack() {
            @Override
            public void success(Object object) {
                if (object instanceof Payment) {
                    Payment payment = (Payment) object;

                    getView().payDepositSuccess(payment);
                }
            }

            @Override
            public void failed(String code, String msg) {
                getView().onFail("payDeposit", code, msg);
            }

            @Override
            public void complete() {
            }
        });
    }

    //退款
    public void payRefund(String token) {
        getModel().payRefund(token, new IModelCallBack() {
            @Override
            public void success(Object object) {
                // Refund yields a String, not a Payment, so payRefundSuccess gets only that text,
                // and a Payment arriving here would be ignored.
                if (object instanceof String) {
                    String value = (String) object;

                    getView().payRefundSuccess(value);
                }
            }

            @Override
            public void failed(String code, String msg) {
                getView().onFail("payRefund", code, msg);
            }

            @Override
            public void complete() {
            }
        });
    }

    //余额支付
    public void payBalance(String token, String payment_method, String amount) {
        // amount stays a string with no parsing or range check, so a value such as "0" or "-5"
        // reaches the model as is.
        getModel().payBalance(token, payment_method, amount, new IModelCallBack() {
            @Override
            public void success(Object object) {
                if (object instanceof Payment) {
                    Payment payment = (Payment) object;

                    getView().payBalanceSuccess(payment);
                }
            }

            @Override
            public void failed(String code, String msg) {
                getView().onFail("payBalance", code, msg);
            }

            @Override
            public void complete() {
            }
        });
    }

    //消费记录
    public void payIndex(String token, String page, String pageSize) {
        // Unlike the other three calls, this one is paged, with page and pageSize passed as
        // strings.
        getModel().payIndex(token, page, pageSize, new IModelCallBack() {
            @Override
            public void success(Object object) {
                if (object instanceof PaymentGroup) {
                    PaymentGroup value = (PaymentGroup) object;

                    getView().payIndexSuccess(value);
                }
            }

            @Override
            public void failed(String code, String msg) {
                getView().onFail("payIndex", code, msg);
            }

            @Override
            public void complete() {
            }
        });
    }
}
