/*
 * Tests unlocking from the home page fragment: a bike number is typed or scanned, use now is
 * tapped and one location fix is handed in. The fragment then opens the password screen or one of
 * its refusal dialogs. The helpers build each state the server checks: home logs in and grants GPS
 * and permissions, pay sets the deposit and balance, and an open ride or a second login sets up
 * the other branches. Only the password test replaces RxJava's computation scheduler, and
 * resetClock restores it.
 */
package com.ralnoro.modena.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.ralnoro.modena.AppRun;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.network.RestAPIManager;
import com.ralnoro.modena.data.bean.OrderBean;
import com.ralnoro.modena.ui.activity.BikePwdActivity;
import com.ralnoro.modena.ui.activity.DepositInActivity;
import com.ralnoro.modena.ui.activity.LoginActivity;
import com.ralnoro.modena.ui.activity.MainActivity;
import com.ralnoro.modena.ui.activity.MyTripDetailActivity;
import com.ralnoro.modena.ui.activity.MyWalletActivity;
import com.ralnoro.modena.ui.activity.QRCodeScanActivity;
import com.ralnoro.modena.utils.FlashLightUtils;
import com.ralnoro.modena.utils.TripLocationManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainPageFragmentTest {

    @After
    public void resetClock() {
        // Undoes the scheduler swap so later tests do not get a clock that nobody advances.
        RxJavaPlugins.reset();
    }

    /** Home, logged in, with GPS on and the permissions granted as the user would. */
    private static MainPageFragment home(String mobile) {
        MainActivity main = AppRun.home(mobile);
        gps(true);
        // Permissions are granted after login and before any unlock, as for a user who had allowed
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return (MainPageFragment) main.getSupportFragmentManager().findFragmentById(R.id.llmainpage);
    }

    private static void gps(boolean on) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /** Pays the deposit, then a recharge if asked, each confirmed by the provider's notice. */
    private static void pay(boolean recharge) {
        String token = AppConfig.user.user_token;
        AppRun.paid(RestAPIManager.getInstance().payDeposit(token, "wechat"));
        if (recharge) {
            // 1000 fen of balance is enough to unlock; leaving it out leads to the low-balance
            // dialog.
            AppRun.paid(RestAPIManager.getInstance().payBalance(token, "wechat", "1000"));
        }
    }

    /** Types the number, taps use now and hands the one location fix to the fragment. */
    private static void unlock(MainPageFragment page, String number) {
        page.etbikeno.setText(number);
        AppRun.click(page.btnusenow);
        // 200 ms lets the tap's work run before the fix arrives; the fix at (30.67, 104.06)
        // becomes the ride's start.
        AppRun.pass(200);
        page.onLocationChanged(fix());
    }

    private static AMapLocation fix() {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.67);
        fix.setLongitude(104.06);
        fix.setErrorCode(0);
        return fix;
    }

    /** Waits for the dialog with this message. */
    private static Dialog dialog(String msg) {
        AppRun.waitFor(msg, () -> {
            // The latest dialog may be null or a different one, so the wait passes only once a
            // dialog is showing with exactly this message in msg_text.
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView text = dialog == null ? null : dialog.findViewById(R.id.msg_text);
            return text != null && dialog.isShowing() && msg.equals(text.getText().toString());
        });
        return ShadowDialog.getLatestDialog();
    }

    private static String shown(BikePwdActivity pwd) {
        StringBuilder digits = new StringBuilder();
        // The four digit views are read in order and joined, so digits 1, 2, 3, 4 come out as
        // "1234".
        for (int id : new int[]{R.id.tv_pass_1, R.id.tv_pass_2, R.id.tv_pass_3, R.id.tv_pass_4}) {
            digits.append(((TextView) pwd.findViewById(id)).getText());
        }
        return digits.toString();
    }

    @Test
    public void aNumberUnlocksAndTheServersPasswordIsShown() {
        MainPageFragment page = home("13700000001");
        pay(true);
        unlock(page, "100001");
        // The test clock is set after the unlock but before the password screen is taken; 30 s of
        // it must enable the I-know button.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        BikePwdActivity pwd = AppRun.opened(BikePwdActivity.class);
        // The order on the server must carry the same password the screen shows digit by digit.
        OrderBean ride = AppRun.ok(RestAPIManager.getInstance().getOrderInfo(AppConfig.user.user_token, "0"));
        assertEquals(ride.password, shown(pwd));
        assertEquals("100001", AppConfig.trip.realmGet$bicycle_number());
        // The start latitude stored for the trip is the fix that unlock handed in.
        assertEquals("30.67", TripLocationManager.getFirstTrip().realmGet$order_start_latitude());

        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        AppRun.pass(0);
        assertTrue(pwd.findViewById(R.id.btniknow).isEnabled());
        AppRun.click(pwd, R.id.btniknow);
        assertEquals(MyTripDetailActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aScannedCodeFillsTheNumberAndUnlocks() {
        MainPageFragment page = home("13700000002");
        pay(true);
        AppRun.click(page.getView().findViewById(R.id.iv_scan_code));
        QRCodeScanActivity scan = AppRun.opened(QRCodeScanActivity.class);
        // The scanned text ends in #100002, and 100002 is what fills the number field; the scan
        // screen closes itself.
        scan.onScanQRCodeSuccess("http://bike.example/q#x#100002");
        assertTrue(scan.isFinishing());
        assertEquals("100002", page.etbikeno.getText().toString());
        // No use-now tap follows the scan; after 400 ms the fix alone completes the unlock.
        AppRun.pass(400);
        page.onLocationChanged(fix());
        AppRun.opened(BikePwdActivity.class);
        assertEquals("100002", AppConfig.trip.realmGet$bicycle_number());
    }

    @Test
    public void theScanScreensTorchTogglesAndManualEntryGoesBack() {
        MainPageFragment page = home("13700000003");
        AppRun.click(page.getView().findViewById(R.id.iv_scan_code));
        QRCodeScanActivity scan = AppRun.opened(QRCodeScanActivity.class);
        AppRun.click(scan, R.id.btn_flight_switch);
        // Each tap flips the torch; manual entry only finishes the scan screen so the number can
        // be typed.
        assertTrue(FlashLightUtils.isFlashlightOn());
        AppRun.click(scan, R.id.btn_flight_switch);
        assertFalse(FlashLightUtils.isFlashlightOn());
        AppRun.click(scan, R.id.btn_input_bike_number);
        assertTrue(scan.isFinishing());
    }

    @Test
    public void aUserOwingTheDepositGetsTheDepositDialog() {
        MainPageFragment page = home("13700000004");
        // Nothing is paid, so the deposit is owed; the dialog's yes opens the deposit screen, told
        // it came from the main page.
        unlock(page, "100004");
        AppRun.click(dialog(page.getString(R.string.not_deposit)).findViewById(R.id.yes_icon));
        Intent deposit = AppRun.nextStarted();
        assertEquals(DepositInActivity.class.getName(), deposit.getComponent().getClassName());
        assertEquals("mainpage", deposit.getStringExtra("DEPOSIT_COME_FROM_KEY"));
    }

    @Test
    public void aBalanceBelowTheMinimumGetsTheWalletDialog() {
        MainPageFragment page = home("13700000005");
        // Deposit only, so the balance is below what unlocking needs.
        pay(false);
        unlock(page, "100005");
        AppRun.click(dialog(page.getString(R.string.not_enought_balance)).findViewById(R.id.yes_icon));
        assertEquals(MyWalletActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aRideUnderWayIsOfferedInstead() {
        MainPageFragment page = home("13700000006");
        pay(true);
        // A ride on bike 100006 is left open, so unlocking 100007 offers that ride instead, with
        // the open order passed under TRIP_KEY.
        AppRun.ok(RestAPIManager.getInstance().getPass(AppConfig.user.user_token, "100006", "104.06", "30.67"));
        unlock(page, "100007");
        AppRun.click(dialog(page.getString(R.string.have_riding)).findViewById(R.id.yes_icon));
        Intent trip = AppRun.nextStarted();
        assertEquals(MyTripDetailActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals("100006", ((OrderBean) trip.getSerializableExtra("TRIP_KEY")).realmGet$bicycle_number());
    }

    @Test
    public void aTokenEndedByALoginElsewhereGoesToLogin() {
        MainPageFragment page = home("13700000007");
        // A second code login for the same mobile ends the session the fragment holds, so its
        // unlock call brings the expired-login toast and the login screen.
        AppRun.post("user/sendcode", null, "mobile=13700000007");
        AppRun.post("user/smslogin", null, "user_mobile=13700000007&code=" + AppRun.server().sentCode("13700000007"));
        unlock(page, "100008");
        AppRun.waitFor("the login screen", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void withGpsOffTheUserIsSentToTheLocationSettings() {
        MainPageFragment page = home("13700000008");
        // GPS is turned off after home turned it on; the tap then asks to open the location
        // settings, so no fix is needed.
        gps(false);
        page.etbikeno.setText("100009");
        AppRun.click(page.btnusenow);
        AppRun.click(dialog("您需要在系统设置中打开GPS定位").findViewById(R.id.yes_icon));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, AppRun.nextStarted().getAction());
    }
}
