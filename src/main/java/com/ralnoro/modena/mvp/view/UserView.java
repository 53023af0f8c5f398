/*
 * Receives user-account results: a UserBean for the index and SMS login, SystemInfoBean settings,
 * String results for code sending and mobile change, and an AccessBean; failures use onFail.
 */
package com.ralnoro.modena.mvp.view;

import com.ralnoro.modena.data.bean.AccessBean;
import com.ralnoro.modena.data.bean.SystemInfoBean;
import com.ralnoro.modena.data.bean.UserBean;

public interface UserView extends CommonView {
    void onGetIndexSuccess(UserBean userBean);

    void onGetSettingsSuccess(SystemInfoBean settingsBean);

    void onSmsLoginSuccess(UserBean userBean);

    void onGetCodeSuccess(String value);

    void onChangeMoblieSuccess(String s);

    void onAccessBeanSuccess(AccessBean accessBean);
}
