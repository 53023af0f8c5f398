/*
 * Receives OrderBean results for order info and for a pass request; failures use onFail.
 */
package com.ralnoro.modena.mvp.view;

import com.ralnoro.modena.data.bean.OrderBean;

public interface PwdView extends CommonView {
    void onOrderInfoSuccess(OrderBean orderBean);

    void onGetPassSuccess(OrderBean orderBean);
}
