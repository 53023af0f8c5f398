/*
 * Routes a tapped notification, or a pass-through message, to the right screen and then closes
 * itself. With no logged-in user it opens the splash screen with a fade. Otherwise it opens
 * MainActivity with a trip-notification flag, unless the trip detail screen is already the current
 * activity. In that case it only closes, leaving the detail screen in place.
 */
package com.ralnoro.modena.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.ralnoro.modena.utils.ActivityManageUtil;

/**
* 透传消息 的跳转 以及 点击消息后的跳转
*/
public class NotificationProccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_proccess);
        initView();
    }

    /*
        跳转路径：
            1、没有账号或未登录 —> 跳转到欢迎页面，可以重新登录
            2、有账号且登录状态 && 当前不是行程详情页面 —> 回到主页面
         */
    protected void initView(){
        if(AppConfig.user == null){
            // 没有账号或未登录
            ActivityJumpUtil.next(this,SplashActivity.class,R.anim.alpha_anim_in,R.anim.alpha_anim_out);
        }else{
            // The current activity comes from ActivityManageUtil's tracked stack.
            if (!(ActivityManageUtil.getActivityManager().currentActivity() instanceof MyTripDetailActivity)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("TRIP_NOTIFICATION_FROM_KEY", true);
                ActivityJumpUtil.next(this, MainActivity.class, bundle, 0, R.anim.alpha_anim_in, R.anim.alpha_anim_out);
            }
        }
        // Runs on every path, so this activity never stays on screen.
        finish();
    }
}
