/*
 * Extends Tinker's default load reporter to pass load outcomes to the patch server and to the oat
 * repair logic. After a load result, an idle handler defers OatRepairer's follow-up until the
 * current thread's message queue goes idle. Load exceptions are mapped to negative codes sent
 * through ErrorReporter. A version change reports a successful apply when the new md5 matches
 * PatchInfo. A missing file leads to an oat repair, a patch clean or, after a rollback, killing
 * the other processes.
 */
package com.tinkerpatch.sdk.tinker.report;

import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;

import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.tinker.TinkerLoadResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;
import com.tinkerpatch.sdk.patch.OatRepairer;
import com.tinkerpatch.sdk.patch.PatchInfo;
import com.tinkerpatch.sdk.server.ServerClient;
import com.tinkerpatch.sdk.server.utils.ErrorReporter;

import java.io.File;

public final class ServerLoadReporter extends DefaultLoadReporter {
    private static final String TAG = "Tinker.ServerLoadReporter";

    public ServerLoadReporter(Context context) {
        super(context);
    }

    @Override
    public final void onLoadResult(File patchMd5Path, int loadCode, long cost) {
        super.onLoadResult(patchMd5Path, loadCode, cost);
        // Looper.myQueue needs a Looper on the calling thread. The handler runs when that queue
        // next has no pending messages.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public final boolean queueIdle() {
                OatRepairer.getInstance(context).onLoadFinished();
                // Returning false unregisters the handler, so it runs only once per load result.
                return false;
            }
        });
    }

    @Override
    public final void onLoadException(Throwable e, int errorCode) {
        super.onLoadException(e, errorCode);
        // For an uncaught exception the recorded crash file is deleted after logging, so the same
        // crash message is not logged twice.
        if (errorCode == ShareConstants.ERROR_LOAD_EXCEPTION_UNCAUGHT) {
            // Reads the last recorded uncaught crash text. A null or empty result skips both
            // deletion and logging.
            String exceptionMessage = SharePatchFileUtil.checkTinkerLastUncaughtCrash(context);
            if (!ShareTinkerInternals.isNullOrNil(exceptionMessage)) {
                SharePatchFileUtil.safeDeleteFile(SharePatchFileUtil.getPatchLastCrashFile(context));
                TinkerLog.e(TAG, "tinker uncaught real exception:" + exceptionMessage);
            }
        }

        // Each exception type maps to one code, and the resource and dex cases also split by
        // message text. For example, a dex exception whose message contains "checkDexInstall
        // failed" reports -103, and any other dex message reports -102. Unlisted codes report
        // nothing.
        switch (errorCode) {
            case ShareConstants.ERROR_LOAD_EXCEPTION_UNCAUGHT:
                ErrorReporter.report(-101);
                break;
            case ShareConstants.ERROR_LOAD_EXCEPTION_RESOURCE:
                // Relies on the exception having a non-null message. A null message throws
                // NullPointerException here and in the dex case.
                if (e.getMessage().contains("checkResInstall failed")) {
                    ErrorReporter.report(-105);
                } else {
                    ErrorReporter.report(-104);
                }
                break;
            case ShareConstants.ERROR_LOAD_EXCEPTION_DEX:
                if (e.getMessage().contains("checkDexInstall failed")) {
                    ErrorReporter.report(-103);
                } else {
                    ErrorReporter.report(-102);
                }
                break;
            case ShareConstants.ERROR_LOAD_EXCEPTION_UNKNOWN:
                ErrorReporter.report(-100);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onLoadPatchVersionChanged(String oldVersion, String newVersion,
                                                File patchDirectoryFile, String currentPatchName) {
        super.onLoadPatchVersionChanged(oldVersion, newVersion, patchDirectoryFile, currentPatchName);

        ServerClient serverClient = ServerClient.getInstance();
        // Each early outcome only logs. The success report is sent only when the client exists,
        // newVersion is non-null and it equals PatchInfo's md5.
        if (serverClient == null) {
            TinkerLog.e("Tinker.ReportUtil", "reportTinkerApplySuccess, sTinkerServerClient == null");
        } else if (newVersion == null) {
            TinkerLog.e("Tinker.ReportUtil", "reportTinkerApplySuccess, newPatchMd5 == null");
        } else {
            PatchInfo patchInfo = PatchInfo.getInstance();

            if (!patchInfo.getPatchMd5().equals(newVersion)) {
                TinkerLog.e("Tinker.ReportUtil", "reportTinkerApplySuccess, md5 is not equal");
            } else {
                // The reported value is PatchInfo's version, not newVersion, which the code
                // compares as an md5.
                serverClient.reportPatchApplySuccess(patchInfo.getPatchVersion());
            }
        }
    }

    @Override
    public final void onLoadFileNotFound(File patchFileNotFound, int fileType, boolean isDirectory) {
        TinkerLog.i(TAG, "patch loadReporter onLoadFileNotFound: patch file not found: %s, fileType:%d, isDirectory:%b",
                patchFileNotFound.getAbsolutePath(), fileType, isDirectory);
        // For a missing dex opt (oat) file, only the main process acts. Otherwise the patch is
        // cleaned for every other type.
        if (fileType == ShareConstants.TYPE_DEX_OPT) {
            Tinker tinker = Tinker.with(context);
            // Sub-processes return here without repairing or cleaning. Only the main process
            // re-applies the patch.
            if (!tinker.isMainProcess()) {
                // sub process not found oat
                return;
            }

            TinkerLoadResult tinkerLoadResult = tinker.getTinkerLoadResultIfPresent();
            File patchVersionFile = tinkerLoadResult.patchVersionFile;
            // With no patch version file there is nothing to re-apply, so the method returns
            // without cleaning.
            if (patchVersionFile == null) {
                return;
            }

            OatRepairer repairer = OatRepairer.getInstance(context);
            String patchMd5 = SharePatchFileUtil.getMD5(patchVersionFile);

            // canRepair decides by the patch md5. When it allows a repair, the same patch file is
            // handed back to the installer to be processed again; otherwise the patch is cleaned.
            if (repairer.canRepair(patchMd5)) {
                TinkerLog.i(TAG, "try to repair oat file on patch process");
                TinkerInstaller.onReceiveUpgradePatch(context, patchVersionFile.getAbsolutePath());
            } else {
                TinkerLog.i(TAG, "repair retry exceed must max time, just clean");
                checkAndCleanPatch();
            }
        } else {
            checkAndCleanPatch();
        }
        // Runs after the clean above, because a missing patch file falls into the else branch and
        // is cleaned first.
        if (fileType == ShareConstants.TYPE_PATCH_FILE) {
            TinkerLoadResult tinkerLoadResult = Tinker.with(context).getTinkerLoadResultIfPresent();
            // an all-zero current version marks a rollback on the main process, so the other processes restart too
            if (tinkerLoadResult.currentVersion != null && "00000000000000000000000000000000".equals(tinkerLoadResult.currentVersion)) {
                TinkerLog.e(TAG, "Roll back patch when restarting main process, restart all other process also!");
                ShareTinkerInternals.killAllOtherProcess(context);
            }
        }
    }
}
