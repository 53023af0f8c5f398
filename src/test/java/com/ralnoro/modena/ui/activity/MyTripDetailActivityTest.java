/*
 * Runs a whole ride through the app's screens: login, payments, unlocking from the home page and
 * the password screen. The ride screen is then built by Robolectric from the intent the password
 * screen started. Partway through ride() RxJava's computation scheduler is swapped for a
 * TestScheduler, so pass() moves that clock and AppRun's time together, and resetClock puts RxJava
 * back after each test. The tests then feed position fixes, end the ride and compare the screen
 * with the server's order, the stored points and the notifications.
 */
package com.ralnoro.modena.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.ralnoro.modena.AppRun;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.OrderBean;
import com.ralnoro.modena.data.bean.UserBean;
import com.ralnoro.modena.network.RestAPIManager;
import com.ralnoro.modena.ui.fragment.MainPageFragment;
import com.ralnoro.modena.utils.TripLocationManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The ride under way, from the app's start: unlock, the password screen, fixes, the end and the
 * server's charge; the end of a ride the server has already ended.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTripDetailActivityTest {
    /** The clock of the app's RxJava intervals (the password countdown, the ride timer). */
    private final TestScheduler clock = new TestScheduler();
    /** The ride's screen, as the system runs it. */
    private ActivityController<MyTripDetailActivity> screen;

    @After
    public void resetClock() {
        // Without this reset the handler would keep returning a clock no later test advances.
        RxJavaPlugins.reset();
    }

    private void pass(long millis) {
        // Both clocks move by the same span, keeping the RxJava intervals in step with the app's
        // other delayed work.
        clock.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        AppRun.pass(millis);
    }

    private static AMapLocation fix(double latitude, double longitude) {
        AMapLocation location = new AMapLocation("gps");
        // Error code 0 marks the fix as successful; the fix is handed straight to
        // onLocationChanged rather than coming from a location client.
        location.setErrorCode(0);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Logs in, pays deposit and balance, unlocks the bike at (30.67, 104.06) and passes the password screen. */
    private MyTripDetailActivity ride(String mobile, String bike) {
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions and an enabled GPS provider are set before login, so the unlock
        // path meets no permission or GPS prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = AppRun.home(mobile);
        AppRun.paid(RestAPIManager.getInstance().payDeposit(AppConfig.user.user_token, "wechat"));
        AppRun.paid(RestAPIManager.getInstance().payBalance(AppConfig.user.user_token, "wechat", "1000"));
        // The scheduler is swapped only after the payments, so login and payment run on the usual
        // schedulers and only the unlock, password and ride intervals use the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);

        AppRun.type(main, R.id.etbikeno, bike);
        AppRun.click(main, R.id.btnusenow);
        // The tap gets 200 ms before the fix arrives; the fix at (30.67, 104.06) becomes the
        // ride's start point.
        pass(200);
        ((MainPageFragment) main.getSupportFragmentManager().findFragmentById(R.id.llmainpage))
                .onLocationChanged(fix(30.67, 104.06));
        BikePwdActivity pwd = AppRun.opened(BikePwdActivity.class);
        // The password screen's button becomes usable after 30 s of the Rx clock.
        pass(30000);
        assertTrue(pwd.findViewById(R.id.btniknow).isEnabled());
        AppRun.click(pwd, R.id.btniknow);
        // setup() runs create, start and resume; the controller is kept in screen so a test can
        // drive pause, stop and destroy itself.
        screen = Robolectric.buildActivity(MyTripDetailActivity.class, AppRun.nextStarted()).setup();
        pass(200);
        return screen.get();
    }

    @Test
    public void aRideWithTwoFixesEndsWithTheChargedAmountAndNoStoredPoints() {
        MyTripDetailActivity trip = ride("13900001001", "100001");
        // Read now because ending the ride clears AppConfig.trip.
        String orderId = AppConfig.trip.realmGet$order_id();
        assertEquals("预计车费", text(trip, R.id.tv_money_tip));
        // With no distance yet the estimate is 100 fen, shown as 1.00.
        assertEquals("1.00", text(trip, R.id.tvmoney));
        // A new AMap location option defaults to the HTTPS protocol.
        assertEquals(AMapLocationClientOption.AMapLocationProtocol.HTTPS, new AMapLocationClientOption().getLocationProtocol());
        Notification riding = shadowOf(notifications()).getAllNotifications().get(0);
        // The riding notification is ongoing, so it cannot be swiped away while the ride lasts.
        assertTrue((riding.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(NotificationProccessActivity.class.getName(),
                shadowOf(riding.contentIntent).getSavedIntent().getComponent().getClassName());
        // A tap on it while the ride is on screen leaves the ride there.
        NotificationProccessActivity tap = AppRun.open(NotificationProccessActivity.class,
                shadowOf(riding.contentIntent).getSavedIntent());
        // With the ride already on screen the notification's target only finishes and starts
        // nothing.
        assertTrue(tap.isFinishing());
        assertNull(shadowOf(tap).getNextStartedActivity());

        trip.onLocationChanged(fix(30.68, 104.06));
        pass(60000);
        trip.onLocationChanged(fix(30.69, 104.06));
        pass(1000);
        // Three points are stored: the start from unlocking plus the two fixes.
        assertEquals(3, TripLocationManager.queryAllLocaions().size());
        // 30.67 to 30.69 is 0.02° of latitude at a fixed longitude, about 111.2 km × 0.02 = 2.224
        // km, shown to two places as 2.22km.
        assertEquals("2.22km", text(trip, R.id.tvridedistance));
        assertEquals(View.VISIBLE, trip.findViewById(R.id.iv_title_right).getVisibility());

        AppRun.click(trip, R.id.btnstopride);
        // AppConfig.trip turns null once the end has been handled, which is what the wait polls.
        AppRun.waitFor("the ride's end", () -> AppConfig.trip == null);
        // the summary's title bar has no locate icon
        assertEquals(View.GONE, trip.findViewById(R.id.iv_title_right).getVisibility());
        OrderBean charged = AppRun.ok(RestAPIManager.getInstance().getOrderInfo(AppConfig.user.user_token, orderId));
        assertEquals("100", charged.order_total_amount);
        assertEquals("30.69", charged.order_end_latitude);
        // The server's distance is in metres and must match the 2224 m worked out above within 5.
        assertEquals(2224, Double.parseDouble(charged.order_distance), 5);
        // The tip switches from the estimate to the actual charge once the ride is over.
        assertEquals("行程消费", text(trip, R.id.tv_money_tip));
        assertEquals("1.00", text(trip, R.id.tvmoney));
        assertEquals("2.22km", text(trip, R.id.tvridedistance));
        // The ride time shown is the server's formatted total.
        assertEquals(charged.order_total_time_custom, text(trip, R.id.tvridetime));
        View over = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("￥ 1.00", text(over, R.id.pop_over_balance));
        // back closes the summary pop-up and lifts its dim
        over.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        over.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(1f, trip.getWindow().getAttributes().alpha, 0f);
        // The ended order is removed from Realm and the ongoing notification is cancelled.
        assertEquals(0, Realm.getDefaultInstance().where(OrderBean.class).equalTo("order_id", orderId).findAll().size());
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void endingARideTheServerHasEndedClearsItAndGoesBack() {
        MyTripDetailActivity trip = ride("13900001002", "100002");
        String orderId = AppConfig.trip.realmGet$order_id();
        // The server ends the order first with a distance of 0, so the app's stop finds it already
        // closed.
        AppRun.ok(RestAPIManager.getInstance().getOrderDone(AppConfig.user.user_token, "104.06", "30.67", "", "0"));

        AppRun.click(trip, R.id.btnstopride);
        AppRun.waitFor("the ride's end", () -> AppConfig.trip == null);
        assertEquals("订单已结束", ShadowToast.getTextOfLatestToast());
        assertTrue(trip.isFinishing());
        assertEquals(0, Realm.getDefaultInstance().where(OrderBean.class).equalTo("order_id", orderId).findAll().size());
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void aStopThatSendsNothingCanBeTappedAgain() {
        MyTripDetailActivity trip = ride("13900001003", "100003");
        UserBean user = AppConfig.user;
        // With no user the stop has nothing to send; the latest dialog must not be left showing,
        // so the button stays usable.
        AppConfig.user = null;
        AppRun.click(trip, R.id.btnstopride);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With the user restored the second tap is a normal stop, proving the first tap left
        // nothing blocked.
        AppConfig.user = user;
        AppRun.click(trip, R.id.btnstopride);
        AppRun.waitFor("the ride's end", () -> AppConfig.trip == null);
    }

    @Test
    public void leavingTheRideStopsItsTimer() {
        MyTripDetailActivity trip = ride("13900001004", "100004");
        // Back followed by pause, stop and destroy ends the screen as the system would.
        trip.onBackPressed();
        screen.pause().stop().destroy();
        // The ride time must not change across 3 s of both clocks once the screen is destroyed, so
        // its interval was disposed.
        String shown = text(trip, R.id.tvridetime);
        pass(3000);
        assertEquals(shown, text(trip, R.id.tvridetime));
    }
}
