/*
 * Fetches system settings through the settings model with no arguments and passes a SystemInfoBean
 * result to SettingsView.onGetSysInfoSuccess.
 */
package com.ralnoro.modena.mvp.presenter;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralnoro.modena.data.bean.SystemInfoBean;
import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.mvp.model.Impl.SettingsModelImpl;
import com.ralnoro.modena.mvp.view.SettingsView;

public class SettingsPresenter extends BasePresenter<SettingsModelImpl,
        SettingsView> {
    @Override
    protected SettingsModelImpl createModel() {
        return new SettingsModelImpl();
    }

    public void getSettings() {
        getModel().getSettings(new IModelCallBack() {
            @Override
            public void success(Object object) {
                if (object instanceof SystemInfoBean) {
                    SystemInfoBean infoBean = (SystemInfoBean) object;

                    getView().onGetSysInfoSuccess(infoBean);
                }
            }

            @Override
            public void failed(String code, String msg) {
                // Unlike the other presenters, this one does not send a failure to the view. Only
                // a short toast with the message is shown, and the code is discarded, so the view
                // cannot react to it.
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void complete() {
            }
        });
    }
}
