/*
 * Drives the trip list screen against the server through AppRun: rides are made with the REST
 * manager, then the list is opened from the home screen and checked through its RecyclerView. Rows
 * arrive in pages of twenty, the rest come when the list is scrolled to its end, and a tapped row
 * opens that trip's detail screen. Each test keeps one order: log in with AppRun.home, make the
 * account able to ride, then ride. Every REST call reads the token in AppConfig.user that the
 * login set.
 */
package com.ralnoro.modena.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.ralnoro.modena.AppRun;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.network.RestAPIManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyTripActivityTest {

    /** Deposit and a recharge, each confirmed by the provider's notice. */
    private static void canRide() {
        RestAPIManager api = RestAPIManager.getInstance();
        String token = AppConfig.user.user_token;
        // The deposit goes first; 5000 fen of balance covers the first test's 23 rides at 100 fen
        // each.
        AppRun.paid(api.payDeposit(token, "wechat"));
        AppRun.paid(api.payBalance(token, "wechat", "5000"));
    }

    /** Unlocks and ends a ride of the given distance. */
    private static void ride(String distance) {
        RestAPIManager api = RestAPIManager.getInstance();
        // Each ride unlocks bike 100001 at (30.67, 104.06) and ends at (30.68, 104.07), longitude
        // first, so only the distance in metres tells the rides apart.
        AppRun.ok(api.getPass(AppConfig.user.user_token, "100001", "104.06", "30.67"));
        AppRun.ok(api.getOrderDone(AppConfig.user.user_token, "104.07", "30.68", "", distance));
    }

    private static void tap(RecyclerView list, View row) {
        // A down and an up at the row's centre, 50 ms apart and sharing one down time, form a
        // single tap gesture that the RecyclerView routes to the row.
        long now = SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void twentyTripsAPageTheRestOnLoadMoreEvenAfterAFailureAndATapShowsThatTrip() {
        MainActivity main = AppRun.home("13900001101");
        canRide();
        // Distances run 100, 200 … 2300 m, so the oldest ride is 100 m and the 23 rides make one
        // full page of 20 plus 3.
        for (int i = 1; i <= 23; i++) {
            ride(String.valueOf(i * 100));
        }
        AppRun.click(main, R.id.llmytrip);
        MyTripActivity trips = AppRun.opened(MyTripActivity.class);
        RecyclerView list = (RecyclerView) trips.findViewById(R.id.recyclerView);
        AppRun.waitFor("the first page", () -> list.getAdapter().getItemCount() > 0);
        // Exactly 20 shows the first response is one page, not the whole list.
        assertEquals(20, list.getAdapter().getItemCount());

        // The first load-more is run under AppRun.refused, the failure in the test's name;
        // scrolling back to the top and down again must ask for the page once more.
        AppRun.refused(() -> list.scrollBy(0, 100000));
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
        AppRun.waitFor("the next page", () -> list.getAdapter().getItemCount() > 20);
        // The first 20 plus the remaining 3.
        assertEquals(23, list.getAdapter().getItemCount());

        list.scrollBy(0, 100000);
        // The 100 m ride sits at position 22, the last row, so the list runs newest first.
        tap(list, list.findViewHolderForAdapterPosition(22).itemView);
        // the first ride: under an hour at the price of 100 fen, 100 m
        MyTripDetailActivity detail = AppRun.opened(MyTripDetailActivity.class);
        assertEquals("1.00", ((TextView) detail.findViewById(R.id.tvmoney)).getText().toString());
        assertEquals("0.1km", ((TextView) detail.findViewById(R.id.tvridedistance)).getText().toString());
        // its map shows the start and the end fitted to the laid-out map
        AppRun.pass(100);
        MapView map = (MapView) detail.findViewById(R.id.map);
        float shown = map.getMap().getCameraPosition().zoom;
        map.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(new LatLng(30.67, 104.06))
                .include(new LatLng(30.68, 104.07)).build(), map.getWidth(), map.getHeight() - 100, 60));
        assertEquals(map.getMap().getCameraPosition().zoom, shown, 0.01f);
    }

    @Test
    public void aRideEndedFromTheListReloadsItOnReturn() {
        MainActivity main = AppRun.home("13900001102");
        canRide();
        // Unlocking without ending leaves one ride under way, so the list's only row shows its
        // riding marker.
        AppRun.ok(RestAPIManager.getInstance().getPass(AppConfig.user.user_token, "100001", "104.06", "30.67"));
        AppRun.click(main, R.id.llmytrip);
        MyTripActivity trips = AppRun.opened(MyTripActivity.class);
        RecyclerView list = (RecyclerView) trips.findViewById(R.id.recyclerView);
        AppRun.waitFor("the list", () -> list.getAdapter().getItemCount() > 0);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_riding).getVisibility());

        tap(list, row);
        // The intent the list started for a result is kept so its answer can be delivered by hand
        // below.
        Intent opened = shadowOf(trips).peekNextStartedActivityForResult().intent;
        MyTripDetailActivity detail = AppRun.opened(MyTripDetailActivity.class);
        // The detail screen is handed a position fix before the stop is tapped.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.68);
        fix.setLongitude(104.07);
        detail.onLocationChanged(fix);
        AppRun.click(detail, R.id.btnstopride);
        AppRun.waitFor("the ride to end", () -> detail.findViewById(R.id.btnstopride).getVisibility() == View.GONE);
        detail.onBackPressed();
        // Even a RESULT_CANCELED return must reload the list. The wait passes only once the first
        // row drops its riding marker, and a count of 1 shows the ended ride replaced the row
        // rather than adding one.
        shadowOf(trips).receiveResult(opened, Activity.RESULT_CANCELED, null);
        AppRun.waitFor("the list again", () -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_riding).getVisibility() == View.GONE);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void noTripsShowsTheEmptyView() {
        // A fresh account has no rides, so the list is hidden and the empty view shown instead.
        AppRun.click(AppRun.home("13900001103"), R.id.llmytrip);
        MyTripActivity trips = AppRun.opened(MyTripActivity.class);
        AppRun.waitFor("the empty view", () -> trips.findViewById(R.id.lin_trip_no_list).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, trips.findViewById(R.id.recyclerView).getVisibility());
    }
}
