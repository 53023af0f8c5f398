/*
 * Hosts the home screen: a drawer layout whose side panel holds the user's avatar, name and menu
 * rows, with a main page fragment added into the content area. On creation, initView tints the
 * status bars, registers for events, wires the menu rows, fills the user header, checks for an
 * unfinished trip, schedules an update check and shows either the first-run guide or an event
 * popup. Shared static state in AppConfig (user, trip, systemInfoBean, context) drives most
 * decisions. The presenter's order lookup reports back through onOrderInfoSuccess, and user-change
 * events arrive through onEventMainThread. onDestroy undoes the event registration, the context
 * reference and the update-manager registration.
 */
package com.ralnoro.modena.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.blankj.utilcode.utils.AppUtils;
import com.blankj.utilcode.utils.BarUtils;
import com.blankj.utilcode.utils.HandlerUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.OrderBean;
import com.ralnoro.modena.data.bean.PostEvent;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.interfaces.OnTaskCompleted;
import com.ralnoro.modena.mvp.presenter.PwdPresenter;
import com.ralnoro.modena.mvp.view.PwdView;
import com.ralnoro.modena.ui.AppApplicationLike;
import com.ralnoro.modena.ui.fragment.MainPageFragment;
import com.ralnoro.modena.ui.widget.CircleImageView;
import com.ralnoro.modena.ui.widget.StepDialog;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.ralnoro.modena.utils.ActivityManageUtil;
import com.ralnoro.modena.utils.AppEventManager;
import com.ralnoro.modena.utils.CommonUtility;
import com.ralnoro.modena.utils.DepthPageTransformer;
import com.ralnoro.modena.utils.EventManager;
import com.ralnoro.modena.utils.GetImageCacheAsyncTask;
import com.ralnoro.modena.utils.PopWindowUtil;
import com.mcxiaoke.packer.helper.PackerNg;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.tinkerpatch.sdk.TinkerPatch;

/**
 * Implements PwdView so the PwdPresenter from createPresenter can report results here, and
 * View.OnClickListener so every drawer menu row shares the one onClick switch.
 */
