/*
 * Shows the signed-in user's profile from the global AppConfig.user and lets the user change the
 * avatar, nickname, gender and birth date, or sign out. Profile edits go through the presenter's
 * userUpdate call, and the outcome comes back through userUpdateSuccess or onFail, which also stop
 * the loading dialog. An avatar change runs as a chain: the picker result reaches
 * onActivityResult, initPic compresses the first photo with Luban, the compress listener posts a
 * message to the handler, and the handler uploads the file. The cached avatar path stored under
 * the "HEADERCACHE" preference key is read by init, written by userUpdateSuccess and removed by
 * userQuit.
 */
package com.ralnoro.modena.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.BarUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.UserBean;
import com.ralnoro.modena.data.constant.Constant;
import com.ralnoro.modena.interfaces.OnTaskCompleted;
import com.ralnoro.modena.mvp.presenter.UpdatePresenter;
import com.ralnoro.modena.mvp.view.UpdateView;
import com.ralnoro.modena.ui.AppApplicationLike;
import com.ralnoro.modena.ui.widget.CircleImageView;
import com.ralnoro.modena.ui.widget.EditorDialog;
import com.ralnoro.modena.ui.widget.LoadingDialog;
import com.ralnoro.modena.ui.widget.pickers.listeners.OnItemPickListener;
import com.ralnoro.modena.ui.widget.pickers.picker.DatePicker;
import com.ralnoro.modena.utils.ActivityJumpUtil;
import com.ralnoro.modena.utils.CommonUtility;
import com.ralnoro.modena.utils.DialogUtils;
import com.ralnoro.modena.utils.EventManager;
import com.ralnoro.modena.utils.GetImageCacheAsyncTask;
import com.ralnoro.modena.utils.PickerUtils;
import com.ralnoro.modena.utils.luban.Luban;
import com.ralnoro.modena.utils.luban.OnCompressListener;

import java.io.File;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.iwf.photopicker.PhotoPicker;

/**
 * 个人中心
 *
 */
public class PersonalActivity extends BaseActivity<UpdatePresenter> implements UpdateView {

    @BindView(R.id.bg_top)
    ImageView bg_top;
    @BindView(R.id.ic_head_cir)
    CircleImageView mIcHeadCir;
    @BindView(R.id.tv_personal_head_name)
    TextView mTvPersonalHeadName;
    @BindView(R.id.tv_personal_name)
    TextView mTvPersonalName;
    @BindView(R.id.tv_personal_sex)
    TextView mTvPersonalSex;
    @BindView(R.id.tv_personal_birth)
    TextView mTvPersonalBirth;
    @BindView(R.id.tv_personal_mobile)
    TextView mTvPersonalMobile;

    /**
     * Blur used whenever the avatar is drawn as the top background; it is created in init and
     * reused by userUpdateSuccess, so init has to run before an update can succeed.
     */
    BlurTransformation blurTransformation;
    /**
     * Absolute path of the most recently compressed avatar file, set by the handler just before
     * the upload.
     */
    String filePath = "";

