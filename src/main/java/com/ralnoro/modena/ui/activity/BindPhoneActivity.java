/*
 * Confirms a successful phone binding by showing the message passed under "BUNDLE_KEY", then logs
 * the user out. Tapping the confirmation row or pressing back both run userQuit, which clears the
 * stored user data and opens the login screen.
 */
package com.ralnoro.modena.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.BarUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.ralnoro.modena.R;
import com.ralnoro.modena.mvp.presenter.BasePresenter;
import com.ralnoro.modena.ui.AppApplicationLike;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.ralnoro.modena.utils.DialogUtils;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_bindsuccess)
    TextView mTvBindsuccess;
    @BindView(R.id.lin_bindsuccess)
    LinearLayout mLinBindsuccess;
    @BindView(R.id.rel_back)
    RelativeLayout mRelBack;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        BarUtils.setColor(this, Color.WHITE, 50);
        initTitleBar("绑定成功");
        mTvBindsuccess.setText(getIntent().getExtras().getString("BUNDLE_KEY"));
        // The title bar's back control is hidden so that leaving goes through the logout path.
        mRelBack.setVisibility(View.INVISIBLE);
    }

    /**
     * 处理退出操作
     */
    private void userQuit() {
        // Blanking the user and settings entries and dropping the header cache removes the saved
        // login before the login screen opens.
        AppApplicationLike.spUtils.putString("USER_BEAN_KEY", "");
        AppApplicationLike.spUtils.putString("SYSTEM_SETTINGS_BEAN_KEY", "");
        AppApplicationLike.spUtils.remove("HEADERCACHE");

        DialogUtils.cancelOKCancleDialog();
        ToastUtils.showShortToast("退出成功");
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing login screen in the task,
        // and the two animations fade between the screens.
        ActivityJumpUtil.next(BindPhoneActivity.this, LoginActivity.class
                , Intent.FLAG_ACTIVITY_CLEAR_TOP
                , R.anim.alpha_anim_in
                , R.anim.alpha_anim_out);
    }

    @OnClick(R.id.lin_bindsuccess)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_bindsuccess:
                userQuit();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        //绑定成功activity，点击返回，就跟手动退出一样
        super.onBackPressed();
        // The superclass handling runs first, then logout runs just as it would on a tap.
        userQuit();
    }
}
