/*
 * Swaps the global user in memory and offers a completeness check that always passes.
 */
package com.ralnoro.modena.utils;

import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.UserBean;

public class UserMangerHelper {

    public static void updateUser(UserBean user){
        AppConfig.user=user;
    }

    public static boolean checkUserComplete(){

        return true;
    }

}
