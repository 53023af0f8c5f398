/*
 * Opens the campaign list from the home screen and taps its second row with raw touch events. It
 * then checks that the web page screen opens with the campaign title and that row's page URL on
 * the test server.
 */
package com.ralnoro.modena.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralnoro.modena.AppRun;
import com.ralnoro.modena.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CampaignActivityTest {

    /**
     * Sends a down and an up at the same point, 50 ms apart, then lets the app handle them. The x
     * and y values are relative to the view that receives the events.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.pass(100);
    }

    @Test
    public void aCampaignTapOpensItsPage() {
        MainActivity main = AppRun.home("13900001303");
        AppRun.click(main, R.id.llcampaign);
        CampaignActivity campaigns = AppRun.opened(CampaignActivity.class);
        RecyclerView list = (RecyclerView) campaigns.findViewById(R.id.recyclerView);
        AppRun.waitFor("the campaigns", () -> list.getAdapter().getItemCount() == 2);
        AppRun.pass(100);

        View second = list.getChildAt(1);
        // The point lies 10 px inside the second child's top-left corner, in the list's own
        // coordinates, so the list itself works out which row was hit.
        tap(list, second.getLeft() + 10, second.getTop() + 10);
        WebViewActivity page = AppRun.opened(WebViewActivity.class);
        assertEquals("活动详情", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(AppRun.server().url() + "pages/event2.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
