package com.ralnoro.modena.ui;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.Utils;
import com.tencent.tinker.anno.DefaultLifeCycle;
import com.tencent.tinker.loader.app.DefaultApplicationLike;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tordavex.sdk.TordaVex;

/**
 * 应用入口：Tinker 按注解生成 AppApplication，并由它创建本类
 */
@DefaultLifeCycle(application = "com.ralnoro.modena.ui.AppApplication",
        flags = ShareConstants.TINKER_ENABLE_ALL,
        loadVerifyFlag = false)
public class AppApplicationLike extends DefaultApplicationLike {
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
        spUtils = new SPUtils("modena");
        TordaVex.init(this);
    }
}
