/*
 * Shows an animated splash screen while deciding where the app goes next. Two things happen in
 * parallel: a one-time permission request, and a check of the saved user that asks the server for
 * fresh user data through UserPresenter. Two shared fields gate the exit: canNext becomes true
 * once permissions are settled, and mclz holds the chosen destination, login or main screen. Every
 * outcome calls goNextPageByCondition, which jumps only when both are set. One main-thread handler
 * delays the permission request and every check, and onDestroy empties it.
 */
package com.ralnoro.modena.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.utils.BarUtils;
import com.blankj.utilcode.utils.LogUtils;
import com.blankj.utilcode.utils.SizeUtils;
import com.blankj.utilcode.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.AccessBean;
import com.ralnoro.modena.data.bean.PostEvent;
import com.ralnoro.modena.data.bean.SystemInfoBean;
import com.ralnoro.modena.data.bean.UserBean;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.mvp.presenter.UserPresenter;
import com.ralnoro.modena.mvp.view.UserView;
import com.ralnoro.modena.ui.AppApplicationLike;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.ralnoro.modena.utils.CommonUtility;
import com.ralnoro.modena.utils.EventManager;
import com.ralnoro.modena.utils.SPInfoManager;

import io.realm.Realm;

public class SplashActivity extends BaseActivity<UserPresenter> implements UserView {

	@BindView(R.id.splash_gif_go)
	ImageView splash_gif_go;

	@BindView(R.id.splash_logo)
	ImageView splash_logo;

	@BindView(R.id.splash_xing)
	ImageView splash_xing;

	@BindView(R.id.splash_out)
	ImageView splash_out;

	@BindView(R.id.splash_cai)
	ImageView splash_cai;

	@BindView(R.id.splash_pao)
	ImageView splash_pao;

	@BindView(R.id.splash_qi)
	ImageView splash_qi;

	/**
	 * Set to true once permissions are handled or were already asked for, and never reset to
	 * false.
	 */
	private boolean canNext = false;

	/**
	 * The destination activity. It stays null until the login path decides, and it is cleared
	 * again after the jump.
	 */
	private Class mclz = null;
	/**
	 * Created while the activity is constructed on the main thread, so tasks posted to it run
	 * there, where views and activity starts may be used.
	 */
	private final Handler handler = new Handler();
	/**
	 * The user read from preferences at start. onFail falls back to it when getIndex fails with
	 * any code other than 50002.
	 */
	UserBean spuserBean = null;

