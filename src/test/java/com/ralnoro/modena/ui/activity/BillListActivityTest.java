/*
 * Drives the bill list from the wallet against the test server. Payments are made, confirmed
 * through pay/callback, and the list is then read row by row from its view holders. One test
 * checks twenty rows a page, newest first, and a second page that comes only on a later scroll.
 * The other checks the empty page for a user with no payments.
 */
package com.ralnoro.modena.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.modena.AppRun;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillListActivityTest {

    /** The row's type, amount, way and order id as the list shows them. */
    private static String row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so callers
        // scroll to the position and let time pass before reading it.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return text(row, R.id.tv_pay_type) + " " + text(row, R.id.tv_pay_amount) + " "
                + text(row, R.id.tv_pay_way) + " " + text(row, R.id.tv_orderid);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The payment provider's notice that the user's last payment was received. */
    private static void received(String mobile) {
        // The callback carries no token and names the payment by the id the server holds as the
        // user's last payment, so it must follow the request it confirms.
        AppRun.post("pay/callback", null, "payment_id=" + AppRun.server().lastPayment(mobile).payment_id);
    }

    @Test
    public void theBillsListThePaymentsTwentyAPageAndAFailedPageComesOnTheNextScroll() {
        String mobile = "13900001221";
        MyWalletActivity wallet = AppRun.wallet(mobile);
        String token = AppConfig.user.user_token;
        AppRun.post("pay/deposit", token, "payment_method=wechat");
        received(mobile);
        String depositOrder = AppRun.server().lastPayment(mobile).payment_orderid;
        AppRun.post("pay/refund", token, "");
        // Twenty top-ups of amount 1000, each shown as +10.00元, fill the first page exactly. With
        // the deposit they make 21 rows, so the second page holds one.
        for (int i = 0; i < 20; i++) {
            AppRun.post("pay/balance", token, "payment_method=alipay&amount=1000");
            received(mobile);
        }
        AppRun.click(wallet, R.id.tv_bill);
        BillListActivity bills = AppRun.opened(BillListActivity.class);
        RecyclerView list = (RecyclerView) bills.findViewById(R.id.recyclerView);
        AppRun.waitFor("the first page", () -> list.getAdapter().getItemCount() == 20);
        // Row 0 is the newest payment, which is the last top-up.
        assertEquals("余额充值成功 +10.00元 支付宝支付 " + AppRun.server().lastPayment(mobile).payment_orderid, row(list, 0));
        // The first scroll to the end runs under AppRun.refused. The second page is expected only
        // after scrolling back to the top and then to the end again.
        AppRun.refused(() -> list.scrollToPosition(19));
        list.scrollToPosition(0);
        AppRun.pass(100);
        list.scrollToPosition(19);
        AppRun.waitFor("the second page", () -> list.getAdapter().getItemCount() == 21);
        list.scrollToPosition(20);
        AppRun.pass(100);
        // The oldest row, alone on the second page, is the deposit under its own order id, shown
        // as refunded with a minus amount.
        assertEquals("押金退款成功 -199.00元 微信支付 " + depositOrder, row(list, 20));
    }

    @Test
    public void noPaymentsShowTheEmptyPage() {
        AppRun.click(AppRun.wallet("13900001222"), R.id.tv_bill);
        BillListActivity bills = AppRun.opened(BillListActivity.class);
        AppRun.waitFor("the empty page", () -> bills.findViewById(R.id.rel_bill_no_list).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bills.findViewById(R.id.recyclerView).getVisibility());
    }
}
