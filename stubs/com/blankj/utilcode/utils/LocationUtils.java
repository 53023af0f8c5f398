// Stand-in for blankj utilcode 1.x com.blankj.utilcode.utils.LocationUtils: GPS state and the
// system location settings screen.
package com.blankj.utilcode.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

public class LocationUtils {

    public static boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) Utils.getContext().getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 打开系统的定位设置界面
     */
    public static void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        Utils.getContext().startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
