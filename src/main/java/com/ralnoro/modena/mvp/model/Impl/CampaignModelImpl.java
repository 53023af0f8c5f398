/*
 * Fetches the campaign index through RestAPIManager. The result goes to success, an error goes to
 * failed as a code and message from BaseModel, and completion goes to complete. The subscription
 * is kept in the model's composite.
 */
package com.ralnoro.modena.mvp.model.Impl;

import com.ralnoro.modena.mvp.model.BaseModel;
import com.ralnoro.modena.mvp.model.CampaignModel;
import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.network.RestAPIManager;

public class CampaignModelImpl extends BaseModel implements CampaignModel{


    @Override
    public void getEventIndex(String token, final IModelCallBack modelCallBack) {
        // An Rx stream ends with either an error or completion, so after failed, complete never
        // runs.
        addRxDestroy(RestAPIManager.getInstance().getEventIndex(token)
                .subscribe(campaignRet -> modelCallBack.success(campaignRet),
                        throwable -> modelCallBack.failed(handErrorCode(throwable), handError(throwable)),
                        () -> modelCallBack.complete()));
    }
}
