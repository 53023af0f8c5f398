/*
 * Lets the user top up their balance. Four tiers, each a pay amount plus a gift, come from
 * AppConfig.systemInfoBean.balance, and the user picks one tier, WeChat or Alipay (only those the
 * server lists), and ticks the agreement. rechargeClick sends the tier's pay string to
 * PayPresenter.payBalance. The reply comes back through payBalanceSuccess or onFail, and a
 * successful reply starts the chosen payment SDK. Both SDK routes end in payCallback: WeChat
 * through WXPayEntryActivity, Alipay through mPayHandler. isPaying and the loading dialog stay set
 * from the request until one of those end points clears them. The balance label refreshes whenever
 * a USER_BEAN_EVENT_KEY event arrives.
 */
package com.ralnoro.modena.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.BarUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.google.gson.Gson;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.PayResult;
import com.ralnoro.modena.data.bean.Payment;
import com.ralnoro.modena.data.bean.PaymentGroup;
import com.ralnoro.modena.data.bean.PostEvent;
import com.ralnoro.modena.data.bean.WXPayReq;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.interfaces.PayResultListener;
import com.ralnoro.modena.mvp.presenter.PayPresenter;
import com.ralnoro.modena.mvp.view.PayView;
import com.ralnoro.modena.ui.widget.LoadingDialog;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.ralnoro.modena.utils.ArithUtils;
import com.ralnoro.modena.utils.CommonUtility;
import com.ralnoro.modena.utils.EventManager;
import com.ralnoro.modena.utils.PaymentManager;
import com.ralnoro.modena.utils.UserDataController;
import com.ralnoro.modena.wxapi.WXPayEntryActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class RechargeActivity extends BaseActivity<PayPresenter> implements PayView, PayResultListener {


    @BindView(R.id.rel_recharge_first)
    LinearLayout mRelRechargeFirst;
    @BindView(R.id.rel_recharge_second)
    LinearLayout mRelRechargeSecond;
    @BindView(R.id.rel_recharge_third)
    LinearLayout mRelRechargeThird;
    @BindView(R.id.rel_recharge_fouth)
    LinearLayout mRelRechargeFouth;
    @BindView(R.id.iv_mywallet_select)
    ImageView iv_mywallet_select;
    @BindView(R.id.tv_pay_first)
    TextView mTvPayFirst;
    @BindView(R.id.tv_gift_first)
    TextView mTvGiftFirst;
    @BindView(R.id.tv_pay_second)
    TextView mTvPaySecond;
    @BindView(R.id.tv_gift_second)
    TextView mTvGiftSecond;
    @BindView(R.id.tv_pay_third)
    TextView mTvPayThird;
    @BindView(R.id.tv_gift_third)
    TextView mTvGiftThird;
    @BindView(R.id.tv_pay_forth)
    TextView mTvPayForth;
    @BindView(R.id.tv_gift_forth)
    TextView mTvGiftForth;
    @BindView(R.id.tv_my_balance)
    TextView tv_my_balance;
    /**
     * Indexed the same way as the balance tiers (0 to 3); defaultSIndex names the tile currently
     * drawn pink.
     */
    private View[] views = new View[4];
    private int defaultSIndex = 0;//默认0 充值数目挑选索引
    /**
     * True while the agreement box shows as unticked (agreenRechargeClick sets it). It starts
     * false, so the agreement counts as accepted until the user taps the box.
     */
    private boolean flag;//判断是否同意协议
    /**
     * Becomes the empty string when the server offers neither method, and rechargeClick then
     * refuses to pay.
     */
    private String defaultPayway = "wechat";//默认支付方式
    /**
     * Set when a payment request goes out. Every failure branch and payCallback clear it again.
     */
    private boolean isPaying = false;//防止点击多次
    @BindView(R.id.iv_wx_check)
    ImageView iv_wx_check;
    @BindView(R.id.iv_alipay_check)
    ImageView iv_alipay_check;
    @BindView(R.id.ll_pay_wx)
    LinearLayout ll_pay_wx;
    @BindView(R.id.ll_pay_alipay)
    LinearLayout ll_pay_alipay;
    @BindView(R.id.tv_pay_way_line)
    TextView tv_pay_way_line;


    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        BarUtils.setColor(this, Color.WHITE, 50);
        EventManager.register(this);
        initTitleBar("充值");
        views[0] = mRelRechargeFirst;
        views[1] = mRelRechargeSecond;
        views[2] = mRelRechargeThird;
        views[3] = mRelRechargeFouth;
        // user_balance is a string, so AppConfig.user must be loaded with a numeric balance or
        // parseDouble throws.
        tv_my_balance.setText(CommonUtility.formatMoneyWithoutYuan(Double.parseDouble(AppConfig.user.user_balance)));
        initMoney();
        checkPayway();
    }

    /**
     * When only one method is available, performClick runs the bound rechargePaywayClick, which
     * sets defaultPayway and the check icons. For example, with only alipay listed, defaultPayway
     * becomes "alipay". When both are listed, defaultPayway keeps "wechat" and the icons stay as
     * the layout drew them.
     */
    private void checkPayway(){
        boolean isWxPay = checkPaywayByName("wechat");
        boolean isAliPay = checkPaywayByName("alipay");
        if(isWxPay && isAliPay){
            ll_pay_wx.setVisibility(View.VISIBLE);
            ll_pay_alipay.setVisibility(View.VISIBLE);
            tv_pay_way_line.setVisibility(View.VISIBLE);
        }else if(isWxPay && !isAliPay){
            ll_pay_wx.setVisibility(View.VISIBLE);
            ll_pay_alipay.setVisibility(View.GONE);
            tv_pay_way_line.setVisibility(View.GONE);
            ll_pay_wx.performClick();
        }else if(!isWxPay && isAliPay){
            ll_pay_wx.setVisibility(View.GONE);
            ll_pay_alipay.setVisibility(View.VISIBLE);
            tv_pay_way_line.setVisibility(View.GONE);
            ll_pay_alipay.performClick();
        }else{
            ll_pay_wx.setVisibility(View.GONE);
            ll_pay_alipay.setVisibility(View.GONE);
            tv_pay_way_line.setVisibility(View.GONE);
            defaultPayway = "";
        }
    }

    private boolean checkPaywayByName(String name){
        // Codes are matched ignoring case. A null or empty method list gives false. systemInfoBean
        // itself must already be loaded here.
        if(AppConfig.systemInfoBean.payment_method != null && AppConfig.systemInfoBean.payment_method.size()>0){
            for (int i = 0; i < AppConfig.systemInfoBean.payment_method.size(); i++){
                if(AppConfig.systemInfoBean.payment_method.get(i).code.equalsIgnoreCase(name)){
                    return true;
                }
            }
        }
        return false;
    }



    private void initMoney(){
        if(AppConfig.systemInfoBean != null){
            // Expects at least four balance entries; fewer makes get(i) throw. The tile shows the
            // formatted pay value, and the gift line reads "充" + pay + "送" + gift, both run
            // through the same formatter.
            String cmoney1 = CommonUtility.formatMoneyFromFenNoDecimalWithOutYuan(AppConfig.systemInfoBean.balance.get(0).pay);
            String cmoney2 = CommonUtility.formatMoneyFromFenNoDecimalWithOutYuan(AppConfig.systemInfoBean.balance.get(1).pay);
            String cmoney3 = CommonUtility.formatMoneyFromFenNoDecimalWithOutYuan(AppConfig.systemInfoBean.balance.get(2).pay);
            String cmoney4 = CommonUtility.formatMoneyFromFenNoDecimalWithOutYuan(AppConfig.systemInfoBean.balance.get(3).pay);
            mTvPayFirst.setText(cmoney1);
            mTvPaySecond.setText(cmoney2);
            mTvPayThird.setText(cmoney3);
            mTvPayForth.setText(cmoney4);
            String cmoneydes1 = "充"+CommonUtility.formatMoneyFromFenNoDecimalWithOutYuan(AppConfig.systemInfoBean.balance.get(0).pay)+"送"+CommonUtility.formatMoneyFromFenNoDecimalWithOutYuan(AppConfig.systemInfoBean.balance.get(0).gift);
            String cmoneydes2 = "充"+CommonUtility.formatMoneyFromFenNoDecimalWithOutYuan(AppConfig.systemInfoBean.balance.get(1).pay)+"送"+CommonUtility.formatMoneyFromFenNoDecimalWithOutYuan(AppConfig.systemInfoBean.balance.get(1).gift);
            String cmoneydes3 = "充"+CommonUtility.formatMoneyFromFenNoDecimalWithOutYuan(AppConfig.systemInfoBean.balance.get(2).pay)+"送"+CommonUtility.formatMoneyFromFenNoDecimalWithOutYuan(AppConfig.systemInfoBean.balance.get(2).gift);
            String cmoneydes4 = "充"+CommonUtility.formatMoneyFromFenNoDecimalWithOutYuan(AppConfig.systemInfoBean.balance.get(3).pay)+"送"+CommonUtility.formatMoneyFromFenNoDecimalWithOutYuan(AppConfig.systemInfoBean.balance.get(3).gift);
            mTvGiftFirst.setText(cmoneydes1);
            mTvGiftSecond.setText(cmoneydes2);
            mTvGiftThird.setText(cmoneydes3);
            mTvGiftForth.setText(cmoneydes4);
        }
    }


    @SuppressLint("NewApi")
    @OnClick({R.id.rel_recharge_first, R.id.rel_recharge_second, R.id.rel_recharge_third, R.id.rel_recharge_fouth})
    public void rechargeChoiceClick(View view) {
        // The old tile is reset before the index changes, so tapping the selected tile again just
        // redraws it pink.
        views[defaultSIndex].setBackground(ContextCompat.getDrawable(this, R.drawable.gray_round_corner));
        switch (view.getId()) {
            case R.id.rel_recharge_first:
                defaultSIndex = 0;
                break;
            case R.id.rel_recharge_second:
                defaultSIndex = 1;
                break;
            case R.id.rel_recharge_third:
                defaultSIndex = 2;
                break;
            case R.id.rel_recharge_fouth:
                defaultSIndex = 3;
                break;
            default:
                break;
        }
        views[defaultSIndex].setBackground(ContextCompat.getDrawable(this, R.drawable.pink_round_corner));
    }

    @OnClick({R.id.ll_pay_wx, R.id.ll_pay_alipay})
    public void rechargePaywayClick(View view){
        switch (view.getId()) {
            case R.id.ll_pay_wx:
                defaultPayway = "wechat";
                iv_wx_check.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.agreen_check));
                iv_alipay_check.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.agreen_uncheck));
                break;
            case R.id.ll_pay_alipay:
                defaultPayway = "alipay";
                iv_wx_check.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.agreen_uncheck));
                iv_alipay_check.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.agreen_check));
                break;
                default:
                    break;
        }
    }

    @OnClick(R.id.btn_recharge)
    public void rechargeClick() {
        if (defaultSIndex >= 0) {
            // flag is true when the box is unticked, so this blocks payment until the user
            // accepts.
            if(flag){
                ToastUtils.showShortToast("请先阅读并同意充值协议");
                return;
            }
            if(TextUtils.isEmpty(defaultPayway)){
                ToastUtils.showShortToast("未找到可供支付的方式");
                return;
            }
            // The request carries the tier's raw pay string from the server, not the formatted
            // label.
            String amount = AppConfig.systemInfoBean.balance.get(defaultSIndex).pay;
            // A tap while a request is still pending is ignored, with no message.
            if (!isPaying) {
                isPaying = true;
                LoadingDialog.show();
                getPresenter().payBalance(AppConfig.user.user_token, defaultPayway, amount);
                HashMap<String,String> map = new HashMap<>();
                map.put("paytype",defaultPayway);
                map.put("amount",amount);
                // Records an analytics event with the chosen method and amount once the request
                // has been sent.
                MobclickAgent.onEvent(this,"user_start_recharge",map);
            }
        }

    }

    @OnClick(R.id.ll_myWallet_selectByRecharge)
    public void agreenRechargeClick() {
        // Toggles the agreement state: ticking the box clears flag and shows the selected icon;
        // unticking sets flag.
        if(!flag){
            iv_mywallet_select.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.mywallet_unselect_icon));
            flag = true;
        }else{
            iv_mywallet_select.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.mywallet_select_icon));
            flag = false;
        }
    }

    @OnClick(R.id.tv_read_protocal)
    public void readProtocalClick(){
        Bundle bundle = new Bundle();
        bundle.putString("WEBVIEW_TITLE", "充值协议");
        // Opens the agreement page in WebViewActivity, using the title and URL passed in the
        // bundle.
        bundle.putString("WEBVIEW_URL", AppConfig.systemInfoBean.reference_url.agreement_recharge);
        ActivityJumpUtil.next(this, WebViewActivity.class, bundle, 0);
    }


    public void onEventMainThread(PostEvent postEvent){
        // Only USER_BEAN_EVENT_KEY events refresh the label. The label is read from
        // AppConfig.user, not from the event payload.
        if(postEvent != null && postEvent.what == Constant.USER_BEAN_EVENT_KEY){
            tv_my_balance.setText(CommonUtility.formatMoneyWithoutYuan(Double.parseDouble(AppConfig.user.user_balance)));
        }
    }


    @Override
    public void payDepositSuccess(Payment value) {

    }

    @Override
    public void payRefundSuccess(String value) {

    }

    @Override
    public void payBalanceSuccess(Payment value) {
        // A reply is used only if it belongs to the current user and has payment_type "balance",
        // and it is then sent to the SDK matching payment_method. Each rejection clears isPaying
        // and the dialog so the user can try again.
        if (value != null) {
            if (value.user_id.equals(AppConfig.user.user_id) && value.payment_type.equals("balance")) {
                if (value.payment_method.equals("wechat")) {
                    // Gson returns null for null or empty payment_data, which leads to the
                    // parse-error branch.
                    WXPayReq wxPayReq = new Gson().fromJson(value.payment_data, WXPayReq.class);
                    if (wxPayReq != null) {
                        // Registering this activity lets WXPayEntryActivity report the result
                        // through payCallback. Until it does, isPaying and the dialog stay set.
                        WXPayEntryActivity.setPayResultListener(this);
                        PaymentManager.startWXPay(this, wxPayReq);
                        MobclickAgent.onEvent(this,"user_recharge_by_wechat");
                    } else {
                        isPaying = false;
                        ToastUtils.showShortToast("数据解析异常");
                        LoadingDialog.stop();
                    }
                } else if (value.payment_method.equals("alipay")) {
                    if (!TextUtils.isEmpty(value.payment_data)) {
                        // The Alipay result comes back as a message on mPayHandler, which turns it
                        // into a payCallback call.
                        PaymentManager.startAlipay(this, value.payment_data, mPayHandler);
                        MobclickAgent.onEvent(this,"user_recharge_by_alipay");
                    } else {
                        isPaying = false;
                        ToastUtils.showShortToast("数据解析异常");
                        LoadingDialog.stop();
                    }
                } else {
                    isPaying = false;
                    ToastUtils.showShortToast("未找到支付方式");
                    LoadingDialog.stop();
                }
            } else {
                isPaying = false;
                ToastUtils.showShortToast("操作异常");
                LoadingDialog.stop();
            }
        } else {
            isPaying = false;
            ToastUtils.showShortToast("数据异常");
            LoadingDialog.stop();
        }
    }

    private void sendToUpdateUser(Payment value){
        if(AppConfig.user != null){
            // Adds payment_amount to the cached balance and posts USER_BEAN_EVENT_KEY, which makes
            // onEventMainThread redraw the label. For example, "12.5" plus "20" gives "32.5".
            double totalbalance = ArithUtils.add(Double.parseDouble(AppConfig.user.user_balance),Double.parseDouble(value.payment_amount));
            AppConfig.user.user_balance = String.valueOf(totalbalance);
            EventManager.post(Constant.USER_BEAN_EVENT_KEY,AppConfig.user);
        }
    }

    @Override
    public void payIndexSuccess(PaymentGroup value) {

    }

    @Override
    public void onFail(String tag, String code, String msg) {
        // Any presenter failure shows the server's message as it is and frees the button for
        // another try.
        isPaying = false;
        ToastUtils.showShortToast(msg);
        LoadingDialog.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops balance events from reaching the destroyed activity's views.
        EventManager.unregister(this);
    }


    @SuppressLint("HandlerLeak")
    private Handler mPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        payCallback("0");
                    } else {
                        payCallback("-1");
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    @Override
    public void payCallback(String result) {
        // "0" means success; any other non-null value shows the failure toast. Both outcomes clear
        // isPaying and stop the dialog.
        if (result.equals("0")) {
            handleRechargeSuc();
        } else {
            ToastUtils.showLongToast("支付失败");
        }
        isPaying = false;
        LoadingDialog.stop();
    }

    private void handleRechargeSuc(){
        // Closes this screen, then requests fresh user data through UserDataController.
        ActivityJumpUtil.goBack(RechargeActivity.this);
        UserDataController.getUserInfo();
    }

}
