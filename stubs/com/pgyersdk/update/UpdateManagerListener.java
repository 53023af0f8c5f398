/*
 * Stand-in for the Pgyer SDK's UpdateManagerListener: the answer of an update check, plus the
 * helpers the SDK gives for an available update (read the update's description, download it).
 */
package com.pgyersdk.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pgyersdk.javabean.AppBean;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UpdateManagerListener {
    public abstract void onUpdateAvailable(String result);

    public abstract void onNoUpdateAvailable();

    /** Reads the update's "data" object: releaseNote and downloadURL. */
    public static AppBean getAppBeanFromString(String result) {
        AppBean appBean = new AppBean();
        try {
            JSONObject data = new JSONObject(result).getJSONObject("data");
            appBean.setReleaseNote(data.optString("releaseNote"));
            appBean.setDownloadURL(data.optString("downloadURL"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return appBean;
    }

    /** Hands the download to the system, which fetches the package from the URL. */
    public static void startDownloadTask(Activity activity, String downloadURL) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadURL)));
    }
}
