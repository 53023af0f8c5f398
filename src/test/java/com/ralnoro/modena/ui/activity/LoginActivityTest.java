/*
 * Logs in through the login screen with the SMS code the test server records, and checks the
 * form's refusals. A good code sets AppConfig.user and, on a first install, moves on to the
 * deposit screen. A wrong code leaves no user and keeps the screen open with the server's message.
 */
package com.ralnoro.modena.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.ralnoro.modena.AppRun;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void theCodeTheServerSentLogsInAndAFirstInstallIsAskedForTheDeposit() {
        AppRun.logIn(AppRun.toLogin(), "13900000001");
        AppRun.opened(DepositInActivity.class);
        assertEquals("13900000001", AppConfig.user.user_mobile);
        assertFalse(AppConfig.user.user_token.isEmpty());
    }

    @Test
    public void aWrongCodeStaysWithTheServersMessage() {
        LoginActivity login = AppRun.toLogin();
        AppRun.type(login, R.id.edit_mobile, "13900000002");
        AppRun.click(login, R.id.iv_getcode);
        AppRun.waitFor("the SMS code", () -> AppRun.server().sentCode("13900000002") != null);
        // Prefixing x makes the typed code certain to differ from the one that was sent.
        AppRun.type(login, R.id.edit_pass, "x" + AppRun.server().sentCode("13900000002"));
        AppRun.click(login, R.id.iv_login);
        AppRun.waitFor("the server's answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppConfig.user);
        assertFalse(login.isFinishing());
    }

    @Test
    public void missingFieldsAndTheUntickedAgreementAreRefused() {
        LoginActivity login = AppRun.toLogin();
        // The checks run in order: mobile, then code, then agreement. Each step fills in just
        // enough to reach the next check.
        AppRun.click(login, R.id.iv_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        AppRun.type(login, R.id.edit_mobile, "13900000003");
        AppRun.click(login, R.id.iv_login);
        assertEquals("请输入手机验证码", ShadowToast.getTextOfLatestToast());
        AppRun.type(login, R.id.edit_pass, "1234");
        // One tap leaves the agreement unticked, as the next message shows.
        AppRun.click(login, R.id.iv_agreen);
        AppRun.click(login, R.id.iv_login);
        assertEquals("请同意用户协议及隐私条款", ShadowToast.getTextOfLatestToast());
    }
}
