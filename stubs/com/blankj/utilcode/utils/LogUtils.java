// Stand-in for blankj utilcode 1.x com.blankj.utilcode.utils.LogUtils: debug logs to logcat.
package com.blankj.utilcode.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(Object contents) {
        Log.d(TAG, String.valueOf(contents));
    }

    /**
     * 以tag输出，多个内容用空格连接
     */
    public static void d(String tag, Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            sb.append(sb.length() == 0 ? "" : " ").append(content);
        }
        Log.d(tag, sb.toString());
    }
}
