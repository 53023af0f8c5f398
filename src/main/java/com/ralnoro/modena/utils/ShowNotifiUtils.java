/*
 * Posts and removes one ongoing notification whose tap opens NotificationProccessActivity. The
 * built notification and the NotificationManager are cached in static fields. The show method only
 * builds and posts while no notification is cached, and the cancel method clears that cache so the
 * next show builds a fresh one.
 */
package com.ralnoro.modena.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.NotificationCompat;

import com.ralnoro.modena.R;
import com.ralnoro.modena.ui.activity.NotificationProccessActivity;

public class ShowNotifiUtils {

    /**
     * Kept from the first show so that cancelRidingNotification can reach the manager without a
     * Context.
     */
    private static NotificationManager nm = null;
    /**
     * Acts as the shown flag. While it is non-null, further show calls do nothing, even when they
     * pass different content.
     */
    private static Notification notification = null;

    public static void showRidingNotification(Context context,String content){
        if(notification==null) {
            // The chained setters return the parent builder type, so the result is cast back to
            // the v7 builder.
            NotificationCompat.Builder mBuilder =
                    (NotificationCompat.Builder) new NotificationCompat.Builder(
                            context)
                            .setSmallIcon(R.drawable.ic_launcher)
                            .setContentTitle(context.getString(R.string.app_name))
                            .setContentText(content)
                            .setDefaults(Notification.DEFAULT_ALL);
            // Creates an explicit intent for an Activity in your app
            Intent resultIntent = new Intent(context, NotificationProccessActivity.class);
            // CLEAR_TOP removes activities above an existing instance of the target, and NEW_TASK
            // allows the start from a non-activity context.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
            // contents on each build.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
            mBuilder.setContentIntent(resultPendingIntent);
            nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            notification = mBuilder.build();
            notification.defaults |= Notification.DEFAULT_ALL;
            // Ongoing together with no-clear keeps the notification on screen until
            // cancelRidingNotification removes it.
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
            // 不可被清除
            notification.flags |= Notification.FLAG_NO_CLEAR;
            // The fixed id 0 means at most one of these notifications is posted at a time.
            nm.notify(0, notification);
        }
    }

    public static void cancelRidingNotification(){
        try {
            if(notification!=null){
                notification=null;
            }
            if(nm!=null){
                // cancelAll removes every notification this app has posted, not only id 0.
                nm.cancelAll();
            }
        }catch (Exception e){}
    }

}
