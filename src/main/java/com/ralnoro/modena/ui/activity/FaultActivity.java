/*
 * Fault report form for a bike. The user fills in an address, a description and a bike number, and
 * picks two photos, a far shot and a close shot. The photos are compressed one after the other and
 * then sent with the report through FaultPresenter. Picking starts in checkPermission; the
 * picker's result returns in onActivityResult, where flag decides which slot the first photo
 * fills. Submission runs as a chain of Handler messages driven by compressIndex, and getReportSend
 * or onFail ends it by stopping the loading dialog.
 */
package com.ralnoro.modena.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.BarUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.OrderBean;
import com.ralnoro.modena.data.bean.Report;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.mvp.presenter.FaultPresenter;
import com.ralnoro.modena.mvp.view.FaultView;
import com.ralnoro.modena.ui.widget.LoadingDialog;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.ralnoro.modena.utils.CommonUtility;
import com.ralnoro.modena.utils.EventManager;
import com.ralnoro.modena.utils.luban.Luban;
import com.ralnoro.modena.utils.luban.OnCompressListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.widget.MultiPickResultView;

public class FaultActivity extends BaseActivity<FaultPresenter> implements FaultView {

    @BindView(R.id.iv_falut_far)
    ImageView iv_falut_far;
    @BindView(R.id.iv_falut_close)
    ImageView iv_falut_close;

    @BindView(R.id.edit_fault_address)
    EditText edit_fault_address;

    @BindView(R.id.edit_fault_summary)
    EditText edit_fault_summary;

    @BindView(R.id.edit_fault_bikenumber)
    EditText edit_fault_bikenumber;

    @BindView(R.id.multipickresultview)
    MultiPickResultView mMultipickresultview;

    /**
     * Which image slot was tapped last, false for the far slot and true for the close slot; it is
     * read when the picker result arrives.
     */
    boolean flag = false;

    /**
     * Paths of the far (file1Str) and close (file2Str) photos. They are empty until picked and are
     * replaced by the compressed file paths during submission.
     */
    String file1Str = "";
    String file2Str = "";
    private int maxImageCount = 2;

    ArrayList<String> listPic;
    ArrayList<String> listClose;
    ArrayList<String> listFar;
    private int compressIndex = 0;//当前压缩项下标

    private OrderBean trip = null;

    private Report report = null;
    private String isNeedDone = "0";

    /**
     * Drives submission as a small state machine: message 1 resets and starts compression, 100
     * carries a compressed file, and -1 reports a compression error.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Stores the compressed result under the current index. For example, with
            // compressIndex 1, file1Str becomes the compressed path, and since 1 < 2 the second
            // file is compressed next; at index 2 the report is sent.
            if (msg.what == 100) {
                if (compressIndex == 1) {
                    file1Str = msg.obj.toString();
                } else if (compressIndex == 2) {
                    file2Str = msg.obj.toString();
                }
                if (compressIndex < maxImageCount) {
                    startCompressFile();
                } else {
                    startReportFault();//故障上报请求
                }
            } else if (msg.what == 1) {
                // Resetting to 0 makes the next startCompressFile pick the first photo.
                compressIndex = 0;
                startCompressFile();
            } else if (msg.what == -1) {
                // A compression error ends the chain: the loading dialog closes and the form stays
                // open for another try.
                ToastUtils.showShortToast("图片处理异常");
                LoadingDialog.stop();
            }
        }
    };

    @Override
    protected FaultPresenter createPresenter() {
        return new FaultPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fault;
    }

    @Override
    protected void initView() {
        //状态栏颜色
        BarUtils.setColor(this, Color.WHITE, 50);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // The window is narrowed to 94% of the display width. For example, 1080 px becomes 1015,
        // because the int cast truncates 1015.2.
        p.width = (int) (d.getWidth() * 0.94);    //宽度设置为屏幕的0.94
        this.getWindow().setAttributes(p);     //设置生效

        // Both extras come from the launching intent; report supplies the longitude, latitude and
        // address later sent with the fault.
        trip = (OrderBean) getIntent().getExtras().getSerializable("TRIP_KEY");
        report = (Report) getIntent().getExtras().getSerializable("LOCATION_ADDRESS_KEY");
        // A trip in the extras marks the report as tied to a ride ("1") and pre-fills its bike
        // number; without one the flag stays "0".
        if (trip == null) {
            isNeedDone = "0";
        } else {
            isNeedDone = "1";
            if (!TextUtils.isEmpty(trip.realmGet$bicycle_number())) {
                edit_fault_bikenumber.setText(trip.realmGet$bicycle_number());
            }
        }

        mMultipickresultview.init(this, 1, null);
    }

    @OnClick({R.id.iv_falut_far, R.id.iv_falut_close, R.id.lin_fault_report, R.id.fault_close_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each image tap records its slot in flag before opening the picker.
            case R.id.iv_falut_far:
                flag = false;
                checkPermission();
                break;
            case R.id.iv_falut_close:
                flag = true;
                checkPermission();
                break;
            case R.id.lin_fault_report:
                faultReport();
                break;
            case R.id.fault_close_icon:
                ActivityJumpUtil.goBack(this);
                break;
            default:
                break;
        }
    }

    /**
     * 故障上报
     */
    private void faultReport() {
        String landmark = edit_fault_address.getText().toString();
        String summary = edit_fault_summary.getText().toString();
        String bikenumber = edit_fault_bikenumber.getText().toString();

        // The checks run in order and only the first missing item is reported; both photo paths
        // must be set before compression starts.
        if (TextUtils.isEmpty(landmark)) {
            ToastUtils.showShortToast("请填写故障地址");
        } else if (TextUtils.isEmpty(summary)) {
            ToastUtils.showShortToast("请填写故障描述");
        } else if (TextUtils.isEmpty(bikenumber)) {
            ToastUtils.showShortToast("请填写单车编号");
        } else if (TextUtils.isEmpty(file1Str) || TextUtils.isEmpty(file2Str)) {
            ToastUtils.showShortToast("请上传两张照片");
        } else {
            LoadingDialog.show();
            handler.sendEmptyMessage(1);//先压缩照片然后再创建请求
        }
    }

