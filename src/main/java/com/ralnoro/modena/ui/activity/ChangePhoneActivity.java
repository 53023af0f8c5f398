/*
 * Runs one screen in two modes, picked by the "BUNDLE_KEY" extra: checking the stored mobile
 * number, then replacing it. In validate mode the user asks for an SMS code for the stored number
 * and submits it to get an access token. onAccessBeanSuccess then reopens this activity in change
 * mode with that token. In change mode the user enters a new number, asks for a code and submits
 * the change, and success opens BindPhoneActivity. Each code request sets transaction_id before
 * hashing, and a confirmed request starts a 60-second lockout on the code button.
 */
package com.ralnoro.modena.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.utils.BarUtils;
import com.blankj.utilcode.utils.EncryptUtils;
import com.blankj.utilcode.utils.LogUtils;
import com.blankj.utilcode.utils.TimeUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.AccessBean;
import com.ralnoro.modena.data.bean.SystemInfoBean;
import com.ralnoro.modena.data.bean.UserBean;
import com.ralnoro.modena.mvp.presenter.UserPresenter;
import com.ralnoro.modena.mvp.view.UserView;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ChangePhoneActivity extends BaseActivity<UserPresenter> implements UserView {
    @BindView(R.id.et_change_moblie)
    EditText mEtChangeMoblie;
    @BindView(R.id.tv_change_getcode)
    TextView mTvChangeGetcode;
    @BindView(R.id.et_change_getcode)
    EditText mEtChangeGetcode;
    @BindView(R.id.tv_sure_change)
    TextView mTvSureChange;
    @BindView(R.id.lin_sure_change)
    LinearLayout mLinSureChange;

    /**
     * Set on each code request and read by EnCrypt, so each click handler assigns it before
     * calling EnCrypt.
     */
    private String transaction_id;

    @Override
    protected UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initView() {
        BarUtils.setColor(this, Color.WHITE, 50);
        // If the extra matches neither value, no click listeners are attached and the buttons do
        // nothing.
        if (getIntent().getExtras().getString("BUNDLE_KEY").equals("PHONE_TO_VALIDATE")) {
            initValidate();
        } else if (getIntent().getExtras().getString("BUNDLE_KEY").equals("PHONE_TO_CHANGE")) {
            initChange();
        }
    }

    /**
     * 验证手机号
     */
    private void initValidate() {
        initTitleBar("验证手机号");
        mEtChangeMoblie.setText(AppConfig.user.user_mobile);
        mTvSureChange.setText("验证");
        // The number field is locked so that the stored mobile is the number being checked.
        mEtChangeMoblie.setFocusable(false);
        mEtChangeMoblie.setEnabled(false);
        mTvChangeGetcode.setOnClickListener(v -> {
            // The format gives a 14-digit timestamp to the second, so two requests within one
            // second share an id.
            transaction_id = TimeUtils.getNowTimeString("yyyyMMddHHmmss");
            getPresenter().getSendCode(EnCrypt(AppConfig.user.user_mobile), AppConfig.user.user_mobile, transaction_id);
        });
        mLinSureChange.setOnClickListener(v -> {
            if (check(2)) {
                // Sends the stored number with the entered code; the result arrives in
                // onAccessBeanSuccess or in onFail with tag "getAccessToken".
                getPresenter().getAccessToken(AppConfig.user.user_token, AppConfig.user.user_mobile, mEtChangeGetcode.getText().toString().trim());
            }
        });
    }

    /**
     * 更换手机页面
     */
    private void initChange() {
        initTitleBar("更换手机号");
        mTvSureChange.setText("更换手机号码");
        // Token from the validate step, passed in by onAccessBeanSuccess; it is read once here and
        // captured by the submit handler.
        String accesstoken = getIntent().getExtras().getString("PHONE_ACCESSTOKEN");
        mTvChangeGetcode.setOnClickListener(v -> {
            // check(1) rejects an empty number or one equal to the current mobile before any code
            // is requested.
            if (check(1)) {
                transaction_id = TimeUtils.getNowTimeString("yyyyMMddHHmmss");
                getPresenter().getSendCode(EnCrypt(mEtChangeMoblie.getText().toString().trim()), mEtChangeMoblie.getText().toString().trim(), transaction_id);
            }

        });
        mLinSureChange.setOnClickListener(v -> {
            if (check(2)) {
                getPresenter().changeMobile(AppConfig.user.user_token, mEtChangeMoblie.getText().toString().trim(), mEtChangeGetcode.getText().toString().trim(), accesstoken);
            }
        });
    }

    /**
     * interval emits 0, 1, 2… one second apart, starting at once. take(61) keeps 0..60, and the
     * map turns these into 60..0, so the label counts from "60s" down to "0s". Completion then
     * re-enables the button.
     */
    private void countSeconds() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .doOnSubscribe(disposable -> {
                    mTvChangeGetcode.setEnabled(false);
                    mTvChangeGetcode.setTextColor(0xFFCCCCCC);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mTvChangeGetcode.setText(aLong + "s");
                    mTvChangeGetcode.setEnabled(false);
                    mTvChangeGetcode.setTextColor(0xFFCCCCCC);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                    mTvChangeGetcode.setEnabled(true);
                    mTvChangeGetcode.setText("获取验证码");
                    mTvChangeGetcode.setTextColor(0xFFFFFFFF);
                });
    }

    @Override
    public void onGetSettingsSuccess(SystemInfoBean systemInfoBean) {

    }

    @Override
    public void onGetCodeSuccess(String value) {
        LogUtils.d(value);
        // The countdown starts only after the code send succeeds, so a failed request leaves the
        // button usable.
        countSeconds();
    }

    @Override
    public void onSmsLoginSuccess(UserBean userBean) {

    }

    @Override
    public void onGetIndexSuccess(UserBean userBean) {

    }

    @Override
    public void onAccessBeanSuccess(AccessBean accessBean) {
        Bundle bd = new Bundle();
        bd.putString("BUNDLE_KEY", "PHONE_TO_CHANGE");
        bd.putString("PHONE_ACCESSTOKEN", accessBean.access_token);
        // Reopens this same activity in change mode, carrying the token that initChange reads.
        ActivityJumpUtil.next(this, ChangePhoneActivity.class, bd, 0);
    }

    @Override
    public void onChangeMoblieSuccess(String value) {
        Bundle bd = new Bundle();
        // The new number goes to BindPhoneActivity under the same key name this screen uses for
        // its mode.
        bd.putString("BUNDLE_KEY", mEtChangeMoblie.getText().toString().trim());
        ActivityJumpUtil.next(this, BindPhoneActivity.class, bd, 0);
        MobclickAgent.onEvent(this, "user_change_mobile_success");
    }

    @Override
    public void onFail(String tag, String code, String msg) {
        // All three known tags show the server message; failures with any other tag are ignored.
        if (tag.equals("getSendCode")) {
            ToastUtils.showShortToast(msg);
        } else if (tag.equals("changeMobile")) {
            ToastUtils.showShortToast(msg);
        } else if (tag.equals("getAccessToken")) {
            ToastUtils.showShortToast(msg);
        }
    }

    //MD5/32位/加盐
    private String EnCrypt(String telephone) {
        // Lowercase 32-character hex MD5 of phone + transaction_id + a fixed suffix, so the hash
        // changes with every request id.
        return EncryptUtils.encryptMD5ToString(telephone + transaction_id + "SALT_PLACEHOLDER").toLowerCase();
    }

    //判断
    private boolean check(int type) {
        if (TextUtils.isEmpty(mEtChangeMoblie.getText().toString().trim())) {
            ToastUtils.showShortToast("请输入手机号");
            return false;
        } else if (type == 1 && AppConfig.user.user_mobile.equals(mEtChangeMoblie.getText().toString().trim())) {
            ToastUtils.showShortToast("更换手机号不能与原手机号一样");
            return false;
        } else if (type == 2 && TextUtils.isEmpty(mEtChangeGetcode.getText().toString().trim())) {
            ToastUtils.showShortToast("请输入手机验证码");
            return false;
        }

        return true;
    }
}