	@Override
	protected UserPresenter createPresenter() {
		return new UserPresenter();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	protected void initView() {

		BarUtils.setTransparentStatusBar(this);


		EventManager.register(this);

		initAnim();

		// The permission request waits 1000 ms while the login check starts at once. Either can
		// finish first, since every path ends in its own delayed check.
		handler.postDelayed(() -> initAllPermission(),1000);
		checkUserLogined();
	}

	/**
	 * These animations are kept as fields so onDestroy can cancel them.
	 */
	Animation logoAnim,caiAnim,xing2Anim;
	TranslateAnimation outAnim;

	/**
	 * All animations start here together. Their staggering comes from delays and offsets: xing
	 * starts after 300 ms, pao after 700 ms, out after 900 ms.
	 */
	private void initAnim(){

		//gif加载
		Glide.with(this)
				.load("file:///android_asset/splash_go.gif")
				.asGif()
				.diskCacheStrategy(DiskCacheStrategy.SOURCE)
				.crossFade(2000)
				.into(splash_gif_go);

		//logo 旋转动画
		logoAnim = AnimationUtils.loadAnimation(this, R.anim.splash_rotate);
		logoAnim.setInterpolator(new LinearInterpolator());
		splash_logo.startAnimation(logoAnim);

		WindowManager wm = (WindowManager) Utils.getContext().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		int w = metrics.widthPixels;
		// For a 1080 px wide screen with 3 px per dp, this gives (1080 - 216) / 2 + 48 = 480 px.
		// qi moves right by this amount and xing moves left by it.
		int trans = (w - SizeUtils.dp2px(72))/2 + SizeUtils.dp2px(16);

		//旗动画
		PropertyValuesHolder qianim = PropertyValuesHolder.ofFloat("translationX",trans);
		// With a single value, translationX animates from the view's current translation to trans,
		// while rotation runs from -35 to 0 degrees.
		PropertyValuesHolder qianim2 = PropertyValuesHolder.ofFloat("Rotation",-35f,0f);
		ObjectAnimator objqi = ObjectAnimator.ofPropertyValuesHolder(splash_qi,qianim,qianim2).setDuration(700);
		// The interpolator pulls back first, then overshoots the end before settling.
		objqi.setInterpolator(new AnticipateOvershootInterpolator());
		objqi.start();

		//星 动画
		PropertyValuesHolder xinganim = PropertyValuesHolder.ofFloat("translationX",-trans);
		PropertyValuesHolder xinganim2 = PropertyValuesHolder.ofFloat("Rotation",-35f,0f);
		ObjectAnimator objxing = ObjectAnimator.ofPropertyValuesHolder(splash_xing,xinganim,xinganim2).setDuration(700);
		objxing.setStartDelay(300);
		objxing.setInterpolator(new AnticipateOvershootInterpolator());
		objxing.start();

		//猜 动画
		caiAnim = AnimationUtils.loadAnimation(this, R.anim.splash_cai_alpha);
		splash_cai.startAnimation(caiAnim);

		//泡 动画
		AnimationSet paoAnim = new AnimationSet(true);
		// Rotates around a point 100 px right of and 100 px below the view's top-left corner,
		// while the translation moves the view down by 190 dp.
		paoAnim.addAnimation(new RotateAnimation(45f, 0f, 100f, 100f));
		paoAnim.addAnimation(new TranslateAnimation(0, 0, 0, SizeUtils.dp2px(190)));
		paoAnim.setDuration(700);
		paoAnim.setStartOffset(700);
		paoAnim.setInterpolator(new AnticipateOvershootInterpolator());
		// setFillAfter keeps the view at its final offset when the set ends instead of snapping
		// back.
		paoAnim.setFillAfter(true);
		splash_pao.startAnimation(paoAnim);

		//translate ->out: 预设最后一个动画的偏移量
		outAnim = new TranslateAnimation(0, 0, 0, SizeUtils.dp2px(190));
		outAnim.setDuration(700);
		outAnim.setStartOffset(900);
		outAnim.setInterpolator(new AnticipateOvershootInterpolator());
		outAnim.setFillAfter(true);
		splash_out.startAnimation(outAnim);

		//星2 动画
		xing2Anim = AnimationUtils.loadAnimation(this, R.anim.splash_xing2_translate);
		xing2Anim.setFillAfter(true);
		// splash_xing is also driven by objxing, so the property animator and this view animation
		// act on it together.
		splash_xing.startAnimation(xing2Anim);

	}

	private void initAllPermission(){
		boolean isasked = AppApplicationLike.spUtils.getBoolean("IS_ASK_ALL_PERMISSION",false);
		if(!isasked){
			if(CommonUtility.isApi23After()){
				// The granted result is only logged. canNext is set in the completion callback, so
				// a denial still lets the app continue.
				getRxPermissions()
						.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
								"android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA")
						.subscribe(
								granted -> LogUtils.d("initAllPermission permission:" + granted),
								throwable -> LogUtils.d("initAllPermission throwable:" + throwable),
								() -> {
									canNext = true;
									goNextPageByCondition();
								});
				// The flag is written right after subscribing, before the user answers, so later
				// launches skip the request.
				AppApplicationLike.spUtils.putBoolean("IS_ASK_ALL_PERMISSION",true);
			}else {
				canNext = true;
			}
		}else {
			canNext = true;
		}
	}


