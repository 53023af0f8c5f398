/*
 * Launches the app with no saved user and checks that the splash screen gives way to login after 4
 * s. By then a device token must be set and the server's settings loaded, with a riding price of
 * 100.
 */
package com.ralnoro.modena.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralnoro.modena.AppRun;
import com.ralnoro.modena.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchWithNoSavedUserReachesLoginWithTheSettingsLoaded() {
        assertEquals(SplashActivity.class, AppRun.launch().getClass());
        AppRun.pass(4000);
        AppRun.opened(LoginActivity.class);
        assertFalse(AppConfig.um_deviceToken.isEmpty());
        AppRun.waitFor("the settings", () -> AppConfig.systemInfoBean != null);
        assertEquals("100", AppConfig.systemInfoBean.cycling.price);
    }
}
