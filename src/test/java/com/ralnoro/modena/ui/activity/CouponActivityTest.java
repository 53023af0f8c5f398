/*
 * Builds up coupons through the REST client directly, then checks the coupon list and the wallet's
 * count. Rides are started with getPass, and each sends a report; from the second ride on, the
 * previous ride is ended first. One test compares the first row's validity text with the server's
 * own coupon data. The other checks a twenty-item first page, and a second page that loads only
 * after a refused scroll and a fresh scroll to the end.
 */
package com.ralnoro.modena.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralnoro.modena.AppRun;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.Coupon;
import com.ralnoro.modena.data.bean.CouponGroup;
import com.ralnoro.modena.network.RestAPIManager;

import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    /** Pays the deposit and a balance, then rides: each report sent during a ride earns 5 coupons, each ride ended spends one. */
    private static void earnCoupons(String bike, int rides) {
        RestAPIManager api = RestAPIManager.getInstance();
        String token = AppConfig.user.user_token;
        // Both the deposit and a balance, taken from the server's first offered amount, are paid
        // before the first getPass.
        AppRun.paid(api.payDeposit(token, "wechat"));
        AppRun.paid(api.payBalance(token, "wechat", AppConfig.systemInfoBean.balance.get(0).pay));
        for (int i = 0; i < rides; i++) {
            // Ride i ends ride i-1, so the last ride stays open. With 6 rides, 6 reports earn 30
            // coupons and 5 endings spend 5, leaving 25; with 1 ride, no ending runs and 5 remain.
            if (i > 0) {
                AppRun.ok(api.getOrderDone(token, "104.07", "30.68", "", "850"));
            }
            AppRun.ok(api.getPass(token, bike, "104.06", "30.67"));
            AppRun.ok(api.getReportSend(token, Collections.singletonMap("done",
                    RequestBody.create(MediaType.parse("text/plain"), "1"))));
        }
    }

    private static RecyclerView listed(CouponActivity coupons, int count) {
        RecyclerView list = (RecyclerView) coupons.findViewById(R.id.recyclerView);
        // The condition is an exact count, so 20 means the first page is loaded and no second page
        // yet.
        AppRun.waitFor(count + " coupons", () -> list.getAdapter().getItemCount() == count);
        AppRun.pass(100);
        return list;
    }

    @Test
    public void theCouponsTheServerHoldsAreListedAndTheWalletCountsThem() {
        MainActivity main = AppRun.home("13900001301");
        earnCoupons("100001", 1);
        AppRun.click(main, R.id.llmypacket);
        MyWalletActivity wallet = AppRun.opened(MyWalletActivity.class);
        AppRun.click(wallet, R.id.ll_my_coupon);
        RecyclerView list = listed(AppRun.opened(CouponActivity.class), 5);

        CouponGroup held = AppRun.ok(RestAPIManager.getInstance().getUserCoupon(AppConfig.user.user_token, "1", "20"));
        Coupon first = held.list.get(0);
        TextView expires = (TextView) list.getChildAt(0).findViewById(R.id.tv_coupon_expires);
        // Only the first ten characters of each server time appear, joined with a tilde.
        assertEquals("使用期限：" + first.coupon_time.substring(0, 10) + "~" + first.coupon_expires.substring(0, 10),
                expires.getText().toString());
        assertEquals("5张", ((TextView) wallet.findViewById(R.id.tv_coupon_count)).getText().toString());
    }

    @Test
    public void scrollingToTheEndLoadsTheSecondPageAgainAfterItFailed() {
        MainActivity main = AppRun.home("13900001302");
        earnCoupons("100002", 6);
        AppRun.click(main, R.id.llcoupon);
        CouponActivity coupons = AppRun.opened(CouponActivity.class);
        RecyclerView list = listed(coupons, 20);
        AppRun.refused(() -> list.scrollToPosition(19));
        list.scrollToPosition(0);
        AppRun.pass(100);
        list.scrollToPosition(19);
        // 25 is the 20 of the first page plus the 5 left for the second.
        listed(coupons, 25);
    }
}
