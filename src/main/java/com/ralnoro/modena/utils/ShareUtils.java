/*
 * Sends share requests to QQ, QZone, WeChat, WeChat Moments and Sina Weibo through ShareSDK. The
 * plain variants take the title, description, image and link from AppConfig.systemInfoBean.share,
 * and the event variants take them from the given EventBean's event_share. Every variant replaces
 * the "[user_id]" placeholder in the link with AppConfig.user.user_id, so that user must be loaded
 * first. All platforms report back to the single shared mActionListener, which toasts the outcome
 * and stops LoadingDialog on the main thread.
 */
package com.ralnoro.modena.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.utils.LogUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.EventBean;
import com.ralnoro.modena.ui.widget.LoadingDialog;

import java.util.HashMap;

public class ShareUtils {



    /**
     * One listener is shared by every share method. Each of its three outcomes posts
     * LoadingDialog.stop() to the main looper, so the dialog is closed on the UI thread whichever
     * thread delivers the callback.
     */
    public static PlatformActionListener mActionListener = new PlatformActionListener() {
        @Override
        public void onError(Platform platform, int arg1, Throwable arg2) {
            ToastUtils.showShortToast("分享失败");
            // Logs the platform, the error code and the throwable so a failed share can be traced.
            LogUtils.d("Platform" + platform + "---arg1" + arg1 + "---Throwable" + arg2);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog.stop();
                }
            });
        }

        @Override
        public void onComplete(Platform platform, int arg1, HashMap arg2) {
            ToastUtils.showShortToast("分享成功");
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog.stop();
                }
            });
        }

        @Override
        public void onCancel(Platform platform, int arg0) {
            ToastUtils.showShortToast("取消分享");
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog.stop();
                }
            });
        }
    };

    public static void ShareQQ(Context context) {
        QQ.ShareParams sp = new QQ.ShareParams();
        sp.setTitle(AppConfig.systemInfoBean.share.title);
        // The link is a template: with the link "share?uid=[user_id]" and user_id "42", the title
        // URL becomes "share?uid=42". String.replace throws NullPointerException when user_id is
        // null.
        sp.setTitleUrl(AppConfig.systemInfoBean.share.link.replace("[user_id]",AppConfig.user.user_id));
        sp.setText(AppConfig.systemInfoBean.share.desc);
        sp.setImageUrl(AppConfig.systemInfoBean.share.image);

        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(mActionListener); //设置分享事件回调
        // The listener is attached before share is called; without it the result toast and the
        // dialog dismissal would not happen.
        qq.share(sp);
    }


    public static void ShareQZone() {
        QZone.ShareParams sp = new QZone.ShareParams();
        sp.setTitle(AppConfig.systemInfoBean.share.title);
        sp.setTitleUrl(AppConfig.systemInfoBean.share.link.replace("[user_id]",AppConfig.user.user_id)); // 标题的超链接
        sp.setText(AppConfig.systemInfoBean.share.desc);
        sp.setImageUrl(AppConfig.systemInfoBean.share.image);
        // QZone also takes a site name and a site URL, and here the share title and the same
        // substituted link fill them.
        sp.setSite(AppConfig.systemInfoBean.share.title);
        sp.setSiteUrl(AppConfig.systemInfoBean.share.link.replace("[user_id]",AppConfig.user.user_id));
        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        qzone.setPlatformActionListener(mActionListener); // 设置分享事件回调 // 执行图文分享
        qzone.share(sp);
    }

    public static void ShareWX(Context context) {
        Wechat.ShareParams sp = new Wechat.ShareParams();
        // The webpage share type makes the URL set below the target of the share.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(AppConfig.systemInfoBean.share.title);
        sp.setText(AppConfig.systemInfoBean.share.desc);
        sp.setImageUrl(AppConfig.systemInfoBean.share.image);
        sp.setUrl(AppConfig.systemInfoBean.share.link.replace("[user_id]",AppConfig.user.user_id));

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME); //分享链接
        wechat.setPlatformActionListener(mActionListener); //设置分享事件回调
        wechat.share(sp);
    }


    public static void shareWechatMoment(Context context){

        WechatMoments.ShareParams sp=new WechatMoments.ShareParams();
        // Uses the same parameters as ShareWX, but they are sent to Moments through the
        // WechatMoments platform.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(AppConfig.systemInfoBean.share.title);
        sp.setText(AppConfig.systemInfoBean.share.desc);
        sp.setImageUrl(AppConfig.systemInfoBean.share.image);
        sp.setUrl(AppConfig.systemInfoBean.share.link.replace("[user_id]",AppConfig.user.user_id));
        Platform wechatmoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatmoments.setPlatformActionListener(mActionListener); // 设置分享事件回调
        wechatmoments.share(sp);
    }

    public static void ShareSina(Context context) {
        SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
        // Weibo is shared as an image with text, and no URL field is set. The link is therefore
        // appended to the description after a space: "Ride now" plus "share?uid=42" gives "Ride
        // now share?uid=42".
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setText(AppConfig.systemInfoBean.share.desc+" "
                +AppConfig.systemInfoBean.share.link.replace("[user_id]",AppConfig.user.user_id));
        sp.setImageUrl(AppConfig.systemInfoBean.share.image);

        Platform sinaweibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        sinaweibo.setPlatformActionListener(mActionListener); //设置分享事件回调
        sinaweibo.share(sp);
    }


    /**
     * The event variants mirror the plain ones but read everything except the user id from
     * eventBean.event_share, which must be non-null.
     */
    public static void eventShareQQ(Context context,EventBean eventBean) {
        QQ.ShareParams sp = new QQ.ShareParams();
        sp.setTitle(eventBean.event_share.title);
        sp.setTitleUrl(eventBean.event_share.link.replace("[user_id]",AppConfig.user.user_id));
        sp.setText(eventBean.event_share.desc);
        sp.setImageUrl(eventBean.event_share.image);

        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(mActionListener); //设置分享事件回调
        qq.share(sp);
    }



    /**
     * Builds the same text-plus-link layout as ShareSina, using the event's share data.
     */
    public static void eventShareSina(Context context,EventBean eventBean) {
        SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setText(eventBean.event_share.desc+" "
                +eventBean.event_share.link.replace("[user_id]",AppConfig.user.user_id));
        sp.setImageUrl(eventBean.event_share.image);

        Platform sinaweibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        sinaweibo.setPlatformActionListener(mActionListener); //设置分享事件回调
        sinaweibo.share(sp);
    }


    /**
     * Builds the same webpage parameters as shareWechatMoment, taken from the event.
     */
    public static void eventShareWechatMoment(Context context,EventBean eventBean){

        WechatMoments.ShareParams sp=new WechatMoments.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(eventBean.event_share.title);
        sp.setText(eventBean.event_share.desc);
        sp.setImageUrl(eventBean.event_share.image);
        sp.setUrl(eventBean.event_share.link.replace("[user_id]",AppConfig.user.user_id));
        Platform wechatmoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatmoments.setPlatformActionListener(mActionListener); // 设置分享事件回调
        wechatmoments.share(sp);
    }


    /**
     * Builds the same webpage parameters as ShareWX, taken from the event.
     */
    public static void eventShareWX(Context context,EventBean eventBean) {
        Wechat.ShareParams sp = new Wechat.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(eventBean.event_share.title);
        sp.setText(eventBean.event_share.desc);
        sp.setImageUrl(eventBean.event_share.image);
        sp.setUrl(eventBean.event_share.link.replace("[user_id]",AppConfig.user.user_id));

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME); //分享链接
        wechat.setPlatformActionListener(mActionListener); //设置分享事件回调
        wechat.share(sp);
    }

}
