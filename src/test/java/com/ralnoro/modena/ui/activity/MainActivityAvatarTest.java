package com.ralnoro.modena.ui.activity;

import com.ralnoro.modena.AppRun;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.network.RestAPIManager;
import com.ralnoro.modena.ui.AppApplicationLike;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The home screen's avatar download, in a test JVM of its own: no home screen of another test is
 * left there to fetch the avatar on the login's event first.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityAvatarTest {

    @Test
    public void aHomeScreenGoneBeforeItsAvatarArrivesStillKeepsTheAvatar() throws Exception {
        String mobile = "13900000086";
        LoginActivity login = AppRun.toLogin();
        // the user set an avatar on another phone
        RestAPIManager api = RestAPIManager.getInstance();
        AppRun.ok(api.getSendCode("", mobile, ""));
        AppConfig.user = AppRun.ok(api.getSmslogin(mobile, AppRun.server().sentCode(mobile), ""));
        AppRun.ok(api.userUpdate(AppConfig.user.user_token, Collections.singletonMap("file\"; filename=\"a.png",
                RequestBody.create(MediaType.parse("image/*"), FaultActivityTest.photo("a.png", 40, 40)))));
        AppRun.logIn(login, mobile);
        AppRun.click(AppRun.opened(DepositInActivity.class), R.id.tv_title_right);
        // the home screen is rotated away before the avatar's download ends
        List<Runnable> downloads = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
        Robolectric.buildActivity(MainActivity.class, AppRun.nextStarted()).setup().pause().stop().destroy();
        downloads.forEach(download -> new Thread(download).start());
        AppRun.waitFor("the avatar", () -> !AppApplicationLike.spUtils.getString("HEADERCACHE", "").isEmpty());
    }
}
