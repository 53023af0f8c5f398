/*
 * Runs the recharge screen from the wallet, with the WeChat pay answer set by
 * WXAPIFactory.answerPaid: false brings the payment back unpaid, true brings it back paid. Results
 * are checked against the server's last payment record for the account, the toasts shown and the
 * wallet's balance.
 */
package com.ralnoro.modena.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ralnoro.modena.AppRun;
import com.ralnoro.modena.R;
import com.ralnoro.modena.data.bean.Payment;
import com.ralnoro.modena.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @After
    public void answerUnpaid() {
        // answerPaid is static, so it is set back to unpaid after every test.
        WXAPIFactory.answerPaid = false;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RechargeActivity recharge(MyWalletActivity wallet) {
        AppRun.click(wallet, R.id.rel_recharge);
        return AppRun.opened(RechargeActivity.class);
    }

    @Test
    public void aRechargeEndsUnpaidWithTheFailureMessage() {
        RechargeActivity recharge = recharge(AppRun.wallet("13900001201"));
        assertEquals("充20送2", text(recharge, R.id.tv_gift_second));
        AppRun.click(recharge, R.id.rel_recharge_second);
        AppRun.click(recharge, R.id.rel_recharge);
        AppRun.opened(WXPayEntryActivity.class);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        Payment payment = AppRun.server().lastPayment("13900001201");
        // The second option pays 20, stored as 2000 fen; status 0 leaves it unpaid and the screen
        // stays open for another try.
        assertEquals("2000", payment.payment_amount);
        assertEquals("0", payment.payment_status);
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void aPaidRechargeGoesBackAndTheWalletShowsTheServersBalance() {
        MyWalletActivity wallet = AppRun.wallet("13900001202");
        RechargeActivity recharge = recharge(wallet);
        WXAPIFactory.answerPaid = true;
        AppRun.click(recharge, R.id.rel_recharge_third);
        AppRun.click(recharge, R.id.rel_recharge);
        // The intent handed to the pay SDK is kept and later delivered to WXPayEntryActivity as
        // its answer.
        Intent answer = AppRun.nextStarted();
        // 支付平台先通知后台到账，再把结果交回应用
        AppRun.post("pay/callback", null, "payment_id=" + AppRun.server().lastPayment("13900001202").payment_id);
        AppRun.open(WXPayEntryActivity.class, answer);
        assertTrue(recharge.isFinishing());
        // The paid answer closes the recharge screen, and the wallet must then show the balance
        // from the user it reloads from user/index.
        AppRun.waitFor("the user from user/index", () -> "58.00".equals(text(wallet, R.id.tv_my_balance)));
    }

    @Test
    public void theUntickedAgreementStopsTheRecharge() {
        RechargeActivity recharge = recharge(AppRun.wallet("13900001203"));
        // The agreement starts ticked, so this tap unticks it.
        AppRun.click(recharge, R.id.iv_mywallet_select);
        AppRun.click(recharge, R.id.rel_recharge);
        assertEquals("请先阅读并同意充值协议", ShadowToast.getTextOfLatestToast());
        // No payment record means no recharge was requested from the server.
        assertNull(AppRun.server().lastPayment("13900001203"));
    }
}
