package com.ralnoro.modena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.Payment;
import com.ralnoro.modena.network.RestAPIManager;
import com.ralnoro.modena.ui.activity.DepositInActivity;
import com.ralnoro.modena.ui.activity.LoginActivity;
import com.ralnoro.modena.ui.activity.MainActivity;
import com.ralnoro.modena.ui.activity.MyWalletActivity;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * Runs the app as a user would: from the launcher, against the back-end stand-in, with the main
 * looper driven as time passes. One server per test JVM (surefire forks a JVM for each test class).
 */
public final class AppRun {
    private static BackendServer server;

    private AppRun() {
    }

    /** The back-end stand-in; the app is pointed at it before its first request. */
    public static BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0, new File("stubs/server/settings.json"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("modena.base_url", server.url());
        }
        return server;
    }

    /** Lets the main looper run until the condition holds, while answers arrive (15 s at most). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("waited in vain for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets the given time pass on the app's clock. */
    public static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static ShadowApplication app() {
        return shadowOf((Application) RuntimeEnvironment.getApplication());
    }

    /** The next screen the app starts, opened as the system would. */
    public static Intent nextStarted() {
        waitFor("a screen to start", () -> app().peekNextStartedActivity() != null);
        return app().getNextStartedActivity();
    }

    /** The next screen the app started, or null if it started none. */
    public static Intent startedIfAny() {
        shadowOf(Looper.getMainLooper()).idle();
        return app().getNextStartedActivity();
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the app to start the given screen, skipping others it started before, and opens it. */
    public static <T extends Activity> T opened(Class<T> cls) {
        waitFor(cls.getSimpleName(), () -> {
            Intent next = app().peekNextStartedActivity();
            while (next != null && !cls.getName().equals(next.getComponent().getClassName())) {
                app().getNextStartedActivity();
                next = app().peekNextStartedActivity();
            }
            return next != null;
        });
        return open(cls, app().getNextStartedActivity());
    }

    /** Starts the manifest's launcher activity. */
    public static Activity launch() {
        server();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            Class<? extends Activity> cls = Class.forName(launcher.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return open(cls, launcher);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the launcher, with no saved user, to the login screen once the settings are loaded. */
    public static LoginActivity toLogin() {
        launch();
        pass(4000);
        waitFor("the settings", () -> AppConfig.systemInfoBean != null);
        return opened(LoginActivity.class);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for a code, types what the SMS carried and logs in. */
    public static void logIn(LoginActivity login, String mobile) {
        type(login, R.id.edit_mobile, mobile);
        click(login, R.id.iv_getcode);
        waitFor("the SMS code", () -> server().sentCode(mobile) != null);
        type(login, R.id.edit_pass, server().sentCode(mobile));
        click(login, R.id.iv_login);
    }

    /** Launches, logs in and reaches the home screen (skipping the first-run deposit page). */
    public static MainActivity home(String mobile) {
        logIn(toLogin(), mobile);
        Intent next = nextStarted();
        if (DepositInActivity.class.getName().equals(next.getComponent().getClassName())) {
            click(open(DepositInActivity.class, next), R.id.tv_title_right);
            next = nextStarted();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return open(MainActivity.class, next);
    }

    /** Launches, logs in and opens the wallet from the home screen's drawer. */
    public static MyWalletActivity wallet(String mobile) {
        click(home(mobile), R.id.llmypacket);
        return opened(MyWalletActivity.class);
    }

    /** Runs the step while the server refuses the user's lapsed session, until the refusal is shown. */
    public static void refused(Runnable step) {
        String token = AppConfig.user.user_token;
        AppConfig.user.user_token = "lapsed";
        step.run();
        waitFor("the refusal", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        AppConfig.user.user_token = token;
    }

    /** The server's answer to a request made through the app's RestAPIManager; an error fails. */
    @SuppressWarnings("unchecked")
    public static <T> T ok(Observable<?> request) {
        AtomicReference<Object> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        request.subscribe(value::set, error::set);
        waitFor("the server's answer", () -> value.get() != null || error.get() != null);
        assertNull(String.valueOf(error.get()), error.get());
        return (T) value.get();
    }

    /** Pays, and the provider's notice confirms it at pay/callback. */
    public static void paid(Observable<?> request) {
        Payment payment = ok(request);
        ok(RestAPIManager.getInstance().payCallBack(AppConfig.user.user_token, payment.payment_id));
    }

    /** Posts a form to the server stand-in as an outside caller would (e.g. a payment provider's notice). */
    public static String post(String path, String token, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
