/*
 * A lazily created singleton holds a stack of live activities. pushActivity and popActivity are
 * paired over each activity's life, so currentActivity reports the most recently pushed one still
 * present. popAllActivity empties the stack from the top down, finishing each activity as it goes.
 */
package com.ralnoro.modena.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 已创建的 Activity 栈：BaseActivity 在 onCreate 入栈、onDestroy 出栈，栈顶即当前界面
 */
public class ActivityManageUtil {
    private static ActivityManageUtil instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityManageUtil getActivityManager() {
        if (instance == null) {
            instance = new ActivityManageUtil();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void popActivity(Activity activity) {
        // Removes the activity wherever it sits in the stack, not only at the top; if it is
        // absent, nothing changes.
        activityStack.remove(activity);
    }

    /**
     * 栈空时返回 null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束栈内所有 Activity
     */
    public void popAllActivity() {
        // Pops before finishing, so the last activity finished is the first one pushed.
        while (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }
}
