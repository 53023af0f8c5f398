/*
 * Wallet screen showing the balance, coupon count and deposit status, all read from AppConfig.user
 * and AppConfig.systemInfoBean. Four clickable rows are routed through walletItemClick to the
 * bill, recharge, coupon and deposit screens. initPageView fills in the text once in initView and
 * again whenever a user-update or coupon-count event arrives through the event bus. The PayView
 * callbacks are all empty, so the presenter's results do not change this screen.
 */
package com.ralnoro.modena.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.BarUtils;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.Payment;
import com.ralnoro.modena.data.bean.PaymentGroup;
import com.ralnoro.modena.data.bean.PostEvent;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.mvp.presenter.PayPresenter;
import com.ralnoro.modena.mvp.view.PayView;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.ralnoro.modena.utils.CommonUtility;
import com.ralnoro.modena.utils.EventManager;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity<PayPresenter> implements PayView {

    @BindView(R.id.tv_my_balance)
    TextView tv_my_balance;
    @BindView(R.id.tv_coupon_count)
    TextView tv_coupon_count;
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        BarUtils.setColor(MyWalletActivity.this, Color.WHITE, 50);
        // Registers for onEventMainThread; the matching unregister is in onDestroy.
        EventManager.register(this);
        initTitleColor();
        initPageView();
    }

    private void initTitleColor() {
        initTitleBar("我的钱包");
    }

    /**
     * Click handler for the four wallet rows, dispatched on the clicked view's id.
     */
    @OnClick({R.id.tv_bill, R.id.rel_recharge, R.id.ll_my_coupon, R.id.ll_my_deposit})
    public void walletItemClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bill://交易账单
                ActivityJumpUtil.next(this, BillListActivity.class);
                break;
            case R.id.rel_recharge:// 充值
                ActivityJumpUtil.next(this, RechargeActivity.class);
                break;
            case R.id.ll_my_coupon:// 我的优惠券
                ActivityJumpUtil.next(this, CouponActivity.class);
                break;
            case R.id.ll_my_deposit:
                Bundle bundle = new Bundle();
                // Tags the caller as "mywallet" for either deposit screen.
                bundle.putString("DEPOSIT_COME_FROM_KEY", "mywallet");
                // A deposit string that parses above zero opens the deposit screen. Otherwise the
                // deposit-payment screen opens only when no_deposit is "0". For example, deposit
                // "0" with no_deposit "1" opens nothing.
                if (AppConfig.user != null && !TextUtils.isEmpty(AppConfig.user.user_deposit) && Double.parseDouble(AppConfig.user.user_deposit) > 0) {
                    // 我的押金
                    ActivityJumpUtil.next(this, DepositOutActivity.class, bundle, 0);
                } else {
                    // A non-numeric deposit string would make parseDouble throw before this branch
                    // is reached.
                    if (AppConfig.systemInfoBean.cycling.no_deposit.equals("0")) {
                        // 交纳押金
                        ActivityJumpUtil.next(this, DepositInActivity.class, bundle, 0);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void initPageView() {
        // Requires AppConfig.user to be set and user_balance to be numeric text.
        tv_my_balance.setText(CommonUtility.formatMoneyWithoutYuan(Double.parseDouble(AppConfig.user.user_balance)));
        // The coupon count is shown as the raw string followed by the unit "张".
        tv_coupon_count.setText(AppConfig.user.user_coupon + "张");
        if (AppConfig.user != null && !TextUtils.isEmpty(AppConfig.user.user_deposit) && Double.parseDouble(AppConfig.user.user_deposit) > 0) {
            // The raw deposit string is formatted, then a refund prompt is appended.
            tv_deposit.setText(CommonUtility.formatMoneyFromFen(AppConfig.user.user_deposit) + "、退押金");
        } else {
            // Any no_deposit value other than "1", including "0", shows "未交纳".
            if (AppConfig.systemInfoBean.cycling.no_deposit.equals("1")) {
                tv_deposit.setText("免押金");
            } else {
                tv_deposit.setText("未交纳");
            }
        }
    }

    /**
     * Presenter callbacks are left empty; this screen makes no pay requests here.
     */
    @Override
    public void onFail(String tag, String code, String msg) {

    }

    @Override
    public void payIndexSuccess(PaymentGroup value) {

    }

    @Override
    public void payBalanceSuccess(Payment value) {

    }

    @Override
    public void payDepositSuccess(Payment value) {

    }

    @Override
    public void payRefundSuccess(String value) {

    }

    public void onEventMainThread(PostEvent postEvent) {
        if (postEvent != null) {
            // A user update re-reads every displayed value from AppConfig.user.
            if (postEvent.what == Constant.USER_BEAN_EVENT_KEY) {
                initPageView();
            } else if (postEvent.what == Constant.UPDATE_COUPON_DATA_KEY) {
                if (AppConfig.user != null) {
                    // The coupon event carries the new count as its object. It is stored as text
                    // on the user and then rendered.
                    AppConfig.user.user_coupon = postEvent.object.toString();
                    initPageView();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event deliveries to this destroyed activity.
        EventManager.unregister(this);
    }
}
