/*
 * Receives the SystemInfoBean loaded from settings; failures use onFail.
 */
package com.ralnoro.modena.mvp.view;

import com.ralnoro.modena.data.bean.SystemInfoBean;

public interface SettingsView extends CommonView {
    void onGetSysInfoSuccess(SystemInfoBean bean);
}
