/*
 * Handles phone-number login with an SMS code. The UserPresenter makes the network calls and
 * reports back through the UserView callbacks. Each request first runs check, which re-reads the
 * inputs and stamps a fresh transaction id. Requesting a code also starts a 60-second countdown on
 * the get-code button, which onFail cancels if that request fails. A successful login stores and
 * broadcasts the user, then routes to the deposit page or the main page. Two back presses within
 * two seconds close every activity and exit the process.
 */
package com.ralnoro.modena.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.BarUtils;
import com.blankj.utilcode.utils.EncryptUtils;
import com.blankj.utilcode.utils.TimeUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.AccessBean;
import com.ralnoro.modena.data.bean.SystemInfoBean;
import com.ralnoro.modena.data.bean.UserBean;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.mvp.presenter.UserPresenter;
import com.ralnoro.modena.mvp.view.UserView;
import com.ralnoro.modena.ui.AppApplicationLike;
import com.ralnoro.modena.ui.widget.LoadingDialog;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.ralnoro.modena.utils.ActivityManageUtil;
import com.ralnoro.modena.utils.EventManager;
import com.ralnoro.modena.utils.SPInfoManager;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Only the code-sent, login and failure callbacks act here; the other UserView callbacks are
 * empty.
 */
public class LoginActivity extends BaseActivity<UserPresenter> implements UserView{

    @BindView(R.id.edit_mobile)
    EditText mEditMobile;
    @BindView(R.id.edit_invitation)
    EditText mEditInvitation;
    @BindView(R.id.edit_pass)
    EditText mEditPass;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private long lastTime;
    @BindView(R.id.iv_getcode)
    TextView iv_getcode;
    @BindView(R.id.iv_agreen)
    ImageView iv_agreen;

    /**
     * Filled by getMobileNum from the inputs and a yyyyMMddHHmmss timestamp. sendCode and login
     * read these only after check has refreshed them.
     */
    private String transaction_id,user_mobile,user_code;

    private String user_invitation = "";

    /**
     * State of the agreement checkbox. It starts ticked and is required only for login (check type
     * 2).
     */
    private boolean isAgreen=true;

