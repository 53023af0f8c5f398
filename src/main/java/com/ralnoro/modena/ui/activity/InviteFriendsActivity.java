/*
 * Invite-friends screen that shows the user's id as the invite code and offers four share targets.
 * It uses no presenter. Each share row shows the loading dialog and then hands off to the matching
 * ShareUtils method.
 */
package com.ralnoro.modena.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.BarUtils;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.mvp.presenter.BasePresenter;
import com.ralnoro.modena.ui.widget.LoadingDialog;
import com.ralnoro.modena.utils.ShareUtils;

/**
 * 邀请好友的Activity
 */

public class InviteFriendsActivity extends BaseActivity {

    @BindView(R.id.tv_invite_code)
    TextView tv_invite_code;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, and nothing in this screen calls one.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected void initView() {
        //状态栏颜色
        BarUtils.setColor(this, Color.WHITE, 50);
        initTitleBar("邀请好友");

        // The user id itself is displayed as the invite code, so AppConfig.user must already be
        // set when this screen opens.
        tv_invite_code.setText(AppConfig.user.user_id);
    }


    @OnClick({R.id.lin_wx_share, R.id.lin_wxment_share, R.id.lin_qq_share, R.id.lin_web_share})
    public void click_share(View view) {
        // Every branch shows the loading dialog first; this class never stops it, so closing it
        // happens outside this code.
        switch (view.getId()) {
            case R.id.lin_wx_share:
                LoadingDialog.show();
                ShareUtils.ShareWX(this);
                break;
            case R.id.lin_wxment_share:
                LoadingDialog.show();
                ShareUtils.shareWechatMoment(this);
                break;
            case R.id.lin_qq_share:
                LoadingDialog.show();
                ShareUtils.ShareQQ(this);
                break;
            case R.id.lin_web_share:
                LoadingDialog.show();
                ShareUtils.ShareSina(this);
                break;
            default:
                break;
        }
    }
}
