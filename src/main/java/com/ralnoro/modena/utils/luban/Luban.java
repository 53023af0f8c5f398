/*
 * A one-shot image compressor used as a chain: get, load, setCompressListener, then launch. launch
 * calls onStart on the caller's thread, runs compress on a new thread, and posts onSuccess or
 * onError to the main looper. compress reads the bounds first, picks a power-of-two sample size,
 * decodes at that size and writes a JPEG temp file to the internal cache.
 */
package com.ralnoro.modena.utils.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片压缩：长边缩到 1280 以内，JPEG 质量 60，写入缓存目录。在后台线程压缩，结果回到主线程
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final File cacheDir;
    /**
     * Bound to the main looper, so callbacks arrive on the main thread whichever thread called
     * launch.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private File file;
    private OnCompressListener listener;

    private Luban(Context context) {
        cacheDir = context.getCacheDir();
    }

    public static Luban get(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    /**
     * 只有第三档（3）一种压缩方式
     */
    public Luban putGear(int gear) {
        // Accepts any gear value and returns this without storing it.
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * load and setCompressListener must come first, since compress reads file and every callback
     * uses listener.
     */
    public void launch() {
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File result = compress();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    // Any exception from compress, including the IOException for an undecodable
                    // image, reaches onError on the main thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        }).start();
    }

    private File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills in the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        // A file that cannot be decoded leaves the dimensions non-positive, so it stops here
        // before any sampling.
        if (longSide <= 0) {
            throw new IOException("无法解码图片: " + file);
        }
        int inSampleSize = 1;
        // Doubles until the long side fits, using integer division. A 4000 px side gives 4000,
        // then 2000, then 1000, so inSampleSize is 4.
        while (longSide / inSampleSize > MAX_SIDE) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("无法解码图片: " + file);
        }
        // Each call makes a new, uniquely named luban_*.jpg file in the cache directory.
        File out = File.createTempFile("luban_", ".jpg", cacheDir);
        OutputStream os = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            os.close();
            bitmap.recycle();
        }
        return out;
    }
}
