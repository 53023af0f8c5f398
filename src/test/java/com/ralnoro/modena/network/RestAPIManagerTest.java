/*
 * Checks how RestAPIManager turns HTTP answers into values or ApiException codes. A JDK HttpServer
 * on a free local port replies with the status and body each test puts in static fields. The
 * static block starts the server and sets modena.base_url before any test runs. index issues one
 * getIndex call and idles the main looper until it resolves, and tokenSeen keeps the token header
 * of the last request.
 */
package com.ralnoro.modena.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.UserBean;
import com.ralnoro.modena.exception.ApiException;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * RestAPIManager against a local HTTP server whose next answer each test sets.
 */
@RunWith(RobolectricTestRunner.class)
public class RestAPIManagerTest {
    private static HttpServer server;
    /**
     * Volatile, because the server's handler thread reads these fields while the test thread
     * writes them.
     */
    private static volatile int status;
    private static volatile String body;
    private static volatile String tokenSeen;

    static {
        try {
            // Port 0 lets the system pick a free port, and a backlog of 0 takes the system
            // default.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                tokenSeen = exchange.getRequestHeaders().getFirst("token");
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                // A non-zero length fixes Content-Length; every body used here is non-empty.
                exchange.sendResponseHeaders(status, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            server.start();
            // Set in the static block so the URL is in place before RestAPIManager is first used
            // in this JVM.
            System.setProperty("modena.base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void noUser() {
        // Clears any user a previous test set, so tests that set none send no user token.
        AppConfig.user = null;
    }

    private static Object[] index() {
        AtomicReference<Object> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // The argument is not what the header carries; the first test shows the token comes from
        // AppConfig.user.
        RestAPIManager.getInstance().getIndex("ignored").subscribe(value::set, error::set);
        // Up to 500 polls at 10 ms each, about 5 s.
        for (int i = 0; i < 500 && value.get() == null && error.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return new Object[]{value.get(), error.get()};
    }

    @Test
    public void successHandsOnValuesAndSendsTheUsersToken() {
        AppConfig.user = new UserBean();
        AppConfig.user.user_token = "tok-1";
        status = 200;
        body = "{\"state\":\"1\",\"errno\":\"0\",\"errmsg\":\"\",\"values\":{\"user_nickname\":\"骑手\"}}";
        Object[] result = index();
        assertEquals("骑手", ((UserBean) result[0]).user_nickname);
        assertEquals("tok-1", tokenSeen);
    }

    @Test
    public void failingStateReachesTheSubscriberAsApiException() {
        status = 200;
        body = "{\"state\":\"0\",\"errno\":\"50002\",\"errmsg\":\"请重新登录\",\"values\":null}";
        ApiException e = (ApiException) index()[1];
        // state "0" yields an ApiException carrying errno as its code and errmsg as its message.
        assertEquals(50002, e.getCode());
        assertEquals("请重新登录", e.getMessage());
        // With AppConfig.user null, the request carries an empty token header.
        assertEquals("", tokenSeen);
    }

    @Test
    public void nonSuccessfulHttpAnswerIsANetworkError() {
        status = 500;
        body = "oops";
        ApiException e = (ApiException) index()[1];
        // HTTP 500 maps to code 1003 with a fixed message, whatever the body holds.
        assertEquals(1003, e.getCode());
        assertEquals("网络异常", e.getMessage());
    }

    @Test
    public void successWithoutValuesIsAnOperationError() {
        status = 200;
        body = "{\"state\":\"1\",\"errno\":\"0\",\"errmsg\":\"\"}";
        ApiException e = (ApiException) index()[1];
        // state "1" with no values field fails with code 1000 instead of delivering null.
        assertEquals(1000, e.getCode());
        assertTrue(e.getMessage().length() > 0);
    }
}
