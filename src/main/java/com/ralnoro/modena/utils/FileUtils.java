/*
 * Resolves a named subdirectory under the app's cache directory, using the application object as
 * the context.
 */
package com.ralnoro.modena.utils;

import android.content.Context;

import com.ralnoro.modena.ui.AppApplicationLike;

import java.io.File;

/**
 * 文件相关工具
 */
public class FileUtils {

    /**
     * 应用缓存目录下的子目录，有外部存储时用外部缓存目录
     */
    public static File getDiskCacheDir(String uniqueName) {
        Context context = AppApplicationLike.application;
        File cacheDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable. The File returned
        // here is only a path; no directory is created.
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, uniqueName);
    }
}
