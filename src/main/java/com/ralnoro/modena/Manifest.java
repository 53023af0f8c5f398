/*
 * Holds Android permission names as string constants; the lowercase nested class lets callers
 * write Manifest.permission.CAMERA.
 */
package com.ralnoro.modena;

public final class Manifest {
  public static final class permission {
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String READ_EXTERNAL_STORAGE =
        "android.permission.READ_EXTERNAL_STORAGE";
  }
}
