/*
 * Connects UserView with the user model for six account calls: sending a verification code,
 * getting an access token, changing the mobile number, SMS login, fetching the user record and
 * reading system settings. Each passes its arguments through unchanged, checks the reply type
 * before calling the matching view method, and on failure calls onFail tagged with its own method
 * name. String replies come from getSendCode and changeMobile, UserBean from login and getIndex,
 * AccessBean from getAccessToken, and SystemInfoBean from getSettings.
 */
package com.ralnoro.modena.mvp.presenter;

import com.ralnoro.modena.data.bean.AccessBean;
import com.ralnoro.modena.data.bean.SystemInfoBean;
import com.ralnoro.modena.data.bean.UserBean;
import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.mvp.model.Impl.UserModelImpl;
import com.ralnoro.modena.mvp.view.UserView;

public class UserPresenter extends BasePresenter<UserModelImpl,
        UserView> {
    @Override
    protected UserModelImpl createModel() {
        return new UserModelImpl();
    }

    public void getSendCode(String signature, String mobile,
                            String transaction_id) {
        // No token is sent here; the signature, mobile and transaction_id go to the model as they
        // are.
        getModel().getSendCode(signature, mobile,
                transaction_id, new IModelCallBack() {
                    @Override
                    public void success(Object object) {
                        // A reply other than a String, null included, is ignored.
                        if (object instanceof String) {
                            String value = (String) object;
                            getView().onGetCodeSuccess(value);
                        }
                    }

                    @Override
                    public void failed(String code, String msg) {
                        getView().onFail("getSendCode", code, msg);
                    }

                    @Override
                    public void complete() {
                    }
                });
    }

    public void getAccessToken(String token, String mobile,
                               String code) {
        getModel().getAccessToken(token, mobile,
                code, new IModelCallBack() {
                    @Override
                    public void success(Object object) {
                        if (object instanceof AccessBean) {
                            AccessBean value = (AccessBean) object;

                            getView().onAccessBeanSuccess(value);
                        }
                    }

                    // This failed parameter named code shadows the method's verification code
                    // argument. Inside the callback, code is the error code, and the outer value
                    // cannot be reached under that name.
                    @Override
                    public void failed(String code, String msg) {
                        getView().onFail("getAccessToken", code, msg);
                    }

                    @Override
                    public void complete() {
                    }
                });
    }

    public void changeMobile(String token, String mobile, String code,
                             String access_token) {
        getModel().changeMobile(token, mobile, code, access_token,
                new IModelCallBack() {
                    @Override
                    public void success(Object object) {
                        if (object instanceof String) {
                            String value = (String) object;
                            getView().onChangeMoblieSuccess(value);
                        }
                    }

                    // As in getAccessToken, code in this callback is the error code, not the
                    // verification code passed to changeMobile.
                    @Override
                    public void failed(String code, String msg) {
                        getView().onFail("changeMobile", code, msg);
                    }

                    @Override
                    public void complete() {
                    }
                });
    }


    /**
     * 短信登录
     */
    public void getSmslogin(String user_mobile, String code,
                            String invite) {
        // Unlike most calls here, login takes no token. user_mobile, code and invite are passed as
        // is, and a UserBean reply goes to onSmsLoginSuccess.
        getModel().getSmslogin(user_mobile, code, invite, new IModelCallBack() {
            @Override
            public void success(Object object) {
                if (object instanceof UserBean) {
                    UserBean userBean = (UserBean) object;

                    getView().onSmsLoginSuccess(userBean);
                }
            }

            @Override
            public void failed(String code, String msg) {
                getView().onFail("getSmslogin", code, msg);
            }

            @Override
            public void complete() {
            }
        });
    }


    /**
     * 登录后获取用户信息
     */
    public void getIndex(String token) {
        getModel().getIndex(token, new IModelCallBack() {
            @Override
            public void success(Object object) {
                // Login and this fetch both return a UserBean but report to different view
                // methods, so the view can tell them apart.
                if (object instanceof UserBean) {
                    UserBean userBean = (UserBean) object;

                    getView().onGetIndexSuccess(userBean);
                }
            }

            @Override
            public void failed(String code, String msg) {
                getView().onFail("getIndex", code, msg);
            }

            @Override
            public void complete() {
            }
        });
    }


    /**
     * 获取系统配置
     */
    public void getSettings() {
        // Reads the same kind of settings as SettingsPresenter but reports differently: success
        // goes to onGetSettingsSuccess, and failure goes to onFail rather than a toast.
        getModel().getSettings(new IModelCallBack() {
            @Override
            public void success(Object object) {
                if (object instanceof SystemInfoBean) {
                    SystemInfoBean infoBean = (SystemInfoBean) object;

                    getView().onGetSettingsSuccess(infoBean);
                }
            }

            @Override
            public void failed(String code, String msg) {
                getView().onFail("getSettings", code, msg);
            }

            @Override
            public void complete() {
            }
        });
    }

}
