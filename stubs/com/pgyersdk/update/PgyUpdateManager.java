/*
 * Stand-in for the Pgyer SDK's update check. There is no update service to ask, so there is never
 * an update: register answers onNoUpdateAvailable on the main thread, unless unregister came first.
 */
package com.pgyersdk.update;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PgyUpdateManager {
    private static UpdateManagerListener updateListener;

    public static void register(Activity activity, String fileProviderAuthority, UpdateManagerListener listener) {
        updateListener = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (updateListener != null) {
                    updateListener.onNoUpdateAvailable();
                }
            }
        });
    }

    public static void unregister() {
        updateListener = null;
    }
}
