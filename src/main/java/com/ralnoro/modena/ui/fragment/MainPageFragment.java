/*
 * Hosts the home screen of a bike-rental app, where a user enters or scans a bike number and
 * starts a ride, and which also offers share buttons, a flashlight toggle, fault reporting and a
 * safety page. Starting a ride runs in a fixed order: usenowClick checks the input and GPS, shows
 * the loading dialog, and after 200 ms asks for permissions. It then takes a single AMap location
 * fix and sends the bike number and coordinates to PwdPresenter.getPass. The presenter answers
 * through the PwdView callbacks, which route the user to the password, deposit, wallet, login or
 * trip screens. Each outcome closes the loading dialog, except the 50008 retry, which leaves it
 * open until the order-info callback closes it.
 */
package com.ralnoro.modena.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.utils.LocationUtils;
import com.blankj.utilcode.utils.LogUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.google.gson.Gson;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.OrderBean;
import com.ralnoro.modena.data.bean.PostEvent;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.mvp.presenter.PwdPresenter;
import com.ralnoro.modena.mvp.view.PwdView;
import com.ralnoro.modena.ui.AppApplicationLike;
import com.ralnoro.modena.ui.activity.BaseActivity;
import com.ralnoro.modena.ui.activity.BikePwdActivity;
import com.ralnoro.modena.ui.activity.DepositInActivity;
import com.ralnoro.modena.ui.activity.FaultLocationActivity;
import com.ralnoro.modena.ui.activity.LoginActivity;
import com.ralnoro.modena.ui.activity.MyTripDetailActivity;
import com.ralnoro.modena.ui.activity.MyWalletActivity;
import com.ralnoro.modena.ui.activity.QRCodeScanActivity;
import com.ralnoro.modena.ui.activity.WebViewActivity;
import com.ralnoro.modena.ui.widget.LoadingDialog;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.ralnoro.modena.utils.ArithUtils;
import com.ralnoro.modena.utils.CommonUtility;
import com.ralnoro.modena.utils.DialogUtils;
import com.ralnoro.modena.utils.EventManager;
import com.ralnoro.modena.utils.FlashLightUtils;
import com.ralnoro.modena.utils.ShareUtils;
import com.ralnoro.modena.utils.TripLocationManager;
import com.umeng.analytics.MobclickAgent;

/**
 * Acts both as the presenter's view, receiving the getPass and getOrderInfo callbacks, and as the
 * AMap listener that receives the location fix the ride request needs.
 */
