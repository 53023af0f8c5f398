// Stand-in for the TinkerPatch SDK's com.tinkerpatch.sdk.server.utils.ErrorReporter: reports a patch
// error code. With no patch server, the code goes to the Tinker log.
package com.tinkerpatch.sdk.server.utils;

import com.tencent.tinker.lib.util.TinkerLog;

public final class ErrorReporter {

    private static final String TAG = "Tinker.ErrorReporter";

    public static void report(int errorCode) {
        TinkerLog.e(TAG, "patch error code: %d", errorCode);
    }
}
