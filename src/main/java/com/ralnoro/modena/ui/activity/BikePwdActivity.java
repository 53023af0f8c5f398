/*
 * Shows the four-character password of the trip passed in under "TRIP_KEY" and keeps the user on
 * this screen until a countdown ends. initView reads the trip, fills the four digit views, starts
 * the countdown and styles the fault-report link. The countdown keeps the confirm button disabled
 * until it completes. The confirm button opens the trip detail screen and the link opens the
 * fault-location screen, both carrying the same trip. Bus events that arrive while those screens
 * are open set flags, and onActivityResult reads them to close this screen when the user comes
 * back.
 */
package com.ralnoro.modena.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.BarUtils;
import com.blankj.utilcode.utils.SpannableStringUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.OrderBean;
import com.ralnoro.modena.data.bean.PostEvent;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.mvp.presenter.BasePresenter;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.ralnoro.modena.utils.EventManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 还车密码
 */

public class BikePwdActivity extends BaseActivity {

    @BindView(R.id.tv_pass_1)
    TextView tv_pass_1;
    @BindView(R.id.tv_pass_2)
    TextView tv_pass_2;
    @BindView(R.id.tv_pass_3)
    TextView tv_pass_3;
    @BindView(R.id.tv_pass_4)
    TextView tv_pass_4;
    @BindView(R.id.tv_submit_fault)
    TextView tv_submit_fault;
    @BindView(R.id.btniknow)
    Button btniknow;

    /**
     * Set by bus events. Once either is true, any later activity result closes this screen, and
     * neither is ever reset to false.
     */
    private boolean isReportSuc = false;
    private boolean isNeedBack = false;
    OrderBean trip = null;
    /**
     * Kept so onDestroy can stop the countdown; without that, ticks would keep reaching the button
     * after the screen is gone.
     */
    private Disposable disposable;
    //倒计时时间，单位s
    private int count = AppConfig.DEBUG ? 3 : 30;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bike_password;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void initView() {
        BarUtils.setColor(this, Color.WHITE, 50);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives events only
        // during the screen's lifetime.
        EventManager.register(this);
        trip = (OrderBean) getIntent().getExtras().getSerializable("TRIP_KEY");
        // Without a trip there is nothing to show, so the screen warns and closes instead of
        // starting the countdown.
        if (trip != null) {
            initCodeView();
            countSeconds();
            tv_submit_fault.setText(SpannableStringUtils.getBuilder("故障上报")
                    .setForegroundColor(ContextCompat.getColor(BikePwdActivity.this, R.color.pink_fbafa4))
                    .setUnderline()
                    .append(" (提报送5张骑行券)")
                    .setForegroundColor(ContextCompat.getColor(BikePwdActivity.this, R.color.grey_808080))
                    .create());
        } else {
            ToastUtils.showShortToast("参数异常");
            finish();
        }
    }

    //初始化密码
    private void initCodeView() {
        if (trip != null) {
            String pass = trip.realmGet$password();
            // Only the first four characters are shown, one per view; for example "58203" shows 5,
            // 8, 2, 0. A shorter password closes the screen, since substring would throw past its
            // end.
            if (pass.length() >= 4) {
                tv_pass_1.setText(pass.substring(0, 1));
                tv_pass_2.setText(pass.substring(1, 2));
                tv_pass_3.setText(pass.substring(2, 3));
                tv_pass_4.setText(pass.substring(3, 4));
            } else {
                ToastUtils.showShortToast("密码操作异常");
                finish();
            }
        }
    }

    @OnClick(R.id.btniknow)
    public void btniknowClick() {
        goNextPage();
    }

    //故障上报
    @OnClick(R.id.tv_submit_fault)
    public void submitFault() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TRIP_KEY", trip);
        ActivityJumpUtil.next(BikePwdActivity.this, FaultLocationActivity.class, bundle, 0);
    }

    /**
     * 倒计时
     */
    private void countSeconds() {
        // Emits ticks 0, 1, 2, ... at once and then every second. take(count + 1) stops after
        // count + 1 ticks, and map turns each tick into the seconds left. With count 30 the button
        // reads 30s, 29s, ... 0s, and then completion re-enables it.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take((count + 1))
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return count - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        //倒计时开始
                        btniknow.setEnabled(false);
                        btniknow.setTextColor(Color.LTGRAY);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        //倒计时进行中
                        btniknow.setText("我知道了(" + aLong + "s)");
                        btniknow.setEnabled(false);
                        btniknow.setTextColor(Color.LTGRAY);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        //倒计时正常结束
                        btniknow.setEnabled(true);
                        btniknow.setText("我知道了");
                        btniknow.setTextColor(Color.WHITE);
                    }
                });
    }

    private void goNextPage() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TRIP_KEY", trip);
        // Carries the same trip under the same key that initView reads.
        ActivityJumpUtil.next(this, MyTripDetailActivity.class, bundle, 200);
    }

    public void onEventMainThread(PostEvent event) {
        if (event != null) {
            // Any other event value is ignored and leaves both flags unchanged.
            if (event.what == Constant.REPORT_FAULT_SUCCESS_KEY) {
                isReportSuc = true;
            } else if (event.what == Constant.MYTRIP_DETAIL_BACK_KEY) {
                isNeedBack = true;
            }
        }
    }

    /**
     * 屏蔽掉返回键
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bus must have set a flag before the result returns; otherwise this screen stays
        // open.
        if (isReportSuc || isNeedBack) {
            ActivityJumpUtil.goBack(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        // The null check covers a screen that finished before countSeconds ran, such as when no
        // trip was passed.
        if (disposable != null) disposable.dispose();
    }
}