    @Override
    protected UpdatePresenter createPresenter() {
        return new UpdatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initView() {
        BarUtils.setColor(this, Color.WHITE, 50);
        initTitleBar("个人信息");
        init();
    }

    /**
     * Fills both avatar images and every text row from AppConfig.user. It runs from initView and
     * again after an update that kept the same avatar URL, so the rows show the user returned by
     * the server.
     */
    private void init() {
        // Blur radius 6 with sampling 2, per the BlurTransformation constructor.
        blurTransformation = new BlurTransformation(this, 6, 2);
        // The circular head prefers the locally cached file; if no path is stored or the file is
        // gone, GetImageCacheAsyncTask fetches the avatar URL and hands a file path to its
        // callback.
        String filepathstr = AppApplicationLike.spUtils.getString("HEADERCACHE",null);
        if (CommonUtility.isFileExist(filepathstr)){
            Glide.with(this).load(filepathstr).crossFade(100).into(mIcHeadCir);
        }else {
            new GetImageCacheAsyncTask(PersonalActivity.this, new OnTaskCompleted() {
                @Override
                public void onTaskCompleted(String filepath) {
                    // The callback arrives after the task finishes, so the load is made only when
                    // canLoadImages allows it.
                    if (canLoadImages())
                        Glide.with(PersonalActivity.this).load(filepath).crossFade(100).error(R.drawable.ic_personal_head).into(mIcHeadCir);
                }
            }).execute(AppConfig.user.user_avatar);
        }
        // With no avatar URL the background shows the default head drawable without blur;
        // otherwise it makes the same cache-or-fetch choice as the head, with the blur applied.
        if (TextUtils.isEmpty(AppConfig.user.user_avatar)) {
            Glide.with(this).load(R.drawable.ic_personal_head).crossFade(100).placeholder(R.drawable.ic_personal_head).error(R.drawable.ic_personal_head).into(bg_top);
        } else {
            filepathstr = AppApplicationLike.spUtils.getString("HEADERCACHE",null);
            if (CommonUtility.isFileExist(filepathstr)){
                Glide.with(this).load(filepathstr).crossFade(100).bitmapTransform(blurTransformation).into(bg_top);
            }else {
                new GetImageCacheAsyncTask(PersonalActivity.this, new OnTaskCompleted() {
                    @Override
                    public void onTaskCompleted(String filepath) {
                        if (canLoadImages())
                            Glide.with(PersonalActivity.this).load(filepath).crossFade(100).error(R.drawable.ic_personal_head).bitmapTransform(blurTransformation).into(bg_top);
                    }
                }).execute(AppConfig.user.user_avatar);
            }
        }
        mTvPersonalHeadName.setText(TextUtils.isEmpty(AppConfig.user.user_nickname) ? "未设置" : AppConfig.user.user_nickname);
        mTvPersonalName.setText(TextUtils.isEmpty(AppConfig.user.user_nickname) ? "未设置" : AppConfig.user.user_nickname);
        // Gender "male" shows 男, any other non-empty value shows 女, and an empty value shows 未设置.
        mTvPersonalSex.setText(TextUtils.isEmpty(AppConfig.user.user_gender) ? "未设置": (AppConfig.user.user_gender.equals("male") ? "男" : "女"));
        mTvPersonalBirth.setText(TextUtils.isEmpty(AppConfig.user.user_dob) ? "未设置" : AppConfig.user.user_dob);
        mTvPersonalMobile.setText(TextUtils.isEmpty(AppConfig.user.user_mobile) ? "未设置" : AppConfig.user.user_mobile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts an OK result from either the picker's request code or 666; the photo list is
        // read from "SELECTED_PHOTOS" only when data is non-null.
        if (resultCode == RESULT_OK
                && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == 666)) {
            if (data != null) {
                List<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                initPic(photos);
            }
        }
    }

    /**
     * Only the first photo is used, matching the picker's count of 1. The loading dialog shown
     * here is stopped by the handler on a compression error, or later by userUpdateSuccess or
     * onFail.
     */
    private void initPic(List<String> photos) {
        LoadingDialog.show();
        compressFile(photos.get(0),handler);
    }

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 100 carries the compressed File, which is uploaded with empty strings for
            // nickname, gender and birth date.
            if (msg.what == 100){
                File file = (File) msg.obj;
                filePath = file.getAbsolutePath();
                getPresenter().userUpdate(AppConfig.user.user_token,"","","",file);
            }else if(msg.what == -1){
                ToastUtils.showShortToast("图片处理异常");
                LoadingDialog.stop();
            }
        }
    };

    private void compressFile(String filepath,final Handler handler) {
        final File file = new File(filepath);
        // Compresses the picked file at gear 3; the listener sends the result to the handler as
        // message 100 with the output File, or -1 with the error message, so the upload starts
        // from the handler.
        Luban.get(PersonalActivity.this).load(file).putGear(3).setCompressListener(
                new OnCompressListener() {
                    @Override public void onStart() {
                    }

                    @Override public void onSuccess(File f) {
                        if (handler != null){
                            Message message = new Message();
                            message.what = 100;
                            message.obj = f;
                            handler.sendMessage(message);
                        }
                    }

                    @Override public void onError(Throwable e) {
                        if (handler != null){
                            Message message = new Message();
                            message.what = -1;
                            message.obj = e.getMessage();
                            handler.sendMessage(message);
                            // Together with the handler's -1 branch, this stops the loading dialog
                            // twice on a compression error.
                            LoadingDialog.stop();
                        }
                    }
                }).launch();
    }

    /**
     * One handler serves all six bound rows, switching on the clicked view's id.
     */
    @OnClick({ R.id.lin_personal_head, R.id.rel_modify_name, R.id.rel_modify_sex, R.id.rel_modify_birth, R.id.rel_modify_tel,R.id.lin_quit })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_personal_head:
                PhotoPicker.builder()
                        .setPhotoCount(1).setGridColumnCount(3)
                        .start(PersonalActivity.this);
                break;
            case R.id.rel_modify_name:
                modifyName();
                break;
            case R.id.rel_modify_sex:
                // The listener is set before showSexPicker so the pick reaches it. The chosen
                // label is shown at once, and 男 is sent as "male" while any other item is sent as
                // "female"; no loading dialog is shown on this path.
                PickerUtils.sexListener(new OnItemPickListener() {
                    @Override
                    public void onItemPicked(int index, Object item) {
                        mTvPersonalSex.setText((String) item);
                        getPresenter().userUpdate(AppConfig.user.user_token,"","男".equals(item) ? "male" : "female","",null);
                    }
                });
                PickerUtils.showSexPicker();
                break;
            case R.id.rel_modify_birth:
                // The date is shown and sent as the three picker strings joined with hyphens, so
                // year 1990, month 05 and day 12 become "1990-05-12".
                PickerUtils.dateListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mTvPersonalBirth.setText(year + "-" + month + "-" + day);
                        getPresenter().userUpdate(AppConfig.user.user_token,"","",year + "-" + month + "-" + day,null);
                    }
                });
                PickerUtils.showDatePicker();
                break;
            case R.id.rel_modify_tel:
                // Phone changes are handed over to MyPhoneActivity instead of going through
                // userUpdate here.
                ActivityJumpUtil.next(PersonalActivity.this, MyPhoneActivity.class);
                break;
            case R.id.lin_quit:
                userQuit();
                break;
            default:
                break;
        }
    }

    private void modifyName() {
        final EditorDialog dialog = new EditorDialog(this);
        dialog.setMsg("修改昵称");
        // Pre-fills the hint with the current nickname; calling isEmpty requires user_nickname to
        // be non-null.
        dialog.setHintName(AppConfig.user.user_nickname.isEmpty() ? "" : AppConfig.user.user_nickname);
        dialog.setOKOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input leaves the dialog open with a prompt; non-empty input shows the
                // loading dialog, sends only the nickname and closes the dialog.
                if (!TextUtils.isEmpty(dialog.getEditString())) {
                    LoadingDialog.show();
                    getPresenter().userUpdate(AppConfig.user.user_token,dialog.getEditString(),"","",null);
                    dialog.dismiss();
                } else {
                    ToastUtils.showShortToast("请输入昵称");
                }
            }
        });
        dialog.setNoOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void userQuit(){
        DialogUtils.showOKCancleDialog(PersonalActivity.this, "您确定要退出登录吗？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-out clears the stored user and settings strings, removes the cached avatar
                // path and nulls AppConfig.user before jumping to LoginActivity with
                // FLAG_ACTIVITY_CLEAR_TOP.
                AppApplicationLike.spUtils.putString("USER_BEAN_KEY","");
                AppApplicationLike.spUtils.putString("SYSTEM_SETTINGS_BEAN_KEY","");
                AppApplicationLike.spUtils.remove("HEADERCACHE");
                AppConfig.user = null;
                DialogUtils.cancelOKCancleDialog();
                ToastUtils.showShortToast("退出成功");
                ActivityJumpUtil.next(PersonalActivity.this,LoginActivity.class,Intent.FLAG_ACTIVITY_CLEAR_TOP, R.anim.alpha_anim_in,R.anim.alpha_anim_out);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.cancelOKCancleDialog();
            }
        });
    }

    @Override
    public void userUpdateSuccess(UserBean userBean) {
        // Compares the old avatar URL with the returned one. When they differ, the user is
        // replaced, the blurred background is reloaded from the new URL and the new image is
        // fetched; the callback stores its path under HEADERCACHE, updates the head, posts the
        // user event and stops the dialog, so those steps wait for the download.
        if (!AppConfig.user.user_avatar.equals(userBean.user_avatar)){
            AppConfig.user = userBean;
            Glide.with(this).load(userBean.user_avatar).crossFade(100).error(R.drawable.ic_personal_head).bitmapTransform(blurTransformation).into(bg_top);
            new GetImageCacheAsyncTask(PersonalActivity.this, new OnTaskCompleted() {
                @Override
                public void onTaskCompleted(String filepath) {
                    // The path is stored before canLoadImages is checked, so the cache is updated
                    // even when the head is not redrawn.
                    AppApplicationLike.spUtils.putString("HEADERCACHE",filepath);
                    if (canLoadImages())
                        Glide.with(PersonalActivity.this).load(filepath).error(R.drawable.ic_personal_head).into(mIcHeadCir);
                    EventManager.post(Constant.USER_BEAN_EVENT_KEY,AppConfig.user);
                    LoadingDialog.stop();
                }
            }).execute(AppConfig.user.user_avatar);
        }else {
            // With the same avatar URL, init redraws everything from the new user, and the event
            // is posted and the dialog stopped right away.
            AppConfig.user = userBean;
            init();
            EventManager.post(Constant.USER_BEAN_EVENT_KEY,AppConfig.user);
            LoadingDialog.stop();
        }
    }

    /**
     * Shows the message passed in and stops the loading dialog that an update may have shown.
     */
    @Override
    public void onFail(String tag, String code, String msg) {
        ToastUtils.showShortToast(msg);
        LoadingDialog.stop();
    }
}
