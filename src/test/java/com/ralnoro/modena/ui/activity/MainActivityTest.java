/*
 * Runs the home screen after logging in through the launcher, with time passed for its start-up
 * work. The tests cover the first-run guide, the drawer and its entries, the nickname and campaign
 * pop-up on later starts, the update check, the flashlight and the back key. Drawer moves are
 * driven by drawing the window by hand. A nickname change is made straight against the test
 * server's HTTP API, so the next start must fetch it.
 */
package com.ralnoro.modena.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnoro.modena.AppRun;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.utils.PopWindowUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in from the launcher and lets the home screen's start (update check, pop-up) pass. */
    private static MainActivity home(String mobile) {
        MainActivity main = AppRun.home(mobile);
        // One second covers the start's update check and pop-up before a test reads the screen.
        AppRun.pass(1000);
        return main;
    }

    /** Slides the drawer to its end: it moves as frames are drawn, and here none are drawn by themselves. */
    private static void drawFrames(MainActivity main) {
        View decor = main.getWindow().getDecorView();
        // The canvas matches the decor view's size, so the decor must already be laid out; a zero
        // size would make createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // The tests rely on eight frames 100 ms apart, 800 ms in all, to finish the slide.
        for (int i = 0; i < 8; i++) {
            AppRun.pass(100);
            decor.draw(canvas);
        }
    }

    private static boolean drawerOpen(MainActivity main) {
        // Checks only the start edge, the side the drawer opens from in these tests.
        return ((DrawerLayout) main.findViewById(R.id.drawerLayout)).isDrawerOpen(Gravity.START);
    }

    /** The user sets a nickname elsewhere (e.g. another phone): user/update with the user's token. */
    private static void setNickname(String nickname) throws Exception {
        // A plain HttpURLConnection is used instead of the app's client, so the app learns of the
        // change only when it next asks the server.
        HttpURLConnection http = (HttpURLConnection) new URL(AppRun.server().url() + "user/update").openConnection();
        http.setDoOutput(true);
        // The server takes the token as a request header.
        http.setRequestProperty("token", AppConfig.user.user_token);
        // setDoOutput makes this a POST. The body is one form field, URL-encoded as UTF-8 so the
        // Chinese nickname arrives intact.
        http.getOutputStream().write(("user_nickname=" + URLEncoder.encode(nickname, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        // Reading the response code sends the request, and the 200 check makes a failed update
        // stop the test here.
        assertEquals(200, http.getResponseCode());
        http.disconnect();
    }

    @Test
    public void theFirstRunShowsTheGuideAndADrawerEntryOpensItsScreen() {
        MainActivity main = home("13900000081");
        // The guide is a fragment tagged StepDialog; on the first run it is shown and no campaign
        // pop-up is.
        assertNotNull(main.getFragmentManager().findFragmentByTag("StepDialog"));
        assertNull(shadowOf(app()).getLatestPopupWindow());
        // a new user has no nickname on the server: the mobile stands in
        assertEquals("13900000081", ((TextView) main.findViewById(R.id.tvusername)).getText().toString());
        AppRun.click(main, R.id.ivleft);
        drawFrames(main);
        assertTrue(drawerOpen(main));
        AppRun.click(main, R.id.llabout);
        Intent about = AppRun.nextStarted();
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        // The about page gets the app's version as a query parameter.
        assertEquals(AppRun.server().url() + "pages/about.html?version=1.0.0", about.getStringExtra("WEBVIEW_URL"));
    }

    @Test
    public void aLaterStartShowsTheNicknameAndTheCampaignWhichIsHeldBackWithinItsQuantity() throws Exception {
        // The first start uses up the first-run guide, so the next call is a later start.
        home("13900000082");
        setNickname("骑手小王");
        MainActivity main = home("13900000082");
        assertEquals("骑手小王", ((TextView) main.findViewById(R.id.tvusername)).getText().toString());
        // The same user's second start shows no guide.
        assertNull(main.getFragmentManager().findFragmentByTag("StepDialog"));
        AppRun.waitFor("the campaign pop-up", () -> shadowOf(app()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        AppRun.click(pop.getContentView().findViewById(R.id.popup_close_iv));
        assertFalse(pop.isShowing());
        // the event's quantity is 86400 s: a start right after builds no pop-up
        home("13900000082");
        // PopWindowUtil.layout still holds the closed pop-up's view, and no newer pop-up exists,
        // so the third start built none.
        assertSame(pop.getContentView(), PopWindowUtil.layout);
        assertSame(pop, shadowOf(app()).getLatestPopupWindow());
    }

    @Test
    public void theUpdateCheckIsSilentAtStartAndAnswersFromTheDrawer() {
        MainActivity main = home("13900000083");
        // The check at start is silent, so the up-to-date message must not be showing.
        assertNotEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        AppRun.click(main, R.id.llupdate);
        // The drawer's check answers with a toast within these 200 ms.
        AppRun.pass(200);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFlashlightNeedsTheCameraAndSwitchesOnAndOff() {
        MainActivity main = home("13900000084");
        ImageView icon = (ImageView) main.findViewById(R.id.iv_flashlight_switch);
        AppRun.click(icon);
        // Without the camera permission, the tap only shows a refusal toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("摄像头使用权限被禁止"));
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        AppRun.click(icon);
        // The switch state is read from the drawable's resource id: on after this tap, off after
        // the next.
        assertEquals(R.drawable.flashlight_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
        AppRun.click(icon);
        assertEquals(R.drawable.flashlight_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aLongPressOnAboutShowsTheVersionAndBackClosesTheDrawerBeforeAskingAgain() {
        MainActivity main = home("13900000085");
        assertTrue(main.findViewById(R.id.llabout).performLongClick());
        // The long press shows the full build string, which is longer than the version the about
        // page gets.
        assertEquals("1.0.0-1-HKZY-0-LZ0531", ShadowToast.getTextOfLatestToast());
        AppRun.click(main, R.id.ivleft);
        drawFrames(main);
        // With the drawer open, the first back closes it and shows no exit prompt, since the toast
        // is still the version.
        main.onBackPressed();
        drawFrames(main);
        assertFalse(drawerOpen(main));
        assertEquals("1.0.0-1-HKZY-0-LZ0531", ShadowToast.getTextOfLatestToast());
        // Only a back press with the drawer closed asks the user to press again to quit.
        main.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
    }
}
