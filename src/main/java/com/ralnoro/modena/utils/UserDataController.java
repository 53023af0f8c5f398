/*
 * Refreshes the in-memory user from the server. It passes the current token to
 * UserModelImpl.getIndex and, on success, replaces AppConfig.user and broadcasts it through
 * EventManager under USER_BEAN_EVENT_KEY.
 */
package com.ralnoro.modena.utils;

import android.text.TextUtils;

import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.UserBean;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.mvp.model.Impl.UserModelImpl;

public class UserDataController {

    public static void getUserInfo(){
        // With no user or an empty token, nothing is requested.
        if(AppConfig.user!=null&&!TextUtils.isEmpty(AppConfig.user.user_token)){
            UserModelImpl userModel=new UserModelImpl();
            userModel.getIndex(AppConfig.user.user_token, new IModelCallBack() {
                @Override
                public void success(Object result) {
                    // A result that is not a UserBean is ignored, and the new bean is kept in
                    // memory only, not saved through SPInfoManager.
                    if(result instanceof UserBean){
                        AppConfig.user=(UserBean)result;
                        EventManager.post(Constant.USER_BEAN_EVENT_KEY,AppConfig.user);
                    }
                }

                @Override
                public void failed(String eMsg, String oMsg) {

                }

                @Override
                public void complete() {

                }
            });
        }

    }

}
