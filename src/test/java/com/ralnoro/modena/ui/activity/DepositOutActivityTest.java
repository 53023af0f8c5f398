/*
 * Pays the deposit from the wallet with Alipay's PayTask set to answer paid, then refunds it. The
 * wallet shows the deposit as paid from Alipay's answer alone. The refund goes through only if the
 * server got the payment callback; then the screen closes, reads zero and the payment's status
 * becomes "2". Otherwise the server's refusal is shown and the screen stays open.
 */
package com.ralnoro.modena.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.ralnoro.modena.AppRun;
import com.ralnoro.modena.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DepositOutActivityTest {

    @After
    public void answerUnpaid() {
        // answerPaid is static and paidDeposit sets it, so it is reset after each test for any
        // later test that expects Alipay not to answer paid.
        PayTask.answerPaid = false;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Pays the deposit from the wallet with Alipay answering paid, and opens the refund screen. */
    private static DepositOutActivity paidDeposit(MyWalletActivity wallet) {
        assertEquals("未交纳", text(wallet, R.id.tv_deposit));
        AppRun.click(wallet, R.id.ll_my_deposit);
        DepositInActivity in = AppRun.opened(DepositInActivity.class);
        // Set before the pay tap, so the Alipay call that the tap starts answers paid.
        PayTask.answerPaid = true;
        AppRun.click(in, R.id.ll_pay_alipay);
        AppRun.click(in, R.id.rel_recharge);
        // The deposit screen finishes once the payment is answered, and the wallet is read only
        // after that.
        AppRun.waitFor("the deposit paid", in::isFinishing);
        // Both tests reach this check, including the one whose payment the server never confirms.
        assertEquals("199.00元、退押金", text(wallet, R.id.tv_deposit));
        AppRun.click(wallet, R.id.ll_my_deposit);
        return AppRun.opened(DepositOutActivity.class);
    }

    private static void refund(DepositOutActivity out) {
        AppRun.click(out, R.id.rel_recharge);
        // The refund asks for confirmation in a dialog whose yes button sends the request, so the
        // two clicks must come in this order.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.yes_icon));
    }

    @Test
    public void aDepositTheServerConfirmedIsRefundedAndReadsZero() {
        MyWalletActivity wallet = AppRun.wallet("13900001211");
        DepositOutActivity out = paidDeposit(wallet);
        AppRun.post("pay/callback", null, "payment_id=" + AppRun.server().lastPayment("13900001211").payment_id);
        refund(out);
        AppRun.waitFor("the refund", out::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0.00元", text(out, R.id.tv_deposit_money));
        assertEquals("未交纳", text(wallet, R.id.tv_deposit));
        assertEquals("2", AppRun.server().lastPayment("13900001211").payment_status);
    }

    @Test
    public void aDepositTheServerNeverConfirmedIsNotRefunded() {
        MyWalletActivity wallet = AppRun.wallet("13900001212");
        DepositOutActivity out = paidDeposit(wallet);
        refund(out);
        AppRun.waitFor("the server's answer", () -> "没有可退的押金".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(out.isFinishing());
        assertEquals("199.00元、退押金", text(wallet, R.id.tv_deposit));
    }
}
