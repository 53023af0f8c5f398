/*
 * Hosts a QR-code camera view and hands the first decoded text back to whichever screen listens
 * for it. Decoding is turned on in initView, and the camera follows the visible lifecycle: it
 * opens in onStart, closes in onStop and is released in onDestroy. A successful decode vibrates
 * the phone, posts the raw text through EventManager under QRCODE_SCAN_RESULT_KEY and closes this
 * screen. A button toggles the flashlight, asking for camera permission first when
 * CommonUtility.isApi23After() is true.
 */
package com.ralnoro.modena.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.utils.BarUtils;
import com.blankj.utilcode.utils.LogUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.ralnoro.modena.R;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.mvp.presenter.BasePresenter;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.ralnoro.modena.utils.CommonUtility;
import com.ralnoro.modena.utils.EventManager;
import com.ralnoro.modena.utils.FlashLightUtils;

public class QRCodeScanActivity extends BaseActivity
        implements QRCodeView.Delegate {


    @BindView(R.id.zxingview)
    QRCodeView mQRCodeView;
    @BindView(R.id.btn_flight_switch)
    Button btn_flight_switch;


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode_scan;
    }

    @Override
    protected void initView() {
        BarUtils.setColor(this, Color.WHITE, 50);
        // Titles the bar with the scan-to-unlock label; its back action leaves with the same
        // centre pop animation used everywhere else here.
        initTitleBar("扫码开锁", view -> {
            ActivityJumpUtil.goBack(QRCodeScanActivity.this, -1, R.anim.popdis_center_anim);
        }, -1, null);
        // The delegate is set before startSpot, so results from the recognition that is about to
        // start reach this activity's callbacks.
        mQRCodeView.setDelegate(this);
        mQRCodeView.startSpot();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Opening the camera here and closing it in onStop means it is free while the screen is
        // hidden and reopens when the user returns.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // The text is posted without any check of its content, so every subscriber to
        // QRCODE_SCAN_RESULT_KEY must parse or reject it.
        LogUtils.d("result:" + result);
        vibrate();
        EventManager.post(Constant.QRCODE_SCAN_RESULT_KEY, result);
        ActivityJumpUtil.goBack(QRCodeScanActivity.this, -1, R.anim.popdis_center_anim);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only a toast is shown; the screen stays open with no camera preview.
        ToastUtils.showShortToast("打开相机异常");
    }

    @OnClick(R.id.btn_input_bike_number)
    public void btnInputBikeNoClick() {
        // Leaves without posting any result, so listeners waiting on QRCODE_SCAN_RESULT_KEY
        // receive nothing.
        ActivityJumpUtil.goBack(QRCodeScanActivity.this, -1, R.anim.popdis_center_anim);
    }

    @OnClick(R.id.btn_flight_switch)
    public void flash_switch() {
        // The torch needs the camera, so camera permission is requested first; if it is denied
        // only a toast appears, and neither the torch nor the icon changes.
        if (CommonUtility.isApi23After()) {
            getRxPermissions().request(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            FlashLightUtils.flashlightUtils();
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
        // The state is read after the toggle, so the icon follows the torch's new state:
        // torch_icon_ when it is on, torch_icon when it is off.
        if (FlashLightUtils.isFlashlightOn()) {
            btn_flight_switch.setBackground(ContextCompat.getDrawable(this, R.drawable.torch_icon_));
        } else {
            btn_flight_switch.setBackground(ContextCompat.getDrawable(this, R.drawable.torch_icon));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityJumpUtil.goBack(QRCodeScanActivity.this, -1, R.anim.popdis_center_anim);
    }
}
