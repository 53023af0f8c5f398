/*
 * Persists the user bean and the system-settings bean in the app's shared preferences as encrypted
 * text. Each save turns the bean into JSON with Gson, encrypts it with EncryptUtils under
 * Constant.TRIP_DES_KEY and stores the hex string, and each load reverses those steps. Every
 * method sets the static EncryptUtils.TripleDES_Transformation just before its cipher call,
 * because that field is shared state. A bean can only be read back with the same key and
 * transformation that saved it.
 */
package com.ralnoro.modena.utils;

import android.text.TextUtils;

import com.blankj.utilcode.utils.EncryptUtils;
import com.google.gson.Gson;
import com.ralnoro.modena.data.bean.SystemInfoBean;
import com.ralnoro.modena.data.bean.UserBean;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.ui.AppApplicationLike;

public class SPInfoManager {


    public static void saveUserInfo(UserBean result){
        String userstr = new Gson().toJson(result);
        // The transformation is a static field of EncryptUtils, so it must be assigned before each
        // call. Any later EncryptUtils caller in the app inherits this value.
        EncryptUtils.TripleDES_Transformation = "DES/ECB/PKCS5Padding";
        String encrpuserstr = EncryptUtils.encrypt3DES2HexString(userstr.getBytes(), Constant.TRIP_DES_KEY.getBytes());
        AppApplicationLike.spUtils.putString("USER_BEAN_KEY",encrpuserstr);
    }

    public static UserBean getUserInfo(){
        UserBean bean=null;
        try {
            // A missing key yields "", so a user that was never saved gives null. A failed decrypt
            // or JSON that does not parse ends in the catch, which also leaves null.
            String encrpstr=AppApplicationLike.spUtils.getString("USER_BEAN_KEY","");
            if(!TextUtils.isEmpty(encrpstr)) {
                EncryptUtils.TripleDES_Transformation = "DES/ECB/PKCS5Padding";
                String decripstr = new String(EncryptUtils.decryptHexString3DES(encrpstr, Constant.TRIP_DES_KEY.getBytes()));
                if (!TextUtils.isEmpty(decripstr)) {
                    bean = new Gson().fromJson(decripstr, UserBean.class);
                }
            }
        }catch (Exception e){}
        return bean;
    }

    public static void saveSysSettingInfo(SystemInfoBean systemInfoBean){
        String systemInfoStr = new Gson().toJson(systemInfoBean);
        EncryptUtils.TripleDES_Transformation = "DES/ECB/PKCS5Padding";
        String encrpstr = EncryptUtils.encrypt3DES2HexString(systemInfoStr.getBytes(), Constant.TRIP_DES_KEY.getBytes());
        AppApplicationLike.spUtils.putString("SYSTEM_SETTINGS_BEAN_KEY",encrpstr);
    }

    public static SystemInfoBean getSysSettingInfo(){
        SystemInfoBean bean=null;
        try {
            // Follows the same read path as getUserInfo under its own key. It gives null when
            // nothing is stored or when decoding fails.
            String encrpstr=AppApplicationLike.spUtils.getString("SYSTEM_SETTINGS_BEAN_KEY","");
            if(!TextUtils.isEmpty(encrpstr)) {
                EncryptUtils.TripleDES_Transformation = "DES/ECB/PKCS5Padding";
                String decripstr = new String(EncryptUtils.decryptHexString3DES(encrpstr, Constant.TRIP_DES_KEY.getBytes()));
                if (!TextUtils.isEmpty(decripstr)) {
                    bean = new Gson().fromJson(decripstr, SystemInfoBean.class);
                }
            }
        }catch (Exception e){}
        return bean;
    }

}
