/*
 * Drives RestAPIManager calls against the shared back-end server from AppRun and checks error
 * codes and amounts. run subscribes and spins the main looper until a value or error arrives; ok
 * and errno read that outcome. login and paid chain requests so a test can reach a logged-in user
 * with paid deposits and top-ups. Each test uses its own mobile number.
 */
package com.ralnoro.modena.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.OrderBean;
import com.ralnoro.modena.data.bean.Payment;
import com.ralnoro.modena.data.bean.SystemInfoBean;
import com.ralnoro.modena.data.bean.UserBean;
import com.ralnoro.modena.exception.ApiException;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;
import com.ralnoro.modena.AppRun;

/**
 * The app's RestAPIManager against the back-end stand-in: login, unlock, ride and end, and the
 * error codes the screens handle.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendRulesTest {
    private BackendServer server;

    @Before
    public void startServer() {
        // AppRun.server starts the server once per JVM and points the app's base URL at it, so it
        // must run before the first request.
        server = AppRun.server();
    }

    private static Object[] run(Observable<?> request) {
        AtomicReference<Object> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        request.subscribe(value::set, error::set);
        // Polls up to 1000 times at 10 ms each, about 10 s. Idling the main looper lets callbacks
        // queued there reach the subscriber. On timeout, both slots stay null.
        for (int i = 0; i < 1000 && value.get() == null && error.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return new Object[]{value.get(), error.get()};
    }

    @SuppressWarnings("unchecked")
    private static <T> T ok(Observable<?> request) {
        Object[] result = run(request);
        // A request error fails the test here. A timeout passes through as a null value.
        assertNull(result[1]);
        return (T) result[0];
    }

    private static int errno(Observable<?> request) {
        // Reads the code from the error as an ApiException. A timeout gives a
        // NullPointerException, and any other error type a ClassCastException, instead of a code.
        return ((ApiException) run(request)[1]).getCode();
    }

    private static RestAPIManager api() {
        return RestAPIManager.getInstance();
    }

    private void login(String mobile) {
        ok(api().getSendCode("", mobile, "20260101120000"));
        // The code is read back from the server as the SMS would carry it. The returned user
        // becomes AppConfig.user, so later calls use its token.
        AppConfig.user = ok(api().getSmslogin(mobile, server.sentCode(mobile), ""));
    }

    private static Observable<?> getPass(String number) {
        // Reads the token from AppConfig.user, so login must run first.
        return api().getPass(AppConfig.user.user_token, number, "104.06", "30.67");
    }

    private static void paid(Observable<?> request) {
        Payment payment = ok(request);
        // Confirms the payment as the provider's notice would. Until then the server treats it as
        // unpaid, as the deposit test shows.
        ok(api().payCallBack(AppConfig.user.user_token, payment.payment_id));
    }

    @Test
    public void loginNeedsTheCodeFromTheSms() {
        String mobile = "13800000101";
        ok(api().getSendCode("", mobile, "20260101120000"));
        // The wrong code is refused with 50001, yet the issued code still logs in afterwards.
        assertEquals(50001, errno(api().getSmslogin(mobile, "x", "")));
        UserBean user = ok(api().getSmslogin(mobile, server.sentCode(mobile), ""));
        assertEquals(mobile, user.user_mobile);
        assertFalse(user.user_token.isEmpty());
    }

    @Test
    public void unlockNeedsAPaidDepositThenTheMinimumBalance() {
        login("13800000102");
        assertEquals(50005, errno(getPass("100002")));
        Payment deposit = ok(api().payDeposit(AppConfig.user.user_token, "wechat"));
        // Still 50005 after starting the deposit payment, so only a confirmed payment counts. Once
        // confirmed, the refusal moves on to 50006.
        assertEquals(50005, errno(getPass("100002")));
        ok(api().payCallBack(AppConfig.user.user_token, deposit.payment_id));
        assertEquals(50006, errno(getPass("100002")));
    }

    @Test
    public void rideIsChargedByTheCyclingRules() throws Exception {
        SystemInfoBean settings = ok(api().getSettings());
        // The pack at index 1 of the settings' balance list; both its pay and gift amounts are
        // credited.
        SystemInfoBean.BalanceBean pack = settings.balance.get(1);
        login("13800000103");
        paid(api().payDeposit(AppConfig.user.user_token, "alipay"));
        paid(api().payBalance(AppConfig.user.user_token, "wechat", pack.pay));
        long balance = Long.parseLong(((UserBean) ok(api().getIndex(AppConfig.user.user_token))).user_balance);
        // The balance equals pay plus gift: pay 100 with gift 20 gives 120.
        assertEquals(Long.parseLong(pack.pay) + Long.parseLong(pack.gift), balance);

        OrderBean ride = ok(getPass("100003"));
        assertEquals(4, ride.password.length());
        // A second unlock while a ride is open is refused with 50008, and getOrderInfo with "0"
        // returns the open ride's id.
        assertEquals(50008, errno(getPass("100004")));
        assertEquals(ride.order_id, ((OrderBean) ok(api().getOrderInfo(AppConfig.user.user_token, "0"))).order_id);

        OrderBean done = ok(api().getOrderDone(AppConfig.user.user_token, "104.07", "30.68", "", "850"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The ride's length in whole seconds, from the returned start and end times.
        long seconds = (format.parse(done.order_end_time).getTime() - format.parse(done.order_start_time).getTime()) / 1000;
        SystemInfoBean.Cycling rules = settings.cycling;
        // The fee is 0 when free is "1". Otherwise it is price times started hours, capped at
        // max_amount. With price 2, 30 s gives 0 + 1 = 1 hour and a fee of 2; 7300 s gives 3 hours
        // and a fee of 6, unless the cap is lower.
        long fee = rules.free.equals("1") ? 0
                : Math.min(Long.parseLong(rules.price) * (seconds / 3600 + 1), Long.parseLong(rules.max_amount));
        assertEquals("1", done.order_status);
        assertEquals(String.valueOf(fee), done.order_total_amount);
        assertEquals(String.valueOf(balance - fee),
                ((UserBean) ok(api().getIndex(AppConfig.user.user_token))).user_balance);
        // Ending a ride that is already closed is refused with 70005.
        assertEquals(70005, errno(api().getOrderDone(AppConfig.user.user_token, "104.07", "30.68", "", "850")));
    }
}
