/*
 * A step in fault reporting. initView starts a single location request. onLocationChanged turns
 * the result into a Report with coordinates and address, then opens FaultActivity with that report
 * and the trip this screen was given. When FaultActivity returns, with any result, this screen
 * closes as well, so the user lands back where reporting started.
 */
package com.ralnoro.modena.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.utils.LogUtils;
import com.ralnoro.modena.R;
import com.ralnoro.modena.data.bean.Report;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.mvp.presenter.BasePresenter;
import com.ralnoro.modena.utils.ActivityJumpUtil;

/**
 * 故障定位：定位一次，把位置填入 Report，连同行程（可为空）交给故障上报界面；上报界面关闭后本界面也关闭
 */
public class FaultLocationActivity extends BaseActivity implements AMapLocationListener {

    /**
     * Created in initView and released in onDestroy; onDestroy relies on initView having run.
     */
    private AMapLocationClient mlocationClient;

    /**
     * This screen makes no requests, so it has no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fault_location;
    }

    @Override
    protected void initView() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        mlocationClient.setLocationListener(this);
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //单次定位，并返回逆地理地址信息
        mOption.setOnceLocation(true);
        mOption.setNeedAddress(true);
        mlocationClient.setLocationOption(mOption);
        mlocationClient.startLocation();
    }

    /**
     * A failed fix still opens the report, with 0,0 and an empty address.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Coordinates start at 0, so a failed or null fix yields String.valueOf(0.0), that is
        // "0.0", for both fields.
        double latitude = 0;
        double longitude = 0;
        Report report = new Report();
        // When aMapLocation is null, neither branch runs and nothing is logged; the report is
        // still sent, with address left null.
        if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            latitude = aMapLocation.getLatitude();
            longitude = aMapLocation.getLongitude();
            report.address = aMapLocation.getAddress();
        } else if (aMapLocation != null) { // 定位失败
            LogUtils.d("定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
        }
        report.longitude = String.valueOf(longitude);
        report.latitude = String.valueOf(latitude);

        Bundle bundle = new Bundle();
        // The trip is passed through unchanged; if the caller supplied none, TRIP_KEY is stored as
        // null.
        bundle.putSerializable(Constant.TRIP_KEY, getIntent().getSerializableExtra(Constant.TRIP_KEY));
        bundle.putSerializable(Constant.LOCATION_ADDRESS_KEY, report);
        // Request code 0 makes FaultActivity's return arrive in onActivityResult.
        ActivityJumpUtil.next(this, FaultActivity.class, bundle, 0);
    }

    /**
     * FaultActivity has closed, sent or not, so this screen closes as well and its own caller gets
     * a result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityJumpUtil.goBack(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client created in initView.
        mlocationClient.onDestroy();
    }
}
