/*
 * Receives payment results: a PaymentGroup list, Payment beans for deposit and balance, and a
 * String for refund; failures use onFail.
 */
package com.ralnoro.modena.mvp.view;

import com.ralnoro.modena.data.bean.Payment;
import com.ralnoro.modena.data.bean.PaymentGroup;

public interface PayView extends CommonView {
    void payIndexSuccess(PaymentGroup payment);

    void payDepositSuccess(Payment payment);

    void payRefundSuccess(String s);

    void payBalanceSuccess(Payment payment);
}
