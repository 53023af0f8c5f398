/*
 * Shows one ride order on an AMap 2D map. For an order whose status is not "1", it runs a
 * one-second timer that redraws the elapsed time and estimated fare, and it records location fixes
 * through TripLocationManager so the distance stays current. For status "1" it shows the final
 * amount, distance, time and start/end markers. Stopping the ride sends a done request through
 * OrderPresenter: onOrderDoneSuccess switches the screen to the finished view, while onFail and
 * the catch in FinishTripCommit restore the stop path. The fields localType and isStoping are
 * shared by location callbacks, clicks and presenter callbacks, and they gate map redraws and
 * repeat stop requests.
 */
package com.ralnoro.modena.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.blankj.utilcode.utils.BarUtils;
import com.blankj.utilcode.utils.ConstUtils;
import com.blankj.utilcode.utils.LogUtils;
import com.blankj.utilcode.utils.TimeUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.OrderBean;
import com.ralnoro.modena.data.bean.OrderGroupBean;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.mvp.presenter.OrderPresenter;
import com.ralnoro.modena.mvp.view.OrderView;
import com.ralnoro.modena.ui.widget.LoadingDialog;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.ralnoro.modena.utils.ArithUtils;
import com.ralnoro.modena.utils.CommonUtility;
import com.ralnoro.modena.utils.EventManager;
import com.ralnoro.modena.utils.PopWindowUtil;
import com.ralnoro.modena.utils.ShowNotifiUtils;
import com.ralnoro.modena.utils.TripLocationManager;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Serves as its own location listener and as the OrderView that receives the presenter's results.
 */
public class MyTripDetailActivity extends BaseActivity<OrderPresenter> implements AMapLocationListener, OrderView {
    private AMap aMap;
    private UiSettings mUiSettings;
    private AMapLocationClient mlocationClient;

