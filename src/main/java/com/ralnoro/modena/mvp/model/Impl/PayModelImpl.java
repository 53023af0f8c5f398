/*
 * Wraps four payment REST calls (deposit, refund, balance payment and a paged index) so their
 * results reach an IModelCallBack instead of a raw stream. Each method gets its request from the
 * shared RestAPIManager instance, subscribes with three handlers, and passes the returned
 * subscription to addRxDestroy from BaseModel. Data goes to success, an error goes to failed with
 * the code and message derived by handErrorCode and handError, and normal termination goes to
 * complete.
 */
package com.ralnoro.modena.mvp.model.Impl;

import com.ralnoro.modena.mvp.model.BaseModel;
import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.mvp.model.PayModel;
import com.ralnoro.modena.network.RestAPIManager;

/**
 * desc : 支付请求接口
 */
public class PayModelImpl extends BaseModel implements PayModel {


    @Override
    public void payDeposit(String token, String payment_method, IModelCallBack callBack) {
        // Subscribing starts the request; the returned handle is given to addRxDestroy rather than
        // discarded here.
        addRxDestroy(RestAPIManager.getInstance().payDeposit(token, payment_method).
                subscribe(
                        data -> {
                           callBack.success(data);
                        },
                        throwable -> {
                            // An error ends the sequence, so failed and complete are never both
                            // called for one request.
                            callBack.failed(handErrorCode(throwable), handError(throwable));
                        },
                        () -> {
                           callBack.complete();
                        }
                )
        );
    }

    @Override
    public void payRefund(String token, IModelCallBack callBack) {
        // Refund sends only the token, with no payment method.
        addRxDestroy(RestAPIManager.getInstance().payRefund(token).
                subscribe(
                        data -> {
                           callBack.success(data);
                        },
                        throwable -> {
                            callBack.failed(handErrorCode(throwable), handError(throwable));
                        },
                        () -> {
                           callBack.complete();
                        }
                )
        );
    }

    @Override
    public void payBalance(String token, String payment_method, String amount, IModelCallBack callBack) {
        // The amount is a String forwarded unparsed to the API.
        addRxDestroy(RestAPIManager.getInstance().payBalance(token,payment_method,amount).
                subscribe(
                        data -> {
                           callBack.success(data);
                        },
                        throwable -> {
                            callBack.failed(handErrorCode(throwable), handError(throwable));
                        },
                        () -> {
                           callBack.complete();
                        }
                )
        );
    }

    @Override
    public void payIndex(String token, String page, String pageSize, IModelCallBack callBack) {
        // Page and pageSize are forwarded as strings; each page is a separate request with its own
        // callback sequence.
        addRxDestroy(RestAPIManager.getInstance().payIndex(token,page,pageSize).
                subscribe(
                        data -> {
                           // Success runs once for each item emitted, before complete.
                           callBack.success(data);
                        },
                        throwable -> {
                            callBack.failed(handErrorCode(throwable), handError(throwable));
                        },
                        () -> {
                           callBack.complete();
                        }
                )
        );
    }


}
