/*
 * Static helpers for money formatting, masking a phone number, platform-version and process
 * checks, and file existence. The money methods take amounts in fen (hundredths of a yuan), divide
 * by 100 and format them with DecimalFormat, using grouping and the default half-even rounding.
 * The String variants parse with Double.parseDouble, so non-numeric input throws
 * NumberFormatException, and empty or null input returns a zero string instead.
 */
package com.ralnoro.modena.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class CommonUtility {

    /**
     * Example: "123456" becomes "1,234.56元" (separators follow the default locale).
     */
    public static String formatMoneyFromFen(String price) {
        String money;
        if (!TextUtils.isEmpty(price)) {
            double num = Double.parseDouble(price);
            money = formatMoney(num);
        }else {
            money = "0.00元";
        }
        return money;
    }

    /**
     * Half-even rounding applies: "150" (1.5) gives "2元", and "250" (2.5) also gives "2元".
     */
    public static String formatMoneyFromFenNoDecimal(String price) {
        String money;
        if (!TextUtils.isEmpty(price)) {
            double num = Double.parseDouble(price);
            money = formatMoneyNoDecimal(num);
        }else {
            money = "0元";
        }
        return money;
    }

    public static String formatMoneyFromFenNoDecimalWithOutYuan(String price) {
        String money;
        if (!TextUtils.isEmpty(price)) {
            double num = Double.parseDouble(price);
            money = formatMoneyNoDecimalWithOutYuan(num);
        }else {
            money = "0";
        }
        return money;
    }

    /**
     * The input is in yuan, so it is scaled to fen before formatMoney scales it back. For example,
     * "1234.5" gives 123450 and then "1,234.50元".
     */
    public static String formatMoneyFromYuan(String price) {
        String money;
        if (!TextUtils.isEmpty(price)) {
            double num = Double.parseDouble(price) * 100;
            money = formatMoney(num);
        }else {
            money = "0.00元";
        }
        return money;
    }

    public static String formatMoney(double price) {
        DecimalFormat formater = new DecimalFormat("###,##0.00元");
        return formater.format(price / 100.0);
    }

    public static String formatMoneyNoDecimal(double price) {
        DecimalFormat formater = new DecimalFormat("###,##0元");
        return formater.format(price / 100.0);
    }

    public static String formatMoneyNoDecimalWithOutYuan(double price) {
        DecimalFormat formater = new DecimalFormat("###,##0");
        return formater.format(price / 100.0);
    }

    public static String formatMoneyWithoutYuan(double price) {
        DecimalFormat formater = new DecimalFormat("###,##0.00");
        return formater.format(price / 100.0);
    }

    /**
     * Keeps the first three and last three characters and puts six stars in between, whatever the
     * length: "13812345678" becomes "138******678". Input shorter than three characters throws
     * StringIndexOutOfBoundsException, and a null phone throws NullPointerException.
     */
    public static String protectphone(String phone) {
        String star = "******";
        return phone.substring(0, 3) + star + phone.substring(phone.length() - 3, phone.length());
    }

    /**
     * M 运行时权限
     */
    public static boolean isApi23After() {
        // True on API 23 (Android 6.0) and later, where permissions are requested at runtime.
        boolean falg = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            falg = true;
        }
        return falg;
    }

    /**
     * 进程是否alive
     */

    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        for (int i = 0; i < processInfos.size(); i++) {
            // Matches the process name exactly, so a package's extra processes with a suffix such
            // as ":push" don't count.
            if (processInfos.get(i).processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The first process named after this package decides the result: any importance other
            // than foreground counts as background. If no process matches, the method returns
            // false.
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    public static boolean isFileExist(String filepath) {
        boolean ret = false;
        // A null or empty path returns false without touching the file system.
        if (!TextUtils.isEmpty(filepath)) {
            File file = new File(filepath);
            if (file != null && file.exists())
                ret = true;
        }
        return ret;
    }

}
