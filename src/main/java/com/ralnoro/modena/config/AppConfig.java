/*
 * Static, process-wide settings and session state: log and debug flags, the API root and version,
 * and the current user, system data, trip and push device token.
 */
package com.ralnoro.modena.config;

import android.content.Context;

import com.ralnoro.modena.data.bean.OrderBean;
import com.ralnoro.modena.data.bean.SystemInfoBean;
import com.ralnoro.modena.data.bean.UserBean;

public class AppConfig {
    public final static String APP_CHECK_TAG = "LZ0531";

    public static boolean LOG = false;
    public static Context context = null;
    public static boolean DEBUG = false; //调试模式

    // 接口根地址，系统属性 modena.base_url 可指向另一台服务器
    public static final String BASE_URL = System.getProperty("modena.base_url", DEBUG ?
            "http://test.api.example/" : "https://api.example/");

    // 接口版本信息
    public static final String API_VERSION = DEBUG ? "1.0.0" : "1.0.0";

    // 用户信息
    public static UserBean user = null;

    // 系统数据
    public static SystemInfoBean systemInfoBean = null;

    // 行程
    public static OrderBean trip = null;

    // 友盟注册的推送设备ID
    public static String um_deviceToken = "";

}
