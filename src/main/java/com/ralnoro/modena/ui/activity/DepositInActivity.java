/*
 * Takes the user's deposit payment. It offers WeChat, Alipay, both or neither, according to which
 * codes appear in AppConfig.systemInfoBean.payment_method. rechargeClick checks the agreement
 * toggle and the chosen method, then calls the presenter's payDeposit. payDepositSuccess checks
 * the returned Payment and starts the matching payment SDK through PaymentManager. WeChat results
 * come back via payCallback, since this activity registers itself as the PayResultListener. Alipay
 * results arrive at mPayHandler, which turns them into the same payCallback codes. isPaying blocks
 * repeat submissions and is reset, together with the loading dialog, on every failure path and in
 * payCallback.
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
import com.ralnoro.modena.data.bean.WXPayReq;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.interfaces.PayResultListener;
import com.ralnoro.modena.mvp.presenter.PayPresenter;
import com.ralnoro.modena.mvp.view.PayView;
import com.ralnoro.modena.ui.widget.LoadingDialog;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.ralnoro.modena.utils.CommonUtility;
import com.ralnoro.modena.utils.EventManager;
import com.ralnoro.modena.utils.PaymentManager;
import com.ralnoro.modena.wxapi.WXPayEntryActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class DepositInActivity extends BaseActivity<PayPresenter> implements PayView, PayResultListener {
    @BindView(R.id.tv_deposit_money)
    TextView mTvDepositMoney;
    @BindView(R.id.tv_deposit_protocol)
    TextView tv_deposit_protocol;//协议查看
    @BindView(R.id.iv_deposit_select)
    ImageView iv_deposit_select;//协议同意
    /**
     * true means the agreement is not accepted, so rechargeClick refuses; it starts false, so
     * paying is allowed until the icon is tapped.
     */
    boolean flag;
    @BindView(R.id.rel_deposit_top)
    View rel_deposit_top;
    @BindView(R.id.rel_deposit_top_word)
    View rel_deposit_top_word;
    @BindView(R.id.ll_pay_wx)
    LinearLayout ll_pay_wx;//微信
    @BindView(R.id.ll_pay_alipay)
    LinearLayout ll_pay_alipay;//支付宝
    @BindView(R.id.iv_wx_check)
    ImageView iv_wx_check;
    @BindView(R.id.iv_alipay_check)
    ImageView iv_alipay_check;
    @BindView(R.id.tv_pay_way_line)
    TextView tv_pay_way_line;

    /**
     * "loginpage" selects the title bar with a skip action and navigation to MainActivity; any
     * other value goes back instead. initView overwrites the default from the intent.
     */
    String comefrom = "loginpage";//深层次来自 登录 主页 充值 等等

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit_in;
    }

    @Override
    protected void initView() {
        BarUtils.setColor(this, Color.WHITE, 50);
        // The intent must carry extras with a non-null value for this key, since initViewByType
        // and handleSipe call equals on it.
        comefrom = getIntent().getExtras().getString("DEPOSIT_COME_FROM_KEY");
        initViewByType();
        // Runs after initViewByType; its performClick calls depend on the click listeners bound
        // before initView.
        checkPayway();
    }

    /**
     * 支付方式判断
     */
    private void checkPayway(){
        boolean isWxPay = checkPaywayByName("wechat");
        boolean isAliPay = checkPaywayByName("alipay");
        // Both offered: show both and keep the "wechat" default. One offered: hide the other and
        // the divider, and click the remaining one so defaultPayway and the check icons match.
        // None offered: defaultPayway becomes empty, which rechargeClick rejects.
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

    /**
     * 支付方式  判定支付类型是否存在
     * @param name
     * @return
     */
    private boolean checkPaywayByName(String name){
        boolean isIn = false;
        // Matching ignores case, so a code of "WeChat" counts as "wechat"; a null or empty method
        // list yields false.
        if(AppConfig.systemInfoBean.payment_method != null && AppConfig.systemInfoBean.payment_method.size() > 0){
            for (int i = 0; i < AppConfig.systemInfoBean.payment_method.size(); i++) {
                if(AppConfig.systemInfoBean.payment_method.get(i).code.equalsIgnoreCase(name)){
                    isIn = true;
                    break;
                }
            }
        }
        return isIn;
    }

    //根据来源 改变标题
    private void initViewByType(){
        if(comefrom.equals("loginpage")){
            rel_deposit_top.setVisibility(View.GONE);
            rel_deposit_top_word.setVisibility(View.VISIBLE);
            initTitleWordBar("押金交纳", false, R.string.skip, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleSipe();
                }
            });
        }else{
            rel_deposit_top.setVisibility(View.VISIBLE);
            rel_deposit_top_word.setVisibility(View.GONE);
            initTitleBar("押金交纳");
        }
        // The configured deposit amount in fen is formatted for display.
        mTvDepositMoney.setText(CommonUtility.formatMoneyFromFen(AppConfig.systemInfoBean.deposit));
    }


    /**
     * 充值
     */
    @OnClick(R.id.rel_recharge)
    public void rechargeClick() {
        // Checks run in a fixed order: agreement, then an available method, then whether a payment
        // is already in progress.
        if (flag == true) {
            ToastUtils.showShortToast("请先阅读并同意押金协议");
            return;
        }
        if (TextUtils.isEmpty(defaultPayway)) {
            ToastUtils.showShortToast("未找到可供支付的方式");
            return;
        }
        // The loading dialog stays up until a failure path or payCallback stops it.
        if (isPaying == false) {
            isPaying = true;
            LoadingDialog.show();
            getPresenter().payDeposit(AppConfig.user.user_token, defaultPayway);
        }
    }

    @OnClick({R.id.iv_deposit_select, R.id.tv_deposit_protocol})
    public void initClick(View view) {
        switch (view.getId()) {
            case R.id.iv_deposit_select:

                // Each tap swaps the icon and inverts flag; the unselect icon is paired with flag
                // true.
                if (flag == false) {
                    iv_deposit_select.setImageResource(R.drawable.mywallet_unselect_icon);
                    flag = true;
                } else {
                    iv_deposit_select.setImageResource(R.drawable.mywallet_select_icon);
                    flag = false;
                }
                break;
            case R.id.tv_deposit_protocol://协议查阅
                Bundle bundle = new Bundle();
                bundle.putString("WEBVIEW_TITLE", "押金协议");
                bundle.putString("WEBVIEW_URL", AppConfig.systemInfoBean.reference_url.agreement_deposit);
                // Opens the deposit agreement page in WebViewActivity, passing the title and the
                // agreement URL, with request code 0.
                ActivityJumpUtil.next(this, WebViewActivity.class, bundle, 0);
                break;
        }
    }

    /**
     * Used as is when both methods are offered and the user picks neither.
     */
    private String defaultPayway = "wechat";

    /**
     * 选择支付方式
     */
    @OnClick({R.id.ll_pay_wx, R.id.ll_pay_alipay})
    public void rechargePaywayClick(View view) {
        switch (view.getId()) {
            case R.id.ll_pay_wx://微信
                defaultPayway = "wechat";
                iv_wx_check.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.agreen_check));
                iv_alipay_check.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.agreen_uncheck));
                break;
            case R.id.ll_pay_alipay://支付宝
                defaultPayway = "alipay";
                iv_wx_check.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.agreen_uncheck));
                iv_alipay_check.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.agreen_check));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so when coming from the login page MainActivity is
        // still started.
        handleSipe();
    }

    /**
     * 跳过
     */
    private void handleSipe(){
        if(comefrom.equals("loginpage")){// 直接去主页
            ActivityJumpUtil.next(this, MainActivity.class, R.anim.alpha_anim_in, R.anim.alpha_anim_out);
            finish();
        }else{
            ActivityJumpUtil.goBack(this);
        }
    }

    private boolean isPaying = false;

    @Override
    public void onFail(String tag, String code, String msg) {
        // Resets the in-flight flag so the user can retry.
        isPaying = false;
        ToastUtils.showShortToast(msg);
        LoadingDialog.stop();
    }

    @Override
    public void payDepositSuccess(Payment value) {
        if (value != null) {
            // A payment is accepted only if it belongs to the current user and has type "deposit";
            // anything else ends with an error toast.
            if (value.user_id.equals(AppConfig.user.user_id) && value.payment_type.equals("deposit")) {
                if(value.payment_method.equals("wechat")){
                    // For WeChat, payment_data is parsed as JSON into the request object; for
                    // Alipay it is passed on as a raw string.
                    WXPayReq wxPayReq = new Gson().fromJson(value.payment_data, WXPayReq.class);
                    //微信支付
                    if (wxPayReq != null) {
                        // Registering before the SDK starts lets WXPayEntryActivity report the
                        // outcome to payCallback.
                        WXPayEntryActivity.setPayResultListener(this);
                        PaymentManager.startWXPay(this, wxPayReq);
                        MobclickAgent.onEvent(this, "user_deposit_in_by_wechat");
                    } else {
                        isPaying = false;
                        ToastUtils.showShortToast("数据解析异常");
                        LoadingDialog.stop();
                    }
                }else if(value.payment_method.equals("alipay")){
                    if (!TextUtils.isEmpty(value.payment_data)) {
                        // The Alipay outcome is delivered to mPayHandler rather than to
                        // payCallback directly.
                        PaymentManager.startAlipay(this,value.payment_data,mPayHandler);
                        MobclickAgent.onEvent(this, "user_deposit_in_by_alipay");
                    } else {
                        isPaying = false;
                        ToastUtils.showShortToast("数据解析异常");
                        LoadingDialog.stop();
                    }
                }else{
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

    /**
     * Created while the activity is being built, so messages are handled on that thread's Looper;
     * what 1 carries the Alipay result map.
     */
    @SuppressLint("HandlerLeak")
    private Handler mPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Any other status, including an empty one, maps to "-1".
                        payCallback("0"); //支付成功
                    } else {
                        payCallback("-1"); //支付失败
                    }
                }
                break;
            }
        }
    };

    /**
     * Called only after a successful payment: navigates as handleSipe does, then records the
     * deposit.
     */
    private void handleDeposit() {
        if (comefrom.equals("loginpage")) {// 直接去主页
            ActivityJumpUtil.next(this, MainActivity.class, R.anim.alpha_anim_in, R.anim.alpha_anim_out);
            finish();
        } else {
            ActivityJumpUtil.goBack(this);
        }
        if (AppConfig.user != null) {
            // Copies the configured deposit onto the user and posts the updated user bean so other
            // listeners can refresh.
            AppConfig.user.user_deposit = AppConfig.systemInfoBean.deposit;
            EventManager.post(Constant.USER_BEAN_EVENT_KEY, AppConfig.user);
        }
    }

    @Override
    public void payCallback(String result) {
        // "0" is success and anything else is failure; both paths then clear isPaying and the
        // dialog.
        if (result.equals("0")) {
            handleDeposit();
        } else {
            ToastUtils.showLongToast("支付失败");
        }
        isPaying = false;
        LoadingDialog.stop();
    }

    @Override
    public void payIndexSuccess(PaymentGroup value) {
        //不处理
    }

    @Override
    public void payRefundSuccess(String value) {
        //不处理
    }

    @Override
    public void payBalanceSuccess(Payment value) {
        //不处理
    }
}