    /**
     * The current countdown subscription. It stays null until the first code request and is
     * disposed on a failed code request and in onDestroy.
     */
    Disposable disposable = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_;
    }

    @Override
    protected void initView() {
        BarUtils.setColor(this, Color.WHITE, 50);
        mEditMobile.setFocusable(true);
        mEditMobile.setFocusableInTouchMode(true);
        mEditMobile.requestFocus();

        // Debug builds prefill the number and code fields.
        if (AppConfig.DEBUG) {
            mEditMobile.setText("13800000000");
            mEditPass.setText("123456");
        }
    }

    @Override
    protected UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @OnClick({R.id.iv_more, R.id.iv_getcode, R.id.iv_agreen, R.id.tv_agreen_content, R.id.iv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_getcode:
                sendCode();
                break;
            case R.id.iv_agreen:
            case R.id.tv_agreen:
                // Each tap flips the flag and swaps the icon to match.
                isAgreen = !isAgreen;
                iv_agreen.setImageDrawable(isAgreen ? ContextCompat.getDrawable(AppApplicationLike.application, R.drawable.agreen_icon) : ContextCompat.getDrawable(AppApplicationLike.application, R.drawable.unagreen_icon));
                break;
            case R.id.tv_agreen_content:
                Bundle bundle = new Bundle();
                bundle.putString("WEBVIEW_TITLE","注册协议");
                // The registration agreement URL comes from the system info held in AppConfig and
                // opens in WebViewActivity.
                bundle.putString("WEBVIEW_URL",AppConfig.systemInfoBean.reference_url.agreement_reg);
                ActivityJumpUtil.next(this,WebViewActivity.class,bundle,0);
                break;
            case R.id.iv_login:
                login();
                break;
        }
    }

    private void getMobileNum() {
        // A new id is made on every call, so the id sent with a code request and used in EnCrypt's
        // signature comes from that same check call.
        transaction_id = TimeUtils.getNowTimeString("yyyyMMddHHmmss");
        user_mobile = mEditMobile.getText().toString().trim();
        user_code = mEditPass.getText().toString().trim();
        user_invitation = mEditInvitation.getText().toString().trim();
    }

    /**
     * Type 1 (code request) needs only a mobile number. Type 2 (login) also needs the SMS code and
     * the agreement ticked. For example, an empty code with type 2 shows a toast and returns false
     * before the agreement is checked.
     */
    private boolean check(int type) {
        boolean validate = false;
        getMobileNum();
        if (TextUtils.isEmpty(user_mobile)) {
            ToastUtils.showShortToast("请输入手机号");
        } else {
            if (type == 2) {
                if (TextUtils.isEmpty(user_code)) {
                    ToastUtils.showShortToast("请输入手机验证码");
                    return validate;
                }
                if (!isAgreen) {
                    ToastUtils.showShortToast("请同意用户协议及隐私条款");
                    return validate;
                }
            }
            validate = true;
        }
        return validate;
    }

    private void sendCode() {
        // check must run first because it sets the user_mobile and transaction_id that EnCrypt and
        // the request use. The countdown starts before any response arrives, and onFail undoes it.
        if (check(1)) {
            countSeconds();
            getPresenter().getSendCode(EnCrypt(user_mobile),user_mobile,transaction_id);
        }
    }

    private void countSeconds() {
        // interval emits 0, 1, … one second apart, starting at once. take(61) stops after the
        // value 60, and map turns the values into 60 down to 0, so the button shows 60s … 0s and
        // then completes. doOnSubscribe greys the button before the first tick. observeOn moves
        // the ticks to the main thread, because interval emits on a background scheduler.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply( Long aLong ) throws Exception {
                        return 60 - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept( Disposable disposable ) throws Exception {
                        iv_getcode.setEnabled(false);
                        iv_getcode.setTextColor(Color.LTGRAY);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept( Long aLong ) throws Exception {
                        iv_getcode.setText(aLong + "s");
                        iv_getcode.setEnabled(false);
                        iv_getcode.setTextColor(Color.LTGRAY);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept( Throwable throwable ) throws Exception {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // This runs only when the countdown completes normally. Disposing the
                        // subscription skips it, which is why onFail calls restGetCode itself.
                        restGetCode();
                    }
                });
    }

    private void restGetCode() {
        iv_getcode.setEnabled(true);
        iv_getcode.setText("获取");
        iv_getcode.setTextColor(Color.WHITE);
    }

    private void login() {
        if (check(2)) {
            LoadingDialog.show();
            getPresenter().getSmslogin(user_mobile,user_code,user_invitation);
        }
    }

    private String EnCrypt(String telephone) {
        // The signature is the lowercase hex MD5 of the mobile number, then transaction_id, then a
        // fixed suffix. It depends on the transaction_id set by the check that ran just before.
        return EncryptUtils.encryptMD5ToString(telephone + transaction_id+"YOUR_SIGN_SALT").toLowerCase();
    }

    @Override
    public void onGetCodeSuccess(String mag) {
        ToastUtils.showShortToast(mag);
    }

    @Override
    public void onSmsLoginSuccess(UserBean userBean) {
        MobclickAgent.onEvent(this, "user_login_success");
        if (userBean != null) {
            // The old user's stored entry and header cache are dropped before the new user is
            // saved.
            AppApplicationLike.spUtils.putString("USER_BEAN_KEY","");
            AppApplicationLike.spUtils.remove("HEADERCACHE");
            AppConfig.user = userBean;
            SPInfoManager.saveUserInfo(userBean);
            EventManager.post(Constant.USER_BEAN_EVENT_KEY, AppConfig.user);
            // A positive deposit goes to the home page. Otherwise, on the first login after
            // install, when no_deposit is "0", the user goes to the deposit page and the flag is
            // cleared. For example, deposit "0" on first launch with no_deposit "0" leads to the
            // deposit page, and a later login with deposit "0" goes home.
            if (!TextUtils.isEmpty(AppConfig.user.user_deposit) && Double.parseDouble(AppConfig.user.user_deposit) > 0) {
                goHomePage();
            } else {
                boolean isfirst = AppApplicationLike.spUtils.getBoolean("FIRST_APP_INSTALL",true);
                if (isfirst && AppConfig.systemInfoBean.cycling.no_deposit.equals("0")) {
                    goDepositPage();
                    AppApplicationLike.spUtils.putBoolean("FIRST_APP_INSTALL",false);
                } else {
                    goHomePage();
                }
            }
        } else {
            ToastUtils.showShortToast("登录失败");
            // On this branch the dialog is stopped here; the success paths stop it in
            // goDepositPage or goHomePage.
            LoadingDialog.stop();
        }
    }

    private void goDepositPage() {
        Bundle bundle = new Bundle();
        bundle.putString("DEPOSIT_COME_FROM_KEY","loginpage");
        // Passes "loginpage" under DEPOSIT_COME_FROM_KEY, then finishes this activity so that Back
        // does not return to the login screen.
        ActivityJumpUtil.next(this,DepositInActivity.class,bundle,0);
        finish();
        LoadingDialog.stop();
    }

    private void goHomePage() {
        ActivityJumpUtil.next(this,MainActivity.class);
        finish();
        LoadingDialog.stop();
    }

    @Override
    public void onFail(String method,String code,String msg) {
        // Only a failed code request cancels the countdown and re-enables the button. Any failure
        // shows the message and hides the loading dialog.
        if (method.equals("getSendCode") && disposable != null) {
            disposable.dispose();
            restGetCode();
        }
        ToastUtils.showShortToast(msg);
        LoadingDialog.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer update the button after the activity is
        // destroyed.
        if (disposable != null) disposable.dispose();
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        boolean isQuit = false;
        // For example, a press at time T shows the hint and stores T. A press at T+1500 ms quits,
        // while a press at T+2500 ms shows the hint again and moves lastTime forward.
        if ((currentTime - lastTime) < 2000) {
            isQuit = true;
        } else {
            ToastUtils.showShortToast("再按一次退出应用");
            lastTime = currentTime;
        }
        if (isQuit == true) {
            try {
                // Pops every tracked activity, then ends the process.
                ActivityManageUtil.getActivityManager().popAllActivity();
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            } catch (Exception e) {
            }
        }
    }

    /**
     * These UserView callbacks do nothing on the login screen.
     */
    @Override
    public void onAccessBeanSuccess( AccessBean jsonInfo ) {

    }

    @Override
    public void onGetIndexSuccess( UserBean jsonData ) {

    }

    @Override
    public void onChangeMoblieSuccess( String jsonData ) {

    }

    @Override
    public void onGetSettingsSuccess( SystemInfoBean jsonData ) {

    }
}
