/*
 * Receives order results: an OrderGroupBean list, plus an OrderBean for order info and for
 * completion; failures use onFail.
 */
package com.ralnoro.modena.mvp.view;

import com.ralnoro.modena.data.bean.OrderBean;
import com.ralnoro.modena.data.bean.OrderGroupBean;

public interface OrderView extends CommonView {
    void onOrderIndexSuccess(OrderGroupBean orderGroupBean);

    void onOrderInfoSuccess(OrderBean bean);

    void onOrderDoneSuccess(OrderBean bean);
}