    private OrderBean trip;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.tv_money_tip)
    TextView tv_money_tip;

    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.tvridedistance_up)
    TextView tvridedistance_up;
    @BindView(R.id.tvridedistance)
    TextView tvridedistance;
    @BindView(R.id.tvridetime)
    TextView tvridetime;
    @BindView(R.id.tvridetime_up)
    TextView tvridetime_up;

    @BindView(R.id.btnstopride)
    Button btnstopride;
    @BindView(R.id.mytrip_commit)
    ImageView mytrip_commit;

    @BindView(R.id.lin_mytripdetail)
    LinearLayout lin_mytripdetail;//摆放popwindow的layout容器

    /**
     * Read only by getDefaultOption when a location client is built; initView keeps it false for a
     * live ride so fixes keep arriving at mapLocalInterval instead of once.
     */
    private boolean isOnceLocation = false;
    private Disposable disposable;
    /**
     * Fixes come every 10 s in debug builds and every 60 s otherwise. It is applied only when the
     * client is created, so a running client keeps its old interval until stopLocation drops it.
     */
    private int mapLocalInterval = AppConfig.DEBUG ? 10 * 1000 : 60 * 1000;

    /**
     * Set when a stop request starts. It is cleared by the catch in FinishTripCommit, onFail, the
     * null-result branch of onOrderDoneSuccess, updateLastTripView and endTripByNotfound.
     */
    private boolean isStoping = false;//是否在结束行程过程中

    //定位类型：1、2 时在地图上显示当前位置，4 为结束行程中
    private int localType = 1;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_trip_detail;
    }

    @Override
    protected void initView() {

        BarUtils.setColor(this, Color.WHITE, 50);
        Typeface tf = Typeface.createFromAsset(getAssets(), "mfshanghei.otf");
        tvmoney.setTypeface(tf);
        tv_money_tip.setTypeface(tf);
        tvridedistance_up.setTypeface(tf);
        tvridedistance.setTypeface(tf);
        tvridetime.setTypeface(tf);
        tvridetime_up.setTypeface(tf);

        // The Intent must carry a serializable OrderBean under "TRIP_KEY"; without extras this
        // line throws.
        trip = (OrderBean) this.getIntent().getExtras().getSerializable("TRIP_KEY");
        // The map must exist before updateLastTripView below, because showStartEndLocation draws
        // only when aMap is set.
        initMap();

        // Only status "1" counts as finished; every other value, such as "0", takes the live-ride
        // branch, and a null status throws.
        if (trip.realmGet$order_status().equals("1")) {
            initTitleBar("骑行详情");
            updateLastTripView(trip);
        } else {
            // The title-bar icon asks for a fix with localType 2, which redraws the start and
            // current markers just as type 1 does.
            initTitleBar("骑行详情", v -> goHomePage(), R.drawable.trip_location_icon, v -> {
                localType = 2;
                startLocationWithPermission();
            });
            // Until a stop finishes, leaving posts only the back event and not the update event.
            isNeedUpdate = false;
            isOnceLocation = false;
            // The first location request runs on the main looper 200 ms after initView, with
            // localType 1.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    localType = 1;
                    startLocationWithPermission();
                }
            }, 200);
            // The timer is disposed in updateLastTripView, endTripByNotfound and onDestroy.
            startCountTime();
            ShowNotifiUtils.showRidingNotification(this, getString(R.string.riding_notification));
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The AMap MapView needs its host's onCreate, onResume, onPause, onSaveInstanceState and
        // onDestroy forwarded; the overrides below do the rest.
        mapView.onCreate(savedInstanceState);
    }

    //根据骑行时长（秒）计算预计车费
    private void updateFeeView(long secondspan) {
        // A negative span leaves the fare text unchanged.
        if (trip == null || secondspan < 0) return;
        try {
            // When the free flag is "1", the fare shows as zero whatever the duration.
            if (AppConfig.systemInfoBean.cycling.free.equals("1")) {
                tv_money_tip.setText("预计车费");//免费的情况
                tvmoney.setText(CommonUtility.formatMoneyWithoutYuan(0));
            } else {
                // Charges per started hour: integer division, then one more hour. For example, 59
                // s gives 0+1 = 1 hour, and exactly 3600 s gives 1+1 = 2. With a price of 2 and a
                // max_amount of 10, 3600 s gives 4, while 20000 s gives 6 hours, 12, capped to 10.
                int triptime = (int) (secondspan / 3600);
                triptime++;
                double totalFee = ArithUtils.multiply(Double.parseDouble(AppConfig.systemInfoBean.cycling.price), triptime);
                double maxAmount = Double.parseDouble(AppConfig.systemInfoBean.cycling.max_amount);
                if (totalFee >= maxAmount) totalFee = maxAmount;
                String formatTotalFee = CommonUtility.formatMoneyWithoutYuan(totalFee);
                tv_money_tip.setText("预计车费");
                tvmoney.setText(formatTotalFee);
            }
        } catch (Exception e) {
            tvmoney.setText(" - - ");
        }
    }

    //更新轨迹距离view
    private void updateDistanceView() {
        // Runs 1 s after the fix, and only while the order status is "0". Once a finished order
        // replaces trip, the pending update does nothing. The computed distance is written back
        // into trip, and FinishTripCommit sends it. Errors are swallowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (trip != null && trip.realmGet$order_status().equals("0")) {
                        double distance = TripLocationManager.calLocaionsDistance();
                        trip.realmSet$order_distance(String.valueOf(distance));
                        String distancestr = TripLocationManager.calDistanceWithFormat(distance);
                        tvridedistance.setText(distancestr);
                    }
                }catch (Exception e){}
            }
        }, 1000);
    }

    @OnClick(R.id.btnstopride)
    public void stoprideClick() {
        FinishTrip();
    }

    @OnClick(R.id.mytrip_commit)
    public void clickMytrip_commit() {
        ActivityJumpUtil.next(this, FaultLocationActivity.class);
    }


    //结束行程
    private void FinishTrip() {
        // Repeat taps are ignored while a request is out. localType 4 stops current-position
        // redraws, but fixes are still recorded.
        if (!isStoping) {
            isStoping = true;
            LoadingDialog.show();
            localType = 4;
            FinishTripCommit();
        }
    }

    private void FinishTripCommit() {
        try {
            // The start coordinates sent come from TripLocationManager's last trip, not from trip.
            // If that call returns null, the exception goes to the catch below.
            OrderBean lastorderBean = TripLocationManager.getLastTrip();
            // Tracks are sent as an empty string. Distance falls back to "--" until
            // updateDistanceView has stored a value.
            String tracks = "";
            String distance = "--";
            if (trip!=null&&!TextUtils.isEmpty(trip.realmGet$order_distance()))
                distance = trip.realmGet$order_distance();
            getPresenter().getOrderDone(AppConfig.user.user_token, lastorderBean.realmGet$order_start_longitude()
                    , lastorderBean.realmGet$order_start_latitude(), tracks, distance);
        } catch (Exception e) {
            // No request was sent (e.g. no user session): the stop button and map redraw come back.
            localType = 1;
            isStoping = false;
            LoadingDialog.stop();
        }
    }

    //返回来的形成详情
    private void updateLastTripView(OrderBean trip) {
        // Rebuilds the title bar without the location icon, since no more fixes are wanted.
        initTitleBar("骑行详情", v -> goHomePage(), -1, null);
        //结束时间计算
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        //停止额定位
        stopLocation();
        tv_money_tip.setText("行程消费");
        // order_total_amount and order_distance must be numeric strings; a null or unparsable
        // value throws here, before the button is hidden and local state is cleared.
        tvmoney.setText(CommonUtility.formatMoneyWithoutYuan(Double.parseDouble(trip.realmGet$order_total_amount())));
        tvridedistance.setText(TripLocationManager.formatDistance(Double.parseDouble(trip.realmGet$order_distance())));
        tvridetime.setText(trip.realmGet$order_total_time_custom());
        btnstopride.setVisibility(View.GONE);
        mytrip_commit.setVisibility(View.GONE);
        // Drawing runs before the clear on the next line. For an order whose status is not "1",
        // showStartEndLocation may fall back to the local fixes, which are gone after the clear.
        showStartEndLocation();
        TripLocationManager.clearLocationsWithTrip();//清除数据
        ShowNotifiUtils.cancelRidingNotification();
        // Clears the app-wide ride state so other screens see no ride in progress.
        AppConfig.trip = null;
        if (AppConfig.user != null) {
            AppConfig.user.user_cycling = "0";
        }
        isStoping = false;
        LoadingDialog.stop();
    }

    private void goHomePage() {
        // True only after a finished stop or a duplicate end. Then the update event is posted
        // ahead of the back event.
        if (isNeedUpdate) {
            EventManager.post(Constant.MYTRIP_DETAIL_BACK_NEEDUPDATE_KEY, null);
        }
        EventManager.post(Constant.MYTRIP_DETAIL_BACK_KEY, null);
        ActivityJumpUtil.goBack(this);
    }

    /**
     * The wall-clock time when the timer started. It is fixed for the timer's life, and the tick
     * count supplies the seconds since.
     */
    private long nowtime = 0;

    //计时器
    public void startCountTime() {
        nowtime = TimeUtils.getNowTimeMills();
        // Emits 0, 1, 2, … once a second on the main thread, so the first redraw is immediate.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> updateTimeView(o));
    }

    //计时器
    private void updateTimeView(long seconds) {
        // Elapsed seconds are the span from the order's start time to nowtime, plus the tick
        // count. For example, if the order started 300 s before nowtime and the tick is 7, the
        // total is 307, shown as "00:05:07".
        long startMillis = TimeUtils.string2Millis(trip.realmGet$order_start_time());
        long span = TimeUtils.getTimeSpan(startMillis, nowtime, ConstUtils.TimeUnit.SEC);

        long added = (long) ArithUtils.add(span, seconds);
        int hour = (int) (added / 3600);
        int minute = (int) (added % 3600 / 60);
        int second = (int) (added % 60);
        String hourstr, minutestr, secondstr;
        // Each part is padded to two digits; hours past 99 print in full.
        hourstr = String.valueOf(hour).length() < 2 ? "0" + hour : String.valueOf(hour);
        minutestr = String.valueOf(minute).length() < 2 ? "0" + minute : String.valueOf(minute);
        secondstr = String.valueOf(second).length() < 2 ? "0" + second : String.valueOf(second);
        tvridetime.setText(hourstr + ":" + minutestr + ":" + secondstr);

        // The fare is recomputed on every tick from the same elapsed seconds.
        updateFeeView(added);
    }

    //++++++++地图部分++++++++//
    private void initMap() {
        // The map is fetched only once, and later calls reuse it.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        }
        aMap.setMapLanguage("zh_cn");
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.setMyLocationEnabled(true);
        //设置默认位置
        CameraUpdate defaultupdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                Constant.CHENGDU, 18, 30f, 30f));
        // The camera sits at Constant.CHENGDU, zoom 18, tilt 30, bearing 30, until a fix or the
        // trip markers move it.
        aMap.moveCamera(defaultupdate);

        mUiSettings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_RIGHT); //logo放在右下角
        mUiSettings.setScaleControlsEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);

        mUiSettings.setCompassEnabled(false); //罗盘
        mUiSettings.setMyLocationButtonEnabled(false); //定位按钮
        mUiSettings.setScrollGesturesEnabled(true);
        mUiSettings.setZoomGesturesEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ride's timer and fixes stop with the screen; opening the ride again starts them anew.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        // Stops and releases the location client, so no fix arrives after the screen is gone.
        stopLocation();
        mapView.onDestroy();
    }

    private void startLocationWithPermission() {
        if (CommonUtility.isApi23After()) {
            // Location and storage are asked for together. The callback gets true only if both are
            // granted. Each call subscribes again.
            getRxPermissions().request("android.permission.ACCESS_COARSE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe(granted -> {
                        if (granted) {
                            startLocation();
                        } else {
                            ToastUtils.showShortToast("您拒绝了授权，请同意授权");
                        }
                    });
        } else {
            startLocation();
        }
    }

    private void startLocation() {
        // Created once and reused. stopLocation nulls it, so the next start builds a new client
        // with the current isOnceLocation and mapLocalInterval.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mlocationClient.setLocationListener(this);
            mlocationClient.setLocationOption(getDefaultOption());

            mlocationClient.startLocation();
        } else {
            mlocationClient.startLocation();
        }

    }

    /**
     * 设置地图定位的Option
     */
    private AMapLocationClientOption getDefaultOption() {
        // A fresh option is built each time a client is created; existing clients keep theirs.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(mapLocalInterval);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(isOnceLocation);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(isOnceLocation);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        return mOption;
    }

    //定位监听
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Failed fixes are only logged, so they never reach the track or the map.
        if (aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                // In debug builds each coordinate gets a random offset of 0 to 0.1 degree, so the
                // recorded track and distance jitter.
                if (AppConfig.DEBUG) {
                    Random random = new Random();
                    latitude += random.nextDouble() * 0.1;
                    longitude += random.nextDouble() * 0.1;
                }
                // Every successful fix is stored whatever localType is, including while a stop is
                // pending.
                TripLocationManager.addLocation(latitude, longitude);
                LogUtils.d("定位坐标：latitude:" + latitude + "=longitude:" + longitude);
                // localType 4, set during a stop, suppresses the redraw so the map isn't changed
                // mid-request.
                if (localType == 1 || localType == 2) {
                    showCurrentLocation(latitude, longitude);
                }
                // The distance text is refreshed from the stored fixes 1 s after each fix.
                updateDistanceView();
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    //显示起点位置
    private void showStartLocation() {
        // The start coordinates must be numeric strings. clear() removes every earlier marker, so
        // only the start marker remains before the caller adds more.
        if (aMap != null) {
            LatLng latLng = new LatLng(Double.parseDouble(trip.realmGet$order_start_latitude())
                    , Double.parseDouble(trip.realmGet$order_start_longitude()));
            aMap.clear();
            MarkerOptions options = new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.start_location_icon));
            aMap.addMarker(options);
            //标记后，移动过去
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CameraUpdate update = CameraUpdateFactory.newCameraPosition(
                            new CameraPosition(latLng, 20, 60f, 60f));
                    aMap.animateCamera(update, 100, null);
                }
            }, 100);
        }
    }

    //显示当前位置
    private void showCurrentLocation(double latitude, double longitude) {
        // The start marker is redrawn first, because its clear() would otherwise wipe this marker.
        // This camera move is posted after the start one, so it runs last.
        showStartLocation();
        if (aMap != null) {
            LatLng latLng = new LatLng(latitude, longitude);
            MarkerOptions options = new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.riding_icon));
            aMap.addMarker(options);
            //标记后，移动过去
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CameraUpdate update = CameraUpdateFactory.newCameraPosition(
                            new CameraPosition(latLng, 20, 60f, 60f));
                    aMap.animateCamera(update, 100, null);
                }
            }, 100);
        }
    }

    //显示起点，终点
    private void showStartEndLocation() {
        if (trip != null && aMap != null) {
            LatLng startlatLng = null, endlatLng = null;
            // An endpoint is taken from the order only when both its longitude and latitude are
            // non-empty.
            if (!TextUtils.isEmpty(trip.realmGet$order_start_longitude()) && !TextUtils.isEmpty(trip.realmGet$order_start_latitude()))
                startlatLng = new LatLng(Double.parseDouble(trip.realmGet$order_start_latitude())
                        , Double.parseDouble(trip.realmGet$order_start_longitude()));
            if (!TextUtils.isEmpty(trip.realmGet$order_end_longitude()) && !TextUtils.isEmpty(trip.realmGet$order_end_latitude()))
                endlatLng = new LatLng(Double.parseDouble(trip.realmGet$order_end_latitude())
                        , Double.parseDouble(trip.realmGet$order_end_longitude()));

            // Missing endpoints come from a track. For a finished order with track JSON, the JSON
            // is parsed, and bad JSON leaves the list null. Otherwise the local fixes are used.
            if (startlatLng == null || endlatLng == null) {
                List<OrderBean> trips = null;
                if (trip.realmGet$order_status().equals("1") && !TextUtils.isEmpty(trip.realmGet$order_track())) {
                    try {
                        Gson gson = new Gson();
                        trips = gson.fromJson(trip.realmGet$order_track(), new TypeToken<List<OrderBean>>() {
                        }.getType());
                    } catch (JsonSyntaxException e) {
                    }
                } else {
                    trips = TripLocationManager.queryAllLocaions();
                }
                if (trips != null && trips.size() > 0) {
                    if (startlatLng == null) {
                        // Each track point keeps its position in the order_start_* fields. The
                        // first point gives the start and the last gives the end, and each is kept
                        // only if both values are greater than zero.
                        double start_la = Double.parseDouble(trips.get(0).realmGet$order_start_latitude());
                        double start_lo = Double.parseDouble(trips.get(0).realmGet$order_start_longitude());
                        if (start_la > 0 && start_lo > 0) {
                            startlatLng = new LatLng(start_la, start_lo);
                        }
                    }
                    if (endlatLng == null) {
                        //end
                        double end_la = Double.parseDouble(trips.get(trips.size() - 1).realmGet$order_start_latitude());
                        double end_lo = Double.parseDouble(trips.get(trips.size() - 1).realmGet$order_start_longitude());
                        if (end_la > 0 && end_lo > 0) {
                            endlatLng = new LatLng(end_la, end_lo);
                        }
                    }
                }
            }
            // Takes whichever endpoints were found, so a one-point result fits the camera around
            // that single point.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            if (startlatLng != null) builder.include(startlatLng);
            if (endlatLng != null) builder.include(endlatLng);
            LatLngBounds bounds = builder.build();

            // The bounds are fitted to the map width and 100 px less than its height, with 60 px
            // padding, once the map is laid out (a finished trip is shown from initView).
            mapView.post(() -> aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapView.getWidth(), mapView.getHeight() - 100, 60)));

            // Clearing removes earlier markers before only the start and end are drawn.
            aMap.clear();

            //画出起点，终点
            if (startlatLng != null) {
                // Start and end markers use different icons; a missing endpoint is just not drawn.
                MarkerOptions options = new MarkerOptions().position(startlatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.start_location_icon));
                aMap.addMarker(options);
            }

            if (endlatLng != null) {
                MarkerOptions options = new MarkerOptions().position(endlatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.end_location_icon));
                aMap.addMarker(options);
            }
        }
    }

    //画行程线路
    private void showDrawTripLine() {
        List<OrderBean> trips;
        if (trip.realmGet$order_status().equals("1") && !TextUtils.isEmpty(trip.realmGet$order_track())) {
            try {
                Gson gson = new Gson();
                trips = gson.fromJson(trip.realmGet$order_track(), new TypeToken<List<OrderBean>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                trips = null;
            }
        } else {
            trips = TripLocationManager.queryAllLocaions();
        }
        if (trips != null && trips.size() > 0) {
            List<LatLng> list = new ArrayList<LatLng>();
            for (int i = 0; i < trips.size(); i++) {
                double lat = Double.parseDouble(trips.get(i).realmGet$order_start_latitude());
                double lng = Double.parseDouble(trips.get(i).realmGet$order_start_longitude());
                LatLng latLng = new LatLng(lat, lng);
                list.add(latLng);
            }
            PolylineOptions polylineOptions = new PolylineOptions()
                    .addAll(list)
                    .width(5)
                    .color(Color.parseColor("#ff8d7e"));
            aMap.addPolyline(polylineOptions);
        }
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        if (mlocationClient != null) {
            // The client is stopped, destroyed and dropped. A second call does nothing, and
            // startLocation then builds a new client.
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the same events and navigation as the
        // title-bar back action.
        super.onBackPressed();
        goHomePage();
    }

    /**
     * Order list results aren't used by this screen.
     */
    @Override
    public void onOrderIndexSuccess(OrderGroupBean orderGroupBean) {

    }

    /**
     * Single-order lookups aren't used by this screen.
     */
    @Override
    public void onOrderInfoSuccess(OrderBean orderBean) {

    }

    /**
     * Set by the two ending paths; goHomePage reads it to decide on the update event.
     */
    private boolean isNeedUpdate = false;

    @Override
    public void onOrderDoneSuccess(OrderBean orderBean) {
        // The returned order replaces trip, so the finished view, the popup and the analytics use
        // the server's values.
        if (orderBean != null) {
            this.trip = orderBean;
            isNeedUpdate = true;
            updateLastTripView(orderBean);
            LogUtils.d(orderBean.toString());
            // Shows the end-of-ride popup anchored in the detail layout.
            PopWindowUtil.showOverPop(this, lin_mytripdetail, orderBean);

            HashMap<String, String> map = new HashMap<>();
            // Reports the final amount with the done event.
            map.put("order_total_amount", orderBean.realmGet$order_total_amount());
            MobclickAgent.onEvent(this, "user_trip_done_success", map);
        } else {
            // A null result is treated like a failure: the map redraws again and the stop button
            // works.
            localType = 1;
            ToastUtils.showShortToast("数据解析异常");
            LoadingDialog.stop();
            isStoping = false;
        }
    }

    @Override
    public void onFail(String tag, String code, String msg) {
        // Every failure restores redraws and the stop button before the code is checked.
        localType = 1;
        isStoping = false;
        ToastUtils.showShortToast(msg);
        LoadingDialog.stop();
        //重复结束订单的情况
        if (code.equals("70005")) {
            endTripByNotfound();
        }
    }

    //重复结束订单的情况，直接返回首页
    private void endTripByNotfound() {
        // Repeats updateLastTripView's teardown but draws no fare, distance or markers. It then
        // leaves with isNeedUpdate true, so both back events are posted.
        initTitleBar("骑行详情", v -> goHomePage(), -1, null);
        //结束时间计算
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        //停止额定位
        stopLocation();
        btnstopride.setVisibility(View.GONE);
        mytrip_commit.setVisibility(View.GONE);
        TripLocationManager.clearLocationsWithTrip();//清除数据
        ShowNotifiUtils.cancelRidingNotification();
        AppConfig.trip = null;
        if (AppConfig.user != null) {
            AppConfig.user.user_cycling = "0";
        }
        isStoping = false;
        LoadingDialog.stop();
        isNeedUpdate = true;
        goHomePage();
    }
}