public class MainActivity extends BaseActivity<PwdPresenter> implements PwdView, View.OnClickListener {

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_bar_for_drawer)
    LinearLayout ll_bar_for_drawer;
    /**
     * Set from the TRIP_NOTIFICATION_FROM_KEY extra in initView or onNewIntent; when true,
     * checkTripProcess opens the trip detail screen with fade animations.
     */
    private boolean isComeFromNotify = false;
    /**
     * The message callback is empty; this holder is only used to post delayed runnables, as
     * initEvent does.
     */
    HandlerUtils.HandlerHolder mHandler = new HandlerUtils.HandlerHolder(new HandlerUtils.OnReceiveMessageListener() {
        @Override
        public void handlerMessage(Message msg) {
        }
    });

    @Override
    protected PwdPresenter createPresenter() {
        return new PwdPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent replaces the flag, and a missing extra resets it to false; the trip
        // check then runs again so a tap on a trip notification reaches the current trip.
        isComeFromNotify = intent.getBooleanExtra("TRIP_NOTIFICATION_FROM_KEY", false);

        checkTripProcess();
    }

    /**
     * Opens the trip detail screen when AppConfig.trip holds an order with status "0", passing the
     * order under TRIP_KEY; otherwise asks the server whether the user has an active trip.
     */
    private void checkTripProcess() {
        OrderBean orderBean = AppConfig.trip;

        if(orderBean!=null && orderBean.order_status.equals("0")){
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRIP_KEY",orderBean);
            if(isComeFromNotify){
                ActivityJumpUtil.next(this, MyTripDetailActivity.class,bundle,0,R.anim.alpha_anim_in,R.anim.alpha_anim_out);
            } else {
                ActivityJumpUtil.next(this, MyTripDetailActivity.class,bundle,0);
            }
        } else {
            checkUserTripStatus();
        }
    }

    /**
     * Only a logged-in user whose user_cycling is "1" triggers the presenter's order query with
     * status "0"; the reply arrives in onOrderInfoSuccess.
     */
    private void checkUserTripStatus() {
        if(AppConfig.user!=null && AppConfig.user.user_cycling.equals("1")) {
            getPresenter().getOrderInfo(AppConfig.user.user_token,"0");
        }
    }

    /**
     * Looked up with findViewById in initView rather than bound, so they stay null until then and
     * updateUserView must run after that lookup.
     */
    CircleImageView ivuserhead;//用户头像
    TextView tvusername;//用户名

    @Override
    @SuppressLint("WrongViewCast")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void initView() {
        // Both the activity and the drawer layout get a white status bar with alpha 50 before the
        // drawer's own spacer is sized.
        BarUtils.setColor(this, Color.WHITE, 50);
        BarUtils.setColorForDrawerLayout(this, drawerLayout, Color.WHITE, 50);
        setDrawerLayoutBar(); //适配侧滑板中状态栏
        if (getIntent() != null && getIntent().getExtras() != null) {
            isComeFromNotify = getIntent().getExtras().getBoolean("TRIP_NOTIFICATION_FROM_KEY", false);
        }
        //register eventBus
        EventManager.register(this);
        // Published as the app-wide context; onDestroy clears it only if it still points at this
        // instance.
        AppConfig.context = this;

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // Fully transparent scrim, so the content behind an open drawer is not darkened.
        drawerLayout.setScrimColor(Color.parseColor("#00000000"));
        ivuserhead = (CircleImageView) findViewById(R.id.iv_userhead);
        tvusername = (TextView) findViewById(R.id.tvusername);

        findViewById(R.id.llmytrip).setOnClickListener(this);
        findViewById(R.id.llmypacket).setOnClickListener(this);
        findViewById(R.id.llinvitaion).setOnClickListener(this);
        findViewById(R.id.llreport).setOnClickListener(this);
        findViewById(R.id.llmanual).setOnClickListener(this);
        findViewById(R.id.llabout).setOnClickListener(this);
        findViewById(R.id.llupdate).setOnClickListener(this);
        findViewById(R.id.llcoupon).setOnClickListener(this);
        findViewById(R.id.llcampaign).setOnClickListener(this);
        // The main page content lives in a fragment added into the llmainpage container.
        getSupportFragmentManager().beginTransaction().add(R.id.llmainpage,  MainPageFragment.newInstance()).commit();
        // Runs only after ivuserhead and tvusername were found above, since it writes into them.
        updateUserView();
        checkTripProcess();
        // Type 0 marks an automatic check, so nothing is shown when the app is already current.
        checkUpgrade(0);
        //设置第一次进入app的引导
        initFirstGudie();
    }
    /**
     * 因为侧滑板自带一定的padding,所以状态栏需要单独处理(达到透明效果)
     */
    private void setDrawerLayoutBar() {
        // On API 19 and above the spacer takes the status bar's height so the drawer content
        // starts below the bar; on older versions the spacer keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //4.4以上
            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) ll_bar_for_drawer.getLayoutParams();
            ll.height = BarUtils.getStatusBarHeight(this);
            ll_bar_for_drawer.setLayoutParams(ll);
        }
    }

    private void initEvent(){
        // Only a non-empty event cover schedules the popup; AppEventManager is asked inside the
        // task, 800 ms later, so its answer reflects the state at display time.
        if(!TextUtils.isEmpty(AppConfig.systemInfoBean.event.event_cover)){
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(AppEventManager.isCanShow(AppConfig.systemInfoBean.event))
                        PopWindowUtil.showEventPop(MainActivity.this,drawerLayout);
                }
            }, 800);
        }
    }
    private void initFirstGudie(){
        // First run (ISFIRSTLOGIN false or absent) shows the three-page guide and sets the flag at
        // once so it appears a single time; later runs show the event popup instead, so the two
        // never appear on the same launch.
        if(!AppApplicationLike.spUtils.getBoolean(Constant.ISFIRSTLOGIN,false)){
            StepDialog.getInstance().setImages(new int[]{R.drawable.new_user_guide_1,R.drawable.new_user_guide_2,R.drawable.new_user_guide_3})
                    .setCanceledOnTouchOutside(false)
                    .setPageTransformer(new DepthPageTransformer()).show(this.getFragmentManager());
            AppApplicationLike.spUtils.putBoolean(Constant.ISFIRSTLOGIN,true);
        } else {
            initEvent();
        }
    }
    //更新界面
    private void updateUserView() {
        // Avatar source order: the file path cached under HEADERCACHE if that file exists, then
        // the default drawable when the user has no avatar URL, else an async download whose
        // resulting path is cached and loaded.
        if(AppConfig.user!=null) {
            String filepathstr = AppApplicationLike.spUtils.getString("HEADERCACHE",null);
            if(CommonUtility.isFileExist(filepathstr)){
                Glide.with(this).load(filepathstr).into(ivuserhead);
            } else {
                if(TextUtils.isEmpty(AppConfig.user.user_avatar)){
                    Glide.with(this).load(R.drawable.user_avtar).placeholder(R.drawable.user_avtar).error(R.drawable.user_avtar).into(ivuserhead);
                } else {
                    GetImageCacheAsyncTask task = new GetImageCacheAsyncTask(this, new OnTaskCompleted() {
                        @Override
                        public void onTaskCompleted(String filepath) {

                            // The path is saved even when the image is not shown, so the next call
                            // can load it from the file branch.
                            AppApplicationLike.spUtils.putString("HEADERCACHE",filepath);
                            // The download finishes asynchronously, so the load is skipped when
                            // canLoadImages reports false.
                            if (canLoadImages())
                                Glide.with(MainActivity.this).load(filepath).crossFade(100).error(R.drawable.ic_personal_head).into(ivuserhead);
                        }
                    });
                    task.execute(AppConfig.user.user_avatar);
                }
            }

            // The nickname is preferred; an empty or null nickname shows the mobile number
            // instead.
            tvusername.setText(TextUtils.isEmpty(AppConfig.user.user_nickname) ? AppConfig.user.user_mobile : AppConfig.user.user_nickname);
        } else {
            // No logged-in user: default avatar and an empty name.
            Glide.with(this).load(R.drawable.user_avtar).into(ivuserhead);
            tvusername.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.llmytrip:
                ActivityJumpUtil.next(this, MyTripActivity.class);
                break;
            case R.id.llmypacket:
                ActivityJumpUtil.next(this, MyWalletActivity.class);
                break;
            case R.id.llinvitaion:
                ActivityJumpUtil.next(this, InviteFriendsActivity.class);
                break;
            case R.id.llreport:
                ActivityJumpUtil.next(this, FaultLocationActivity.class);
                break;
            case R.id.llcampaign:
                ActivityJumpUtil.next(this, CampaignActivity.class);
                break;
            case R.id.llcoupon:
                ActivityJumpUtil.next(this, CouponActivity.class);
                break;
            case R.id.llmanual:
                Bundle bundle = new Bundle();
                bundle.putString("WEBVIEW_TITLE", "使用手册");
                // The guide page address comes from the system info loaded into AppConfig.
                bundle.putString("WEBVIEW_URL", AppConfig.systemInfoBean.reference_url.guide);
                ActivityJumpUtil.next(this, WebViewActivity.class, bundle, 0);
                break;
            case R.id.llupdate:
                // Type 1 marks a manual check, so a toast confirms when no update exists.
                checkUpgrade(1);
                break;
            case R.id.llabout:
                Bundle bd = new Bundle();
                bd.putString("WEBVIEW_TITLE", "关于我们");
                // The [version] placeholder in the about URL is swapped for the version name, e.g.
                // about?v=[version] with version 1.2.0 becomes about?v=1.2.0.
                bd.putString("WEBVIEW_URL",
                        AppConfig.systemInfoBean.reference_url.about
                                .replace("[version]",AppUtils.getAppVersionName(this) + ""));
                ActivityJumpUtil.next(this, WebViewActivity.class, bd, 0);
                break;
        }
    }

    @OnClick(R.id.ivleft)
    public void leftClick()    {
        if (drawerLayout != null) {
            // Opens the left drawer only when it is closed.
            if (!drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.openDrawer(Gravity.START);
            }
        }
    }

    @OnClick(R.id.ivright)
    public void rightClick()    {
        // Replays the same three-page guide as the first launch without touching the ISFIRSTLOGIN
        // flag.
        StepDialog.getInstance().setImages(new int[]{R.drawable.new_user_guide_1,R.drawable.new_user_guide_2,R.drawable.new_user_guide_3})
                .setCanceledOnTouchOutside(false)
                .setPageTransformer(new DepthPageTransformer()).show(this.getFragmentManager());
    }

    @OnClick(R.id.iv_userhead)
    public void userheadClick()    {
        ActivityJumpUtil.next(this, PersonalActivity.class);
    }


    /**
     * Receives events posted through EventManager after the register call in initView; only
     * USER_BEAN_EVENT_KEY events refresh the header and recheck for an active trip.
     */
    public void onEventMainThread(PostEvent postEvent) {
        if (postEvent != null) {
            if (postEvent.what == Constant.USER_BEAN_EVENT_KEY) {
                updateUserView();
                checkUserTripStatus();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drawers are closed when the screen is left, so returning shows the main content.
        if(drawerLayout!=null)
            drawerLayout.closeDrawers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        // A newer MainActivity may already have replaced the shared context, so only this
        // instance's own reference is cleared.
        if (AppConfig.context == this) AppConfig.context = null;
        PgyUpdateManager.unregister();
    }

    /**
     * Starts at 0, so the first back press always falls into the toast branch.
     */
    private long lastTime; //记录上次按返回键的时间

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            boolean isQuit = false;//是否退出软件的标志
            long currentTime = System.currentTimeMillis();//获取当前的系统时间毫秒数
            // Presses at t and t+1500 ms quit; a second press at t+2500 ms shows the toast again
            // and moves lastTime to t+2500.
            if (currentTime - lastTime < 2000) {//相隔两秒则退出
                isQuit = true;
            } else {//记录此次按返回键的时间
                ToastUtils.showShortToast("再按一次退出应用");
                lastTime = currentTime;
            }
            if (isQuit) {
                try {
                    // Every tracked activity is finished before the process is ended.
                    ActivityManageUtil.getActivityManager().popAllActivity();
                    System.exit(0);
                    android.os.Process.killProcess(android.os.Process.myPid());
                } catch (Exception e) {
                }
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static final int REQUEST_CODE_READ_EXTERNAL_STORAGE_PERMISSIONS = 1;
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 2;

    private void checkUpgrade(final int type) {//type : 0非手动，1手动
        // Registration is posted 100 ms later through a new Handler on the current thread's
        // looper, with the file provider authority needed for the downloaded package.
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() {
                PgyUpdateManager.register(MainActivity.this, "com.ralnoro.modena.fileprovider",
                        new UpdateManagerListener() {

                            @Override
                            public void onUpdateAvailable(final String result) {
                                // The result string is parsed into an AppBean that supplies the
                                // release notes for the popup and the download URL; the popup
                                // button starts the download and dismisses the popup.
                                final AppBean appBean = getAppBeanFromString(result);
                                PopWindowUtil.showUpdatePop(MainActivity.this, drawerLayout, appBean.getReleaseNote(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startDownloadTask(MainActivity.this, appBean.getDownloadURL());
                                        PopWindowUtil.popDismiss();
                                    }
                                });
                            }

                            @Override
                            public void onNoUpdateAvailable() {
                                // Only a manual check (type 1) reports that the app is already
                                // current.
                                if (type == 1) {
                                    ToastUtils.showShortToast("已是最新版本");
                                }
                            }
                        });
            }
        }, 100);
    }

    @Override
    public void onGetPassSuccess(OrderBean bean) {

    }


    @Override
    public void onOrderInfoSuccess(OrderBean orderBean) {
        if(orderBean!=null){
            // Acts only while MainActivity is the current activity in ActivityManageUtil, so a
            // late reply does not push the detail screen over another screen; it stores the order
            // as the current trip and marks the user as cycling before opening it.
            if(ActivityManageUtil.getActivityManager().currentActivity() instanceof MainActivity) {
                AppConfig.trip = orderBean;
                if(AppConfig.user!=null)
                    AppConfig.user.user_cycling = "1";
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRIP_KEY",orderBean);
                ActivityJumpUtil.next(this, MyTripDetailActivity.class,bundle,0);
            }
        }
    }

    @OnLongClick(R.id.llabout)
    public boolean showVersionInfo(){
        try{
    	  final String versionName = AppUtils.getAppVersionName(this);
          final String versioncode = String.valueOf(AppUtils.getAppVersionCode(this));
          String sResult = versionName + "-" + versioncode;
    	  String mkt = PackerNg.getMarket(this, "HKZY");

           sResult = sResult + "-" + mkt;

            String patchversion = String.valueOf(TinkerPatch.with().getPatchVersion());
    	    sResult = sResult + "-" + patchversion;

    	    String remark = "LZ0531";
    	    sResult = sResult + "-" + remark;

            ToastUtils.showShortToast(sResult);
       }catch(Exception ex){
    		  
    	  }


        return true;
    }

    @Override
    public void onFail(String tag, String errorCode, String errorMessage) {

    }
}
