/*
 * Shows the riding notification with no user logged in and opens its tap target from the
 * notification's saved intent. With nobody logged in, the target must start the splash screen and
 * finish itself.
 */
package com.ralnoro.modena.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.ralnoro.modena.AppRun;
import com.ralnoro.modena.utils.ShowNotifiUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationProccessActivityTest {

    @Test
    public void theRideNotificationWithNobodyLoggedInOpensTheSplashScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ShowNotifiUtils.showRidingNotification(app, "骑行中");
        // The notification is found under id 0, the id the riding notification is posted with.
        Notification riding = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(0);
        NotificationProccessActivity tap = AppRun.open(NotificationProccessActivity.class,
                shadowOf(riding.contentIntent).getSavedIntent());
        assertEquals(SplashActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(tap.isFinishing());
    }
}
