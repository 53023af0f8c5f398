/*
 * Holds app-wide keys and codes: string keys for intents, bundles and stored preferences, integer
 * codes for events and results passed between screens, and log, analytics and payment identifiers.
 * Every member is static, so any class reads the same values without an instance. Most are final;
 * WX_APPID, TRIP_DES_KEY and ISFIRSTLOGIN are not, so they act as shared state that any class can
 * reassign.
 */
package com.ralnoro.modena.data.constant;

import com.amap.api.maps2d.model.LatLng;

/**
 * The integer screen and event codes are distinct numbers from 101 to 108, just above
 * EVENT_BASE_CODE 100. A new code should take an unused number so that result and event handlers
 * can still tell the screens apart.
 */
public class Constant {


    //-----------------------用户个人中心模块-----------------------
    //存储用户相关
    public static final String USER_BEAN_KEY = "USER_BEAN_KEY";
    //存储系统设置相关
    public static final String SYSTEM_SETTINGS_BEAN_KEY = "SYSTEM_SETTINGS_BEAN_KEY";
    //我的行程详情界面返回携带参数KEY
    public static final int MYTRIP_DETAIL_BACK_KEY = 107;
    //我的行程详情界面返回且需要更新携带参数KEY
    public static final int MYTRIP_DETAIL_BACK_NEEDUPDATE_KEY = 108;


    //-----------------------行程模块-----------------------
    //推送页点击进入我的行程列表携带参数KEY
    public static final String TRIP_NOTIFICATION_FROM_KEY = "TRIP_NOTIFICATION_FROM_KEY";
    //上个界面跳转到行程详情携带参数KEY
    public static final String TRIP_DETAIL_COME_FROM_KEY = "TRIP_DETAIL_COME_FROM_KEY";
    //暂时存储行程信息本地
    public static final String TRIP_SP_KEY = "SP_TRIP_KEY";
    //行程详情实体类参数
    public static final String TRIP_KEY = "TRIP_KEY";
    //地理编码返回地址实体类参数
    public static final String LOCATION_ADDRESS_KEY = "LOCATION_ADDRESS_KEY";

    //-----------------------更新优惠券模块-----------------------
    //更新优惠券模块KEY
    public static final int UPDATE_COUPON_DATA_KEY =105;


    //-----------------------扫码模块-----------------------
    //开始扫码界面跳转到查询车辆是否可用KEY
    public static final String QRCODE_SCAN_RESULT = "QRCODE_SCAN_RESULT";
    //关闭二维码扫描界面携带参数
    public static final int QRCODE_SCAN_RESULT_KEY =103;
    //开始扫码界面跳转到查询车辆是否可用KEY
    public static final int START_SCAN_QRCODE_KEY =104;


    //-----------------------行程结束模块-----------------------
    public static final String LOCAL_EVENT_KEY = "LOCAL_EVENT_KEY";
    //成都坐标
    public static final LatLng CHENGDU = new LatLng(30.67, 104.07);


    //-----------------------事件标识（界面间传递事件用）-----------------------
    //基础Code
    public static final int EVENT_BASE_CODE =100;
    //user
    public static final int USER_BEAN_EVENT_KEY =101;
    //报修成功通知界面关闭回调界面码
    public static final int REPORT_FAULT_SUCCESS_KEY =102;
    //My中请求设置信息命令码
    public static final int REQUEST_SETTINGS_INFO_KEY =106;

    //-----------------------发送短信验证码-----------------------
    //修改电话号码界面跳转到验证码界面携带参数KEY
    public static final String PHONE_TO_CHANGE = "PHONE_TO_CHANGE";
    //验证旧手机号界面跳转到修改电话号码携带参数KEY，验证手机号正确性
    public static final String PHONE_TO_VALIDATE = "PHONE_TO_VALIDATE";
    //修改电话号码通过验证界面，返回手机号界面默认验证通过码
    public static final String PHONE_ACCESSTOKEN = "PHONE_ACCESSTOKEN";

    public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    public static final String UMENG_CHANNELID = "HKZY";

    /**
     * Unlike the analytics keys above it, this field is not final. A value assigned at runtime
     * replaces it for every reader.
     */
    public static String WX_APPID = "YOUR_WX_APPID";


    /**
     * Each of these strings equals its constant's own name. A title and a URL are stored under
     * these names and must be read back with the same constants.
     */
    public static final String WEBVIEW_TITLE = "WEBVIEW_TITLE";
    public static final String WEBVIEW_URL = "WEBVIEW_URL";

    public static final String BUNDLE_KEY = "BUNDLE_KEY";

    public static final String DEPOSIT_COME_FROM_KEY = "DEPOSIT_COME_FROM_KEY";

    /**
     * This field is mutable, so whichever class assigns it last decides the value every other
     * class sees.
     */
    public static String TRIP_DES_KEY = "";


    //全局静态变量
    public static final char LOG_FILTER ='d';
    public static final String LOG_TAG ="IMLZ";
    public static final String HEADERCACHE ="HEADERCACHE";

    public static final String EVENTBEAN ="EVENTBEAN";
    //是否首次登录
    public static String ISFIRSTLOGIN ="";

    public static final String APP_CURRENT_VERSION = "APP_CURRENT_VERSION";
    //第一次
    public static final String FIRST_APP_INSTALL = "FIRST_APP_INSTALL";
    public static final String SECURITY_CODE ="YOUR_SECURITY_CODE";

    public static final String IS_ASK_ALL_PERMISSION ="IS_ASK_ALL_PERMISSION";


    /**
     * PAYMENT_TYPE_BALANCE, PAY_WAY_WECHAT and PAY_WAY_ALIPAY hold the lowercase values listed for
     * pay(payWay) in PayDialogCallBack. PAY_TYPE_BALANCE and PAY_TYPE_COUPON hold their own names
     * instead, so the two groups cannot be swapped for each other.
     */
    public static final String PAY_TYPE_BALANCE = "PAY_TYPE_BALANCE";

    public static final String PAYMENT_TYPE_BALANCE = "balance";

    public static final String PAY_TYPE_COUPON = "PAY_TYPE_COUPON";

    public static final String PAY_WAY_WECHAT = "wechat";

    public static final String PAY_WAY_ALIPAY = "alipay";

    /*
     * 押金支付方式
     */
    public static final String PAYMENT_TYPE_DEPOSIT = "deposit";

}
