/*
 * Shares the invite link from the invite screen to WeChat, QQ and Weibo, and reads what each
 * platform was handed from Platform.shared, keyed by the platform's NAME. The link is the server's
 * invite page with the user's id as inviter. The same id is shown as the invite code.
 */
package com.ralnoro.modena.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.ralnoro.modena.AppRun;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendsActivityTest {

    private static InviteFriendsActivity invite(String mobile) {
        MainActivity main = AppRun.home(mobile);
        AppRun.click(main, R.id.llinvitaion);
        return AppRun.opened(InviteFriendsActivity.class);
    }

    private static String link() {
        // Built from AppConfig.user at call time, so it is only valid after the login done in
        // invite.
        return AppRun.server().url() + "pages/invite.html?inviter=" + AppConfig.user.user_id;
    }

    @Test
    public void sharingToWechatHandsOverTheTitleAndTheLinkWithTheUsersId() {
        InviteFriendsActivity invite = invite("13900001701");
        assertEquals(AppConfig.user.user_id, ((TextView) invite.findViewById(R.id.tv_invite_code)).getText().toString());

        AppRun.click(invite, R.id.lin_wx_share);
        // Platform.shared holds the parameters each platform was last given.
        Platform.ShareParams shared = Platform.shared.get(Wechat.NAME);
        assertEquals("骑单车，一起绿色出行", shared.title);
        assertEquals(link(), shared.url);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The latest dialog is no longer showing once the share reports success.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void qqTakesTheLinkUnderTheTitleAndWeiboAfterTheText() {
        InviteFriendsActivity invite = invite("13900001702");
        AppRun.click(invite, R.id.lin_qq_share);
        AppRun.click(invite, R.id.lin_web_share);
        assertEquals(link(), Platform.shared.get(QQ.NAME).titleUrl);
        Platform.ShareParams weibo = Platform.shared.get(SinaWeibo.NAME);
        // Weibo gets the link inside the text, after a space, and no url of its own.
        assertEquals("注册时填写我的邀请码，首次骑行更优惠 " + link(), weibo.text);
        assertNull(weibo.url);
    }
}