    /**
     * Reads the form fields again at send time and sends the compressed paths; report must be
     * non-null here, since its fields are dereferenced.
     */
    private void startReportFault() {
        String landmark = edit_fault_address.getText().toString();
        String summary = edit_fault_summary.getText().toString();
        String bikenumber = edit_fault_bikenumber.getText().toString();
        //故障上报
        getPresenter().getReportSend(AppConfig.user.user_token, bikenumber, report.longitude, report.latitude, report.address, landmark, "", summary, file1Str, file2Str, isNeedDone);
    }

    /**
     * Increments compressIndex before choosing the path, so the first call after a reset
     * compresses file1Str and the second compresses file2Str. The handler then stores each result
     * under the same index.
     */
    private void startCompressFile() {
        String filepath = "";
        compressIndex++;
        if (compressIndex == 1) {
            filepath = file1Str;
        } else if (compressIndex == 2) {
            filepath = file2Str;
        }

        compressFile(filepath, handler);
    }

    private void compressFile(String filepath, Handler handler) {
        File file = new File(filepath);
        // Compression results reach the listener below, which turns them into Messages (100 with
        // the File, -1 with the error text) so the handler processes them on its own thread.
        Luban.get(this).load(file).putGear(3).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                if (null != handler) {
                    Message message = new Message();
                    message.what = 100;
                    message.obj = file;//压缩成功后调用，返回压缩后的图片文件
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != handler) {
                    Message message = new Message();
                    message.what = -1;
                    message.obj = e.getMessage();
                    handler.sendMessage(message);
                }
            }
        }).launch();//启动压缩

    }

    /**
     * From API 23 on, storage and camera permissions are requested at runtime before the picker
     * opens; a refusal only shows a toast. The picker allows up to maxImageCount photos, and its
     * result comes back in onActivityResult.
     */
    private void checkPermission() {
        if (CommonUtility.isApi23After()) {
            getRxPermissions().request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA").subscribe(granted -> {
                if (granted) {
                    PhotoPicker.builder()
                            .setPhotoCount(maxImageCount)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .start(this);
                } else {
                    ToastUtils.showShortToast("您拒绝了授权，请同意授权");
                }
            });
        } else {
            PhotoPicker.builder()
                    .setPhotoCount(maxImageCount)
                    .setShowCamera(true)
                    .setShowGif(true)
                    .start(this);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initBackPicList(requestCode, resultCode, data);
    }

    /**
     * Lets the pick view absorb the picker result, then reads its photo list and places the paths
     * into the slots according to flag.
     */
    private void initBackPicList(int requestCode, int resultCode, Intent data) {
        mMultipickresultview.onActivityResult(requestCode, resultCode, data);
        listPic = mMultipickresultview.getPhotos();
        // An empty photo list leaves both slots and paths as they were.
        if (listPic.size() > 0) {
            if (listPic.size() == 1) {
                if (flag) {
                    File file = new File(listPic.get(0).toString());
                    // A path whose file does not exist is skipped, so the slot keeps its previous
                    // image and path.
                    if (file.exists()) {
                        Glide.with(this).load(file).into(iv_falut_close);
                        file2Str = listPic.get(0).toString();
                    }

                } else {
                    File file1 = new File(listPic.get(0).toString());
                    if (file1.exists()) {
                        Glide.with(this).load(file1).into(iv_falut_far);
                        file1Str = listPic.get(0).toString();
                    }
                }

            } else if (listPic.size() == 2) {
                // With two photos, the first fills the tapped slot and the second the other one.
                // Each path is kept under the name of the slot that shows it: file1Str far,
                // file2Str close.
                if (!flag) {
                    File file1 = new File(listPic.get(0).toString());
                    if (file1.exists()) {
                        Glide.with(this).load(file1).into(iv_falut_far);
                        file1Str = listPic.get(0).toString();
                    }

                    File file2 = new File(listPic.get(1).toString());
                    if (file2.exists()) {
                        Glide.with(this).load(file2).into(iv_falut_close);
                        file2Str = listPic.get(1).toString();
                    }

                } else {
                    File file1 = new File(listPic.get(0).toString());
                    if (file1.exists()) {
                        Glide.with(this).load(file1).into(iv_falut_close);
                        file2Str = listPic.get(0).toString();
                    }

                    File file2 = new File(listPic.get(1).toString());
                    if (file2.exists()) {
                        Glide.with(this).load(file2).into(iv_falut_far);
                        file1Str = listPic.get(1).toString();
                    }

                }
            }
        }
    }

    /**
     * Success posts REPORT_FAULT_SUCCESS_KEY for listeners, stops the loading dialog, closes the
     * screen and logs an analytics event.
     */
    @Override
    public void getReportSend(String value) {
        EventManager.post(Constant.REPORT_FAULT_SUCCESS_KEY, "");
        ToastUtils.showShortToast("故障上报成功");
        LoadingDialog.stop();
        ActivityJumpUtil.goBack(this);
        MobclickAgent.onEvent(this, "user_report_fault_success");
    }

    @Override
    public void onFail(String tag, String code, String msg) {
        ToastUtils.showShortToast(msg);
        LoadingDialog.stop();
    }
}