public class MainPageFragment extends BaseFragment<PwdPresenter>
        implements PwdView, AMapLocationListener {

    @BindView(R.id.etbikeno)
    EditText etbikeno;
    @BindView(R.id.btnusenow)
    TextView btnusenow;
    @BindView(R.id.iv_flashlight_switch)
    ImageView flashlight_switch;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.lin_mainpage)
    LinearLayout lin_mainpage;

    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;

    /**
     * The argument Bundle is empty; it is attached so a recreated fragment still has a non-null
     * arguments object.
     */
    public static MainPageFragment newInstance() {
        MainPageFragment fragment = new MainPageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PwdPresenter createPresenter() {
        return new PwdPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_page;
    }

    /**
     * Registers for events here and unregisters in onDestroy, so scan results posted while the
     * fragment exists reach onEventMainThread.
     */
    @Override
    protected void initView() {
        EventManager.register(this);
        try {
            //单位(分)
            if (!TextUtils.isEmpty(AppConfig.systemInfoBean.cycling.price)) {
                // The configured price is in fen, so it is divided by 100 to two decimal places;
                // for example a stored "150" gives 1.5 and the label reads "1.5元/小时". When the
                // price is empty the label keeps its layout text.
                String pricestr = String
                        .valueOf(ArithUtils.divide(
                                Double.parseDouble(AppConfig.systemInfoBean.cycling.price),
                                100, 2));
                tv_price.setText(pricestr + "元/小时");
            }

        } catch (IllegalAccessException e) {
            // The checked IllegalAccessException can only come from ArithUtils.divide; if it is
            // thrown, the label is left unchanged and setup continues.
            e.printStackTrace();
        }
        etbikeno.setText("");
        etbikeno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the smaller 20dip size while the field is empty so the hint fits, and
                // switches to 36dip as soon as any digit is typed.
                if (etbikeno.getText().toString().length() <= 0) {
                    etbikeno.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                } else {
                    etbikeno.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 36);
                }
            }
        });

        // In debug builds the field is prefilled after the watcher is attached, so the prefilled
        // number already shows at the large size.
        if (AppConfig.DEBUG) etbikeno.setText("8881024");
    }

    @Override
    protected void lazyLoad() {

    }

    @OnClick({R.id.wx_share_frag, R.id.wxment_share_frag, R.id.qq_share_frag, R.id.weibo_share_frag})
    public void share_FragClick(View view) {
        // Each branch shows the loading dialog before handing off to ShareUtils; this method never
        // closes it.
        switch (view.getId()) {
            case R.id.wx_share_frag:
                LoadingDialog.show();
                ShareUtils.ShareWX(getContext());
                break;
            case R.id.wxment_share_frag:
                LoadingDialog.show();
                ShareUtils.shareWechatMoment(getContext());
                break;
            case R.id.qq_share_frag:
                LoadingDialog.show();
                ShareUtils.ShareQQ(getContext());
                break;
            case R.id.weibo_share_frag:
                LoadingDialog.show();
                ShareUtils.ShareSina(getContext());
                break;
        }
    }

    //开始骑行
    @OnClick(R.id.btnusenow)
    public void usenowClick() {
        // An empty field stops here with a toast. Empty also covers a scanned code that ends in
        // '#', because that code arrives here through performClick.
        if (TextUtils.isEmpty(etbikeno.getText().toString())) {
            ToastUtils.showShortToast("请输入单车编号");
        } else {
            // GPS must be on before a location is requested. Otherwise the user is offered the
            // system settings, and must tap the button again after returning.
            if (!LocationUtils.isGpsEnabled()) {
                DialogUtils.showOKCancleDialog(getActivity(), "您需要在系统设置中打开GPS定位", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LocationUtils.openGpsSettings();
                        DialogUtils.cancelOKCancleDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.cancelOKCancleDialog();
                    }
                });
            } else {
                try {
                    // The dialog opened here stays up through the 200 ms delay, the permission
                    // prompt and the location fix, and is closed only by the presenter callbacks.
                    LoadingDialog.getLoadingDialog(getActivity()).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startLocationWithPermission();
                        }
                    }, 200);
                } catch (Exception e) {
                }
            }
        }
    }

    @OnClick({R.id.ll_flashlight_on, R.id.ll_flashlight_off})
    public void flash_switch() {
        // Below API 23 the camera permission is granted at install, so the flashlight is toggled
        // directly; on newer versions it is toggled only after a runtime grant.
        if (CommonUtility.isApi23After()) {
            ((BaseActivity) getActivity()).getRxPermissions()
                    .request(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            FlashLightUtils.flashlightUtils();
                            // The icon is set from FlashLightUtils' reported state after the
                            // toggle, not flipped locally, so it follows the real torch state.
                            switchFlightIcon();
                        } else {
                            ToastUtils.showShortToast("摄像头使用权限被禁止，手电筒无法正常使用。开启该权限(步骤：应用信息->权限->'勾选'相机)");
                        }
                    });
        } else {
            FlashLightUtils.flashlightUtils();
            switchFlightIcon();
        }
    }

    @SuppressLint("NewApi")
    private void switchFlightIcon() {
        if (FlashLightUtils.isFlashlightOn()) {
            flashlight_switch.setImageDrawable(ContextCompat
                    .getDrawable(getActivity(), R.drawable.flashlight_on));
        } else {
            flashlight_switch.setImageDrawable(ContextCompat
                    .getDrawable(getActivity(), R.drawable.flashlight_off));
        }
    }

    @OnClick({R.id.ll_scan_code, R.id.iv_scan_code})
    public void scan_code() {
        // Uses the same camera permission gate as the flashlight. The bike number that is read
        // comes back later through onEventMainThread, not as a return value here.
        if (CommonUtility.isApi23After()) {
            ((BaseActivity) getActivity()).getRxPermissions()
                    .request(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            ActivityJumpUtil.next(getActivity(), QRCodeScanActivity.class, R.anim.popshow_center_anim, -1);
                        } else {
                            ToastUtils.showShortToast("摄像头使用权限被禁止，扫描功能无法正常使用。开启该权限(步骤：应用信息->权限->'勾选'相机)");
                        }
                    });
        } else {
            ActivityJumpUtil.next(getActivity(), QRCodeScanActivity.class, R.anim.popshow_center_anim, -1);
        }
    }

    @OnClick({R.id.ll_faulteport, R.id.iv_faulteport})
    public void faulteport() {
        ActivityJumpUtil.next(getActivity(), FaultLocationActivity.class);
    }

    //安全提示
    @OnClick(R.id.linprompt)
    public void promptClick() {
        // WebViewActivity reads its title and page address from these two keys; the address comes
        // from the loaded system configuration.
        Bundle bundle = new Bundle();
        bundle.putString("WEBVIEW_TITLE", "安全骑行");
        bundle.putString("WEBVIEW_URL",
                AppConfig.systemInfoBean.reference_url.warn);
        ActivityJumpUtil.next(getActivity(), WebViewActivity.class, bundle, 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Switches the torch off whenever the fragment stops being visible, so it does not stay
        // lit in the background.
        FlashLightUtils.Closeshoudian();
    }

    /**
     * Called for posted events after registration in initView; a null event or an unrecognised key
     * is ignored.
     */
    public void onEventMainThread(PostEvent postEvent) {
        if (postEvent == null) return;
        switch (postEvent.what) {
            case Constant.USER_BEAN_EVENT_KEY:
                break;
            case Constant.QRCODE_SCAN_RESULT_KEY:
                //扫码结果
                if (postEvent.object != null) {
                    // The payload is converted with toString, so any non-null object is treated as
                    // the raw scanned text.
                    handleScanCode(postEvent.object.toString());
                }
                break;
            default:
                break;
        }
    }

    //获取到扫码结果，车辆编号在最后一个 '#' 之后
    private void handleScanCode(String scan_result) {
        try {
            // Text with no '#' is ignored and the field is left unchanged.
            if (!TextUtils.isEmpty(scan_result) && scan_result.contains("#")) {
                int c_index = scan_result.lastIndexOf('#');

                // Takes everything after the last '#'; for example "a#b#8881024" gives "8881024".
                String bike_number = scan_result.substring(c_index + 1, scan_result.length());
                etbikeno.setText(bike_number);
                // The click is posted 200 ms later rather than run at once, so the new text is in
                // the field before usenowClick reads it.
                new Handler().postDelayed(() -> btnusenow.performClick(), 200);
                MobclickAgent.onEvent(getActivity(), "user_qrcode_scan_success");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        if (mlocationClient != null) mlocationClient.onDestroy();
    }

    @Override
    public void onFail(String tag, String code, String msg) {
        // The tag tells which presenter request failed. Only the getPass codes are told apart; any
        // other code or tag shows the server message.
        if (tag.equals("getPass")) {
            if (code.equals("50002")) {
                //users_token过期
                ActivityJumpUtil.next(getActivity(), LoginActivity.class);
                ToastUtils.showShortToast(msg);
                // The login screen is opened first and the dialog closed afterwards; the message
                // toast explains why the user was sent there.
                LoadingDialog.stop();
            } else if (code.equals("50008")) {
                //有订单，重新获取订单
                getPresenter().getOrderInfo(AppConfig.user.user_token, "0");
            } else if (code.equals("50005")) {
                //未交押金
                notPayDeposit();
                LoadingDialog.stop();
            } else if (code.equals("50006")) {
                //余额不足
                notEnoughBalance();
                LoadingDialog.stop();
            } else {
                ToastUtils.showShortToast(msg);
                LoadingDialog.stop();
            }
        } else if (tag.equals("getOrderInfo")) {
            ToastUtils.showShortToast(getString(R.string.have_riding));
            LoadingDialog.stop();
        } else {
            ToastUtils.showShortToast(msg);
            LoadingDialog.stop();
        }
    }

    //未交押金
    private void notPayDeposit() {
        // The OK action tells the deposit screen it was opened from the main page through the
        // DEPOSIT_COME_FROM_KEY extra; both buttons close the shared OK/Cancel dialog.
        DialogUtils.showOKCancleDialog(getActivity(),
                getString(R.string.not_deposit),
                v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("DEPOSIT_COME_FROM_KEY", "mainpage");
                    ActivityJumpUtil.next(getActivity(), DepositInActivity.class, bundle, 0);
                    DialogUtils.cancelOKCancleDialog();
                },
                v -> DialogUtils.cancelOKCancleDialog());
    }

    //余额不足
    private void notEnoughBalance() {
        DialogUtils.showOKCancleDialog(getActivity(),
                getString(R.string.not_enought_balance),
                v -> {
                    ActivityJumpUtil.next(getActivity(), MyWalletActivity.class);
                    DialogUtils.cancelOKCancleDialog();
                },
                v -> DialogUtils.cancelOKCancleDialog());
    }

    @Override
    public void onGetPassSuccess(OrderBean orderBean) {

        // Logged before the null check, so the event counts every successful reply, including one
        // whose order could not be parsed.
        MobclickAgent.onEvent(getActivity(), "user_get_password_success");
        if (orderBean != null) {
            //保存开始计时的时间
            orderBean.realmSet$local_order_start_time(String.valueOf(SystemClock.elapsedRealtime()));
            //存本地
            AppApplicationLike.spUtils.putString("SP_TRIP_KEY", new Gson().toJson(orderBean));
            AppConfig.trip = orderBean;
            if (AppConfig.user != null) AppConfig.user.user_cycling = "1";

            //记录骑行轨迹
            try {
                // A start point is added to the trail only when both coordinates are non-empty and
                // non-zero. A (0, 0) start, as sent after a failed fix, is skipped.
                if ((!TextUtils.isEmpty(orderBean.realmGet$order_start_latitude())
                        && Double.parseDouble(orderBean.realmGet$order_start_latitude()) != 0)
                        && (!TextUtils.isEmpty(orderBean.realmGet$order_start_longitude())
                        && Double.parseDouble(orderBean.realmGet$order_start_longitude()) != 0)) {
                    // A coordinate that is not a number throws NumberFormatException, which skips
                    // only the trail point; the jump to the password screen below still runs.
                    TripLocationManager.addLocation(
                            Double.parseDouble(orderBean.realmGet$order_start_latitude()),
                            Double.parseDouble(orderBean.realmGet$order_start_longitude()));
                }
            } catch (NumberFormatException e) {
            }

            //跳转到密码页
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRIP_KEY", orderBean);
            ActivityJumpUtil.next(getActivity(), BikePwdActivity.class, bundle, 0,
                    R.anim.popshow_center_anim, R.anim.popdis_center_anim);

        } else {
            ToastUtils.showShortToast("数据解析异常");
        }
        LoadingDialog.stop();
    }

    @Override
    public void onOrderInfoSuccess(OrderBean orderBean) {
        // Reached after getPass failed with 50008, when the user already has an open order. The
        // dialog lets them view that trip instead of starting a new one.
        if (orderBean != null) {
            DialogUtils.showOKCancleDialog(getActivity(),
                    getString(R.string.have_riding),
                    v -> {
                        //跳转到我的行程
                        AppConfig.trip = orderBean;
                        if (AppConfig.user != null) AppConfig.user.user_cycling = "1";
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TRIP_KEY", orderBean);
                        ActivityJumpUtil.next(getActivity(), MyTripDetailActivity.class, bundle, 0);
                        DialogUtils.cancelOKCancleDialog();
                    },
                    v -> DialogUtils.cancelOKCancleDialog());

        } else {
            ToastUtils.showShortToast(getString(R.string.have_riding));
        }
        LoadingDialog.stop();
    }

    private void startLocationWithPermission() {
        // Location and storage are requested together, and the lambda receives true only when both
        // are granted.
        if (CommonUtility.isApi23After()) {
            ((BaseActivity) getActivity()).getRxPermissions()
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            startLocation();
                        } else {
                            // A denied permission does not cancel the ride. The request is still
                            // sent, with coordinates (0, 0).
                            handleLocation(0, 0);
                        }
                    });
        } else {
            startLocation();
        }

    }

    private void startLocation() {
        // The client is created and configured once and then reused. A later tap just calls
        // startLocation again on the same client.
        if (mlocationClient == null) {
            //初始化定位
            mlocationClient = new AMapLocationClient(getActivity());
            //设置定位回调监听
            mlocationClient.setLocationListener(this);
            //初始化AMapLocationClientOption对象
            mlocationClient.setLocationOption(getDefaultOption());
            mlocationClient.startLocation();
        } else {
            mlocationClient.startLocation();
        }
    }

    private AMapLocationClientOption getDefaultOption() {
        // High-accuracy mode without GPS priority, a 30 s network timeout, an address lookup and
        // cached fixes allowed.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setGpsFirst(false);
        //可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setHttpTimeOut(30000);
        //可选，设置定位间隔。默认为10秒
        mOption.setInterval(10000);
        //可选，设置是否返回逆地理地址信息。默认是true
        mOption.setNeedAddress(true);
        //可选，设置是否单次定位。默认是false
        mOption.setOnceLocation(true);
        //可选，设置是否等待设备wifi刷新，默认为false。
        //如果设置为true,会自动变为单次定位，持续定位时不要使用
        mOption.setOnceLocationLatest(false);
        //可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        //可选，设置是否使用传感器。默认是false
        mOption.setSensorEnable(false);
        //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setWifiScan(true);
        //可选，设置是否使用缓存定位，默认为true
        mOption.setLocationCacheEnable(true);
        return mOption;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location produces no request; the loading dialog then stays open until some other
        // callback closes it.
        if (aMapLocation != null) {
            // 响应定位 定位成功 做一些对应的处理
            double latitude = 0;
            double longitude = 0;
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
            } else { // 定位失败 处理错误
                String errText = "定位失败," + aMapLocation.getErrorCode()
                        + ": " + aMapLocation.getErrorInfo();
                LogUtils.d(errText);
            }
            handleLocation(latitude, longitude);
        }
    }

    private void handleLocation(double latitude, double longitude) {
        // The presenter takes longitude before latitude, the reverse of this method's parameter
        // order. The bike number is read from the field now, when the fix arrives, not when the
        // button was pressed.
        getPresenter().getPass(AppConfig.user.user_token,
                etbikeno.getText().toString(),
                String.valueOf(longitude),
                String.valueOf(latitude));
    }
}
