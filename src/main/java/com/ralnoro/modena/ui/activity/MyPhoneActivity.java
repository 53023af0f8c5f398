/*
 * Shows the logged-in user's phone number and opens ChangePhoneActivity when the change button is
 * tapped.
 */
package com.ralnoro.modena.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.BarUtils;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.mvp.presenter.BasePresenter;
import com.ralnoro.modena.utils.ActivityJumpUtil;

/**
 * @className: MyPhoneActivity
 * @description: 类描述 （我的手机号码）
 */
public class MyPhoneActivity extends BaseActivity {
    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_phone;
    }

    @Override
    protected void initView() {
        BarUtils.setColor(this, Color.WHITE, 50);
        initTitleBar("我的手机号");
        // Reads AppConfig.user directly, so a logged-in user is required before this screen opens.
        mTvMyphone.setText(AppConfig.user.user_mobile);
    }

    @BindView(R.id.tv_myphone)
    TextView mTvMyphone;

    @OnClick(R.id.tv_changhao)
    public void onClick() {
        Bundle bd = new Bundle();
        // Passes PHONE_TO_VALIDATE under BUNDLE_KEY to ChangePhoneActivity.
        bd.putString("BUNDLE_KEY", "PHONE_TO_VALIDATE");
        ActivityJumpUtil.next(this, ChangePhoneActivity.class, bd, 0);
    }
}
