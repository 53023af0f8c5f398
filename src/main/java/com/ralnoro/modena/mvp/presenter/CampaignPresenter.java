/*
 * Asks the campaign model for the event index using the caller's token and relays the outcome to
 * the view returned by getView(). An EventBeanGroup result goes to getEventSuccess, and a failure
 * goes to onFail tagged "getEventIndex".
 */
package com.ralnoro.modena.mvp.presenter;

import com.ralnoro.modena.data.bean.EventBeanGroup;
import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.mvp.model.Impl.CampaignModelImpl;
import com.ralnoro.modena.mvp.view.CampaignView;

public class CampaignPresenter extends BasePresenter<CampaignModelImpl,
        CampaignView> {
    @Override
    protected CampaignModelImpl createModel() {
        // Returns a new CampaignModelImpl on each call, built with no arguments.
        return new CampaignModelImpl();
    }

    public void getEventIndex(String token) {
        getModel().getEventIndex(token, new IModelCallBack() {
            @Override
            public void success(Object object) {
                // Any result that is not an EventBeanGroup, null included, is dropped, so the view
                // then receives neither callback.
                if (object instanceof EventBeanGroup) {
                    EventBeanGroup eventBeanGroup = (EventBeanGroup) object;

                    getView().getEventSuccess(eventBeanGroup);
                }
            }

            @Override
            public void failed(String code, String msg) {
                getView().onFail("getEventIndex", code, msg);
            }

            @Override
            public void complete() {
            }
        });
    }
}
