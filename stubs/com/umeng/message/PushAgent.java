/*
 * Stand-in for the push SDK's PushAgent: its service can't be reached from here, so registration
 * answers, after a short delay on the main thread as a network answer would, with a device id that
 * this stand-in makes once and keeps.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(final IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("push_agent", Context.MODE_PRIVATE);
        String id = prefs.getString("device_token", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", id).apply();
        }
        final String deviceToken = id;
        new Handler(Looper.getMainLooper()).postDelayed(() -> callback.onSuccess(deviceToken), 300);
    }
}
