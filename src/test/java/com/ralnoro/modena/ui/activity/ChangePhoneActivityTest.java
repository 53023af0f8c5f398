/*
 * Walks the two-step phone number change. First the old number is confirmed with the SMS code the
 * test server records for it; then a new number gets its own code and is bound. One test checks
 * that after logging in again with the new number the user keeps the same user id. The other
 * checks that the old number is refused as the new one.
 */
package com.ralnoro.modena.ui.activity;

import static org.junit.Assert.assertEquals;

import com.ralnoro.modena.AppRun;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {

    /** From the profile to the second step, once the old number is confirmed with its code. */
    private static ChangePhoneActivity confirmed(String mobile) {
        AppRun.click(AppRun.home(mobile), R.id.iv_userhead);
        AppRun.click(AppRun.opened(PersonalActivity.class), R.id.rel_modify_tel);
        AppRun.click(AppRun.opened(MyPhoneActivity.class), R.id.tv_changhao);
        ChangePhoneActivity validate = AppRun.opened(ChangePhoneActivity.class);
        sendCodeAndConfirm(validate, mobile);
        // Confirming opens a fresh ChangePhoneActivity for the new number, and this returns that
        // one rather than the first.
        return AppRun.opened(ChangePhoneActivity.class);
    }

    private static void sendCodeAndConfirm(ChangePhoneActivity screen, String mobile) {
        AppRun.click(screen, R.id.tv_change_getcode);
        // The code is read from the server's record, so this wait must end before the code is
        // typed.
        AppRun.waitFor("the SMS code", () -> AppRun.server().sentCode(mobile) != null);
        AppRun.type(screen, R.id.et_change_getcode, AppRun.server().sentCode(mobile));
        AppRun.click(screen, R.id.lin_sure_change);
    }

    @Test
    public void theNumberChangesAfterBothStepsAndLogsInAgain() {
        ChangePhoneActivity change = confirmed("13900000021");
        String userId = AppConfig.user.user_id;
        AppRun.type(change, R.id.et_change_moblie, "13900000022");
        sendCodeAndConfirm(change, "13900000022");
        AppRun.click(AppRun.opened(BindPhoneActivity.class), R.id.lin_bindsuccess);
        AppRun.logIn(AppRun.opened(LoginActivity.class), "13900000022");
        AppRun.waitFor("the login", () -> "13900000022".equals(AppConfig.user.user_mobile));
        assertEquals(userId, AppConfig.user.user_id);
    }

    @Test
    public void theSameNumberAsBeforeIsRefused() {
        ChangePhoneActivity change = confirmed("13900000023");
        AppRun.type(change, R.id.et_change_moblie, "13900000023");
        // The refusal comes on the get-code tap, before any code is sent for the new number.
        AppRun.click(change, R.id.tv_change_getcode);
        assertEquals("更换手机号不能与原手机号一样", ShadowToast.getTextOfLatestToast());
    }
}
