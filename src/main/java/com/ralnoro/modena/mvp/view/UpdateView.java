/*
 * Receives the UserBean returned after a profile update; failures use onFail.
 */
package com.ralnoro.modena.mvp.view;

import com.ralnoro.modena.data.bean.UserBean;

public interface UpdateView extends CommonView {
    void userUpdateSuccess(UserBean bean);
}
