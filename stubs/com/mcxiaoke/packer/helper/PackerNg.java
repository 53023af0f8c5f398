// Stand-in for packer-ng-plugin 1.x com.mcxiaoke.packer.helper.PackerNg: the market channel written
// into the APK. No APK here carries one, so the default given is the channel.
package com.mcxiaoke.packer.helper;

import android.content.Context;

public final class PackerNg {

    public static String getMarket(Context context, String defaultValue) {
        return defaultValue;
    }
}
