/*
 * Switches the camera flash torch on and off through the legacy Camera API. The single static
 * camera is shared by all methods, and isFlashlightOn reads its flash mode to decide whether the
 * toggle opens the camera or closes it.
 */
package com.ralnoro.modena.utils;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.widget.Toast;

import com.blankj.utilcode.utils.LogUtils;
import com.ralnoro.modena.config.AppConfig;

import java.io.IOException;

public class FlashLightUtils {

    public static Camera camera;

    public static void flashlightUtils() {
        // When the camera is null, isFlashlightOn returns false, so the toggle opens the camera.
        if (isFlashlightOn()) {
            Closeshoudian();
            camera = null;
        } else {
            Openshoudian();
        }
    }

    /**
     * 1.打开手电筒
     */
    public static void Openshoudian() {
        try {
            LogUtils.d("smile", "camera打开");
            // If open throws, a toast is shown and camera keeps its previous value, which is
            // normally null.
            camera = Camera.open();

        } catch (Exception e) {
            LogUtils.d("smile", "Camera打开有问题");
            Toast.makeText(AppConfig.context, "Camera被占用，请先关闭", Toast.LENGTH_SHORT).show();
        }
        if (camera != null) {
            try {
                // A SurfaceTexture is set as the preview target, then preview is started before
                // torch mode is applied.
                camera.setPreviewTexture(new SurfaceTexture(10));
            } catch (IOException e) {
                e.printStackTrace();
            }
            camera.startPreview();
            Camera.Parameters parameter = camera.getParameters();
            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameter);
            LogUtils.d("smile", "闪光灯打开");
        }
    }

    /**
     * 2.判断闪光灯是否被打开即可
     */
    public static boolean isFlashlightOn() {
        boolean on = false;
        try {
            // A null camera or a null flash mode throws here; the exception is caught and the
            // method reports off.
            Camera.Parameters parameters = camera.getParameters();
            on = parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH);
        } catch (Exception e) {

        }
        return on;
    }

    /**
     * 3.关闭手电筒
     */
    public static void Closeshoudian() {

        if (camera != null) {
            LogUtils.d("smile", "closeCamera()");
            try {
                camera.setPreviewTexture(new SurfaceTexture(10));
            } catch (IOException e) {
                e.printStackTrace();
            }
            Camera.Parameters parameter = camera.getParameters();
            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);//关闭！
            camera.setParameters(parameter);
            camera.stopPreview();
            // Releasing and nulling the camera frees it for other apps and makes the next open
            // acquire it again.
            camera.release();
            camera = null;
        }
    }
}
