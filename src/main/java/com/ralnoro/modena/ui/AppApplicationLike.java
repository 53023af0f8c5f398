/*
 * Starts the app through Tinker's application-like wrapper. onCreate initialises the utility
 * library, a shared preferences store and patching, then starts Umeng analytics with a channel
 * read from the package, then registers for push. The two static fields are set here and stay null
 * until onCreate has run, so other code may only read them after that. A successful push
 * registration stores the device token in AppConfig and posts it as an event keyed
 * REQUEST_SETTINGS_INFO_KEY.
 */
package com.ralnoro.modena.ui;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.Utils;
import com.mcxiaoke.packer.helper.PackerNg;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.utils.EventManager;
import com.tencent.tinker.anno.DefaultLifeCycle;
import com.tencent.tinker.loader.app.DefaultApplicationLike;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tinkerpatch.sdk.TinkerPatch;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * 应用入口：Tinker 按注解生成 AppApplication，并由它创建本类
 */
@DefaultLifeCycle(application = "com.ralnoro.modena.ui.AppApplication",
        flags = ShareConstants.TINKER_ENABLE_ALL,
        loadVerifyFlag = false)
public class AppApplicationLike extends DefaultApplicationLike {
    /**
     * Set in onCreate from getApplication(), because this wrapper is not itself an Application.
     */
    public static Application application;
    public static SPUtils spUtils;

    public AppApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                              long applicationStartElapsedTime, long applicationStartMillisTime,
                              Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = getApplication();
        Utils.init(application);
        spUtils = new SPUtils(application, "modena");
        TinkerPatch.init(this);
        // The market name comes from PackerNg reading the installed package, with UMENG_CHANNELID
        // as the default when none is found.
        MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(application,
                Constant.UMENG_APPKEY, PackerNg.getMarket(application, Constant.UMENG_CHANNELID)));
        // 推送注册成功后记下设备ID，再通知启动页获取配置信息
        PushAgent.getInstance(application).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Registration completes asynchronously, so code waiting for the token learns of
                // it through the posted event as well as this stored field.
                AppConfig.um_deviceToken = deviceToken;
                EventManager.post(Constant.REQUEST_SETTINGS_INFO_KEY, deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }
}
