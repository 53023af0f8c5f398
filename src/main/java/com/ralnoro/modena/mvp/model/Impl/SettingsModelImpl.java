/*
 * Requests the settings from the REST API and reports the outcome through the given
 * IModelCallBack, registering the subscription via addRxDestroy.
 */
package com.ralnoro.modena.mvp.model.Impl;

import com.ralnoro.modena.mvp.model.BaseModel;
import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.mvp.model.SettingsModel;
import com.ralnoro.modena.network.RestAPIManager;

public class SettingsModelImpl extends BaseModel implements SettingsModel {
    @Override
    public void getSettings(IModelCallBack callBack) {
        // A failure is passed on as the code and message that handErrorCode and handError derive
        // from the throwable.
        addRxDestroy(RestAPIManager.getInstance().getSettings()
                .subscribe(settingRoot -> callBack.success(settingRoot),
                        throwable -> callBack.failed(handErrorCode(throwable),handError(throwable)),
                        ()->callBack.complete()));
    }
}
