// Stand-in for the TinkerPatch SDK's com.tinkerpatch.sdk.TinkerPatch. Its patch server can't be had, so
// no patch ever arrives; init installs Tinker with the committed ServerLoadReporter, as the SDK
// does.
package com.tinkerpatch.sdk;

import android.content.Context;

import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.loader.app.ApplicationLike;
import com.tinkerpatch.sdk.patch.PatchInfo;
import com.tinkerpatch.sdk.server.net.UrlConnectionFetcher;
import com.tinkerpatch.sdk.tinker.report.ServerLoadReporter;

public final class TinkerPatch {

    private static TinkerPatch instance;

    private TinkerPatch() {
    }

    /**
     * Tinker 在一个进程里只能装一次，已装过时不再装
     */
    public static synchronized TinkerPatch init(ApplicationLike appLike) {
        Context context = appLike.getApplication();
        UrlConnectionFetcher.setAppContext(context);
        if (!Tinker.isTinkerInstalled()) {
            TinkerInstaller.install(appLike, new ServerLoadReporter(context), new DefaultPatchReporter(context),
                    new DefaultPatchListener(context), DefaultTinkerResultService.class, new UpgradePatch());
        }
        if (instance == null) {
            instance = new TinkerPatch();
        }
        return instance;
    }

    public static TinkerPatch with() {
        if (instance == null) {
            throw new IllegalStateException("TinkerPatch.init must be called first");
        }
        return instance;
    }

    /**
     * 当前补丁的版本号，没有补丁时为0
     */
    public int getPatchVersion() {
        return PatchInfo.getInstance().getPatchVersion();
    }
}
