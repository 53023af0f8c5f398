/*
 * Uses Glide to download an image at original size into its cache and then passes the local file
 * path to a listener on the main thread. The blocking get runs in doInBackground. On failure the
 * listener receives an empty string instead of a path.
 */
package com.ralnoro.modena.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.ralnoro.modena.interfaces.OnTaskCompleted;

import java.io.File;

public class GetImageCacheAsyncTask extends AsyncTask<String, Void, File> {

    private OnTaskCompleted listener;
    private final Context context;

    public GetImageCacheAsyncTask(Context context, OnTaskCompleted listener) {
        this.context = context;
        this.listener = listener;
    }


    @Override
    protected File doInBackground(String... params) {
        // Only the first URL is used; any further arguments are ignored.
        String imgUrl = params[0];
        File sourceFile = null;
        try {
            FutureTarget<File> target = Glide.with(context)
                    .load(imgUrl)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            // Blocks until the download finishes; any failure is swallowed and leaves sourceFile
            // null.
            sourceFile = target.get();
        } catch (Exception e) {

        }
        return sourceFile;
    }

    @Override
    protected void onPostExecute(File result) {
        String filepath = "";
        if (result != null) {
            filepath = result.getPath();
        }
        if (listener != null)
            listener.onTaskCompleted(filepath);
    }
}
