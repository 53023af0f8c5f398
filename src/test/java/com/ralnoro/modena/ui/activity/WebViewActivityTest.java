/*
 * Opens the about page from the home screen and checks its title and the URL it loaded, which
 * carries the app's version. The page's JavaScript bridge is then called directly: one call shows
 * a toast, and another opens the share pop-up. Its moments entry shares the event page with the
 * user's id as inviter, and the pop-up then closes.
 */
package com.ralnoro.modena.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ralnoro.modena.AppRun;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.ui.widget.Js2JavaInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void aboutOpensWithTheVersionNameAndThePageCanToastAndShareTheEvent() {
        MainActivity main = AppRun.home("13900001304");
        AppRun.click(main, R.id.llabout);
        WebViewActivity page = AppRun.opened(WebViewActivity.class);
        WebView web = (WebView) page.findViewById(R.id.webview);
        assertEquals("关于我们", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The URL is the server's base plus the about page and the version name 1.0.0.
        assertEquals(AppRun.server().url() + "pages/about.html?version=1.0.0", shadowOf(web).getLastLoadedUrl());

        // 网页经 window.android 调用
        Js2JavaInterface bridge = (Js2JavaInterface) shadowOf(web).getJavascriptInterface("android");
        bridge.showToast("页面提示");
        assertEquals("页面提示", ShadowToast.getTextOfLatestToast());
        bridge.showJsSharePop();
        PopupWindow pop = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.click(pop.getContentView().findViewById(R.id.wx_cicle_share_lin));
        assertEquals(AppRun.server().url() + "pages/event1.html?inviter=" + AppConfig.user.user_id,
                Platform.shared.get(WechatMoments.NAME).url);
        // Choosing a share target closes the pop-up.
        assertEquals(false, pop.isShowing());
    }
}
