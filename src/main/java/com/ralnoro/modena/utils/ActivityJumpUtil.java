/*
 * Static helpers that start another activity or finish the current one. The variants taking
 * enterAnim and exitAnim first start or finish, then call overridePendingTransition, because the
 * platform applies that override to the transition just begun. Either value may be -1, which is
 * turned into 0 so that side gets no animation.
 */
package com.ralnoro.modena.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 界面跳转；动画传 -1 表示不用动画
 */
public class ActivityJumpUtil {

    /**
     * Starts with a bare Intent: no extras, no flags and no result expected.
     */
    public static void next(Activity activity, Class cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /**
     * requestCode 为 0 也按 startActivityForResult 启动，结果回到 onActivityResult
     */
    public static void next(Activity activity, Class cls, Bundle bundle, int requestCode) {
        // A null bundle starts the screen with no extras; the result comes back to the caller's
        // onActivityResult under requestCode.
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void next(Activity activity, Class cls, Bundle bundle, int requestCode, int enterAnim, int exitAnim) {
        next(activity, cls, bundle, requestCode);
        overridePendingTransition(activity, enterAnim, exitAnim);
    }

    public static void next(Activity activity, Class cls, int enterAnim, int exitAnim) {
        next(activity, cls);
        overridePendingTransition(activity, enterAnim, exitAnim);
    }

    /**
     * flags becomes the new Intent's whole flag set, for example FLAG_ACTIVITY_CLEAR_TOP |
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void next(Activity activity, Class cls, int flags, int enterAnim, int exitAnim) {
        Intent intent = new Intent(activity, cls);
        intent.setFlags(flags);
        activity.startActivity(intent);
        overridePendingTransition(activity, enterAnim, exitAnim);
    }

    public static void goBack(Activity activity) {
        activity.finish();
    }

    public static void goBack(Activity activity, int enterAnim, int exitAnim) {
        activity.finish();
        overridePendingTransition(activity, enterAnim, exitAnim);
    }

    /**
     * Each side is mapped on its own. enterAnim -1 with exitAnim 5 gives (0, 5), so only the
     * entering window goes without animation.
     */
    private static void overridePendingTransition(Activity activity, int enterAnim, int exitAnim) {
        activity.overridePendingTransition(enterAnim == -1 ? 0 : enterAnim, exitAnim == -1 ? 0 : exitAnim);
    }
}
