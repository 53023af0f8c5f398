/*
 * Loads the native library when the class loads, then returns the string from its native method
 * through a new instance.
 */
package com.ralnoro.modena.jni;

public class AppJni {
    public static String getKey() {
         AppJni encryption = new AppJni();
         return encryption.getEncryKey();
    }

    public native String getEncryKey();

    static {
        System.loadLibrary("native-lib");
    }
}
