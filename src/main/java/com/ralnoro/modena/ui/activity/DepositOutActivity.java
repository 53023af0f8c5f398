/*
 * Screen for refunding the user's deposit. It shows the current deposit amount and gates the
 * refund on the agreement toggle. After a confirm dialog, it asks PayPresenter for a refund.
 * Results come back through the PayView callbacks: onFail re-enables confirming and shows the
 * message, while payRefundSuccess zeroes the cached deposit, broadcasts the updated user and
 * closes the screen. The isDepositing field is shared by the confirm dialog and both callbacks, so
 * only one refund request is started per confirm cycle.
 */
package com.ralnoro.modena.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.BarUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.Payment;
import com.ralnoro.modena.data.bean.PaymentGroup;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.mvp.presenter.PayPresenter;
import com.ralnoro.modena.mvp.view.PayView;
import com.ralnoro.modena.ui.widget.LoadingDialog;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.ralnoro.modena.utils.CommonUtility;
import com.ralnoro.modena.utils.DialogUtils;
import com.ralnoro.modena.utils.EventManager;
import com.umeng.analytics.MobclickAgent;

public class DepositOutActivity extends BaseActivity<PayPresenter> implements PayView {

    @BindView(R.id.tv_deposit_weixin)
    TextView mTvDepositWeixin;
    @BindView(R.id.tv_deposit_money)
    TextView mTvDepositMoney;
    @BindView(R.id.tv_deposit_protocol)
    TextView tv_deposit_protocol;
    @BindView(R.id.iv_deposit_select)
    ImageView iv_deposit_select;

    /**
     * Agreement toggle state, flipped by the select icon. It is true while the unselected icon is
     * shown, and in that state rechargeClick refuses to start a refund. It starts false, so a
     * refund can be requested before the icon is ever tapped.
     */
    boolean flag;
    //是否可以点击
    private boolean isDepositing = false;

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit_out;
    }

    @Override
    protected void initView() {
        //状态栏颜色
        BarUtils.setColor(this, Color.WHITE, 50);
        initViewByType();
    }

    private void initViewByType() {
        initTitleBar("押金退款");
        mTvDepositWeixin.setText("立即退款");
        // The stored deposit is passed through formatMoneyFromFen for display; after a successful
        // refund the stored value is "0".
        mTvDepositMoney.setText(CommonUtility.formatMoneyFromFen(AppConfig.user.user_deposit));
    }

    @OnClick(R.id.rel_recharge)
    public void rechargeClick() {
        if (flag) {
            ToastUtils.showShortToast("请先阅读并同意押金协议");
        } else {
            // The first listener handles confirmation and starts the refund; the second only
            // closes the dialog and stops any loading indicator.
            DialogUtils.showOKCancleDialog(DepositOutActivity.this, "退款后，将无法继续再使用KingBike共享单车，确认要退款吗？", view -> {
                // Guards against a second confirm before the first request has reported back.
                if (!isDepositing) {
                    isDepositing = true;//点击了就马上设置不能点击，免得重复点击
                    DialogUtils.cancelOKCancleDialog();
                    LoadingDialog.show();
                    // The answer arrives later in payRefundSuccess or onFail, and both stop the
                    // loading dialog shown above.
                    getPresenter().payRefund(AppConfig.user.user_token);
                }
            }, view -> {
                DialogUtils.cancelOKCancleDialog();//隐藏dialog
                LoadingDialog.stop();
            });
        }
    }

    @OnClick({R.id.iv_deposit_select, R.id.tv_deposit_protocol})
    public void initClick(View v) {
        switch (v.getId()) {
            case R.id.iv_deposit_select:
                // Tapping alternates the icon: from false it shows the unselected icon and sets
                // flag true, which blocks refunds; tapping again restores the selected icon and
                // sets it false.
                if (!flag) {
                    iv_deposit_select.setImageResource(R.drawable.mywallet_unselect_icon);
                    flag = true;
                } else {
                    iv_deposit_select.setImageResource(R.drawable.mywallet_select_icon);
                    flag = false;
                }
                break;
            case R.id.tv_deposit_protocol:
                Bundle bundle = new Bundle();
                bundle.putString("WEBVIEW_TITLE", "押金协议");
                // Opens the deposit agreement in WebViewActivity, using the URL held in the cached
                // system info.
                bundle.putString("WEBVIEW_URL", AppConfig.systemInfoBean.reference_url.agreement_deposit);
                ActivityJumpUtil.next(this, WebViewActivity.class, bundle, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, goBack is also run through handleSipe.
        handleSipe();
    }

    private void handleSipe() {
        ActivityJumpUtil.goBack(this);
    }

    @Override
    public void onFail(String tag, String code, String msg) {
        // Clearing the guard lets the user confirm again after a failed request.
        isDepositing = false;
        ToastUtils.showShortToast(msg);
        LoadingDialog.stop();
    }

    /**
     * This callback and the other empty Pay callbacks below are required by PayView but do nothing
     * on this screen.
     */
    @Override
    public void payDepositSuccess(Payment value) {

    }

    @Override
    public void payRefundSuccess(String value) {
        MobclickAgent.onEvent(this, "user_deposit_out");
        isDepositing = false;
        LoadingDialog.stop();
        // Zeroing the cached deposit and posting the user under USER_BEAN_EVENT_KEY lets
        // subscribers refresh. initViewByType then redraws this screen's amount before it closes.
        if (null != AppConfig.user) {
            AppConfig.user.user_deposit = "0";
            EventManager.post(Constant.USER_BEAN_EVENT_KEY, AppConfig.user);
        }
        initViewByType();
        ToastUtils.showLongToast("操作成功");
        ActivityJumpUtil.goBack(this);
    }


    @Override
    public void payBalanceSuccess(Payment value) {

    }

    @Override
    public void payIndexSuccess(PaymentGroup value) {

    }
}