	private void checkUserLogined(){
		// AppConfig.user is filled from the saved user before the server answers, so other code
		// can read it during the request.
		spuserBean = SPInfoManager.getUserInfo();

		if(spuserBean != null){
			AppConfig.user = spuserBean;
			getPresenter().getIndex(spuserBean.user_token);
		}else {
			mclz = LoginActivity.class;
			goNextPageByCondition();
		}
	}


	private void goNextPageByCondition() {
		// Every call posts its own check after 2500 ms. A check that finds either condition unmet
		// does nothing, so whichever comes later, permission completion or the login result,
		// triggers the jump. mclz is cleared after the jump, so a later check does not jump again.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if(canNext && mclz != null) {
					try {
						// Realm is initialised just before leaving. A failure here is only logged,
						// and the jump still happens.
						Realm.init(AppApplicationLike.application.getApplicationContext());
					}catch (Exception e){
						LogUtils.d("Realm.init ERROR!!!");
					}
					ActivityJumpUtil.next(SplashActivity.this, mclz, null, 0, R.anim.alpha_anim_in,
							R.anim.alpha_anim_out);
					mclz = null;
				}
			}
		},2500);
	}

	@Override
	public void onFail(String tag, String code, String msg) {
		// Only getIndex failures are handled. Failures of other requests, such as getSettings, are
		// ignored.
		if(tag.equals("getIndex")){
			// Code 50002 sends the user to login even when a saved user exists. Any other failure
			// falls back to the saved user and the main screen.
			if(code.equals("50002")) {
				mclz = LoginActivity.class;
				goNextPageByCondition();
			}else {
				if(spuserBean != null){
					AppConfig.user = spuserBean;
					mclz = MainActivity.class;
					goNextPageByCondition();
				}else {
					mclz = LoginActivity.class;
					goNextPageByCondition();
				}
			}
		}

	}

	@Override
	public void onGetCodeSuccess(String value) {
	}

	@Override
	public void onAccessBeanSuccess(AccessBean accessBean) {

	}

	@Override
	public void onChangeMoblieSuccess(String str) {
	}

	@Override
	public void onSmsLoginSuccess(UserBean userBean) {

	}

	@Override
	public void onGetIndexSuccess(UserBean userBean) {
		// A fresh user replaces the saved copy in memory and in preferences and is broadcast under
		// USER_BEAN_EVENT_KEY before the app leaves for the main screen. A null user leads to
		// login.
		if(userBean != null) {
			AppConfig.user = userBean;
			SPInfoManager.saveUserInfo(userBean);
			EventManager.post(Constant.USER_BEAN_EVENT_KEY,AppConfig.user);
			mclz = MainActivity.class;
			goNextPageByCondition();
		}else {
			mclz = LoginActivity.class;
			goNextPageByCondition();
		}
	}

	@Override
	public void onGetSettingsSuccess(SystemInfoBean systemInfoBean) {
		// A null settings result leaves whatever AppConfig already holds.
		if(systemInfoBean!=null){
			AppConfig.systemInfoBean=systemInfoBean;
			SPInfoManager.saveSysSettingInfo(systemInfoBean);
		}
	}

	/**
	 * Receives events delivered through EventManager after the registration in initView. Only the
	 * settings-request key triggers work, and a null event is ignored.
	 */
	public void onEventMainThread(PostEvent event){

		if(event == null)
			return;

		switch (event.what){

			case Constant.REQUEST_SETTINGS_INFO_KEY://获取配置信息
				getPresenter().getSettings();
				break;

			default:
				break;

		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the view animations kept as fields are cancelled. The two ObjectAnimators and the
		// pao set are not referenced after they start.
		outAnim.cancel();
		xing2Anim.cancel();
		caiAnim.cancel();
		logoAnim.cancel();

		EventManager.unregister(this);
		// A pending permission request or jump no longer runs once the user has left.
		handler.removeCallbacksAndMessages(null);
	}
}
