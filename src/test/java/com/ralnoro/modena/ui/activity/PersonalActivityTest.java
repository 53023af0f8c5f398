/*
 * Covers the profile screen opened from the home page's head picture: editing the nickname,
 * picking an avatar and a gender, and logging out. Each change is checked in AppConfig.user as
 * well as on screen. Each test logs in with its own mobile, so accounts share no state.
 */
package com.ralnoro.modena.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.modena.AppRun;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.ui.AppApplicationLike;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    private static PersonalActivity personal(String mobile) {
        AppRun.click(AppRun.home(mobile), R.id.iv_userhead);
        return AppRun.opened(PersonalActivity.class);
    }

    private static String shown(PersonalActivity personal, int id) {
        return ((TextView) personal.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewNicknameReachesTheServerAndIsShownButAnEmptyOneIsNot() {
        PersonalActivity personal = personal("13900000011");
        AppRun.click(personal, R.id.rel_modify_name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with the field still empty must be refused with a toast.
        AppRun.click(dialog.findViewById(R.id.yes_icon));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.et_dialog)).setText("骑手");
        AppRun.click(dialog.findViewById(R.id.yes_icon));
        // The wait covers the asynchronous update; afterwards the name label, the header name and
        // AppConfig.user must all hold the new nickname.
        AppRun.waitFor("the new nickname", () -> "骑手".equals(shown(personal, R.id.tv_personal_name)));
        assertEquals("骑手", AppConfig.user.user_nickname);
        assertEquals("骑手", shown(personal, R.id.tv_personal_head_name));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedAvatarIsStoredByTheServer() throws Exception {
        PersonalActivity personal = personal("13900000010");
        FaultActivityTest.pick(personal, R.id.lin_personal_head, FaultActivityTest.photo("avatar.png", 50, 30));
        AppRun.waitFor("the stored avatar", () -> AppConfig.user.user_avatar != null && !AppConfig.user.user_avatar.isEmpty());
        // The stored avatar, read back as an image, must still be 50 wide.
        assertEquals(50, FaultActivityTest.image(AppConfig.user.user_avatar).getWidth());
    }

    @Test
    public void theFirstGenderPickReachesTheServerAndIsShown() {
        PersonalActivity personal = personal("13900000012");
        AppRun.click(personal, R.id.rel_modify_sex);
        Dialog picker = ShadowDialog.getLatestDialog();
        ArrayList<View> submit = new ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(submit, "确定", View.FIND_VIEWS_WITH_TEXT);
        // Confirming without moving the picker takes its first entry, which the test expects to be
        // female, shown as 女.
        AppRun.click(submit.get(0));
        AppRun.waitFor("the gender", () -> "female".equals(AppConfig.user.user_gender));
        assertEquals("女", shown(personal, R.id.tv_personal_sex));
    }

    @Test
    public void logOutOpensTheLoginScreenWithoutTheSavedUserAndANotificationThenStartsAnew() {
        PersonalActivity personal = personal("13900000013");
        AppRun.click(personal, R.id.lin_quit);
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.yes_icon));
        AppRun.opened(LoginActivity.class);
        // The saved user is overwritten with an empty string rather than removed, so the default
        // null is not returned.
        assertEquals("", AppApplicationLike.spUtils.getString("USER_BEAN_KEY", null));
        // After logout, an empty intent to the notification target must lead to the splash screen,
        // as with nobody logged in.
        AppRun.open(NotificationProccessActivity.class, new Intent());
        assertEquals(SplashActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }
}
