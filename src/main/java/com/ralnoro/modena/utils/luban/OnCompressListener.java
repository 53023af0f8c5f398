/*
 * Callbacks for one Luban run: onStart first, then one of onSuccess or onError.
 */
package com.ralnoro.modena.utils.luban;

import java.io.File;

/**
 * 压缩回调，都在主线程
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
