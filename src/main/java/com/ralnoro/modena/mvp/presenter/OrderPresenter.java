/*
 * Wraps three order calls (list, detail and completion), each passing its arguments unchanged to
 * the order model and routing the callback to OrderView. A result of the expected bean type goes
 * to the matching success method, and a failure goes to onFail tagged with the calling method's
 * name.
 */
package com.ralnoro.modena.mvp.presenter;

import com.ralnoro.modena.data.bean.OrderBean;
import com.ralnoro.modena.data.bean.OrderGroupBean;
import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.mvp.model.Impl.OrderModelImpl;
import com.ralnoro.modena.mvp.view.OrderView;

public class OrderPresenter extends BasePresenter<OrderModelImpl,
        OrderView> {
    @Override
    protected OrderModelImpl createModel() {
        return new OrderModelImpl();
    }


    //订单列表查询
    public void getOrderIndex(String token, String page, String pageSize) {
        // No paging arithmetic or validation happens here: page and pageSize travel unchanged as
        // strings.
        getModel().getOrderIndex(token, page, pageSize, new IModelCallBack() {
            @Override
            public void success(Object object) {
                if (object instanceof OrderGroupBean) {
                    OrderGroupBean orderGroupBean = (OrderGroupBean) object;

                    getView().onOrderIndexSuccess(orderGroupBean);
                }
            }

            @Override
            public void failed(String code, String msg) {
                getView().onFail("getOrderIndex", code, msg);
            }

            @Override
            public void complete() {
            }
        });
    }

    //订单查看
    public void getOrderInfo(String token, String order_id) {
        // Both detail and completion deliver an OrderBean but to different view methods, so the
        // view can tell which call answered.
        getModel().getOrderInfo(token, order_id, new IModelCallBack() {
            @Override
            public void success(Object object) {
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

    //订单完成
    public void getOrderDone(String token, String longitude, String
            latitude, String track, String distance) {
        // Coordinates, track and distance are forwarded as strings with no parsing, so their
        // format must already suit the model.
        getModel().getOrderDone(token, longitude,
                latitude, track, distance,
                new IModelCallBack() {
                    @Override
                    public void success(Object object) {
                        // A result of any other type, null included, is ignored without calling
                        // the view.
                        if (object instanceof OrderBean) {
                            OrderBean orderBean = (OrderBean) object;

                            getView().onOrderDoneSuccess(orderBean);
                        }
                    }

                    @Override
                    public void failed(String code, String msg) {
                        getView().onFail("getOrderDone", code, msg);
                    }

                    @Override
                    public void complete() {
                    }
                });
    }
    
}
