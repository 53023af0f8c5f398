/*
 * Builds and shows the app's popup windows: an event cover promo, two share sheets, a ride summary
 * that can lead to an invite-share prompt, and an update prompt. Most of these dim the host
 * activity by setting its window alpha to 0.4, and their dismiss listeners set it back to 1.
 * showEventPop, showOverPop and showUpdatePop store their popup in the shared static fields, so
 * the newest of them wins, and popDismiss closes whatever was stored last. Every method casts the
 * given Context to Activity, so callers must pass an Activity.
 */
package com.ralnoro.modena.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ralnoro.modena.R;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.EventBean;
import com.ralnoro.modena.data.bean.OrderBean;
import com.ralnoro.modena.ui.activity.WebViewActivity;
import com.ralnoro.modena.ui.widget.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.HashMap;

public class PopWindowUtil {
    /**
     * Root view most recently inflated by showEventPop, showOverPop or showUpdatePop; each of
     * those calls overwrites it.
     */
    public static View layout;
    /**
     * Popup most recently created by showEventPop, showOverPop or showUpdatePop. Click handlers
     * read this field when clicked, not when built, so they act on whichever popup was stored
     * last.
     */
    public static PopupWindow menu;

    /**
     * Inflates the promo layout and starts a Glide load of the event cover. The popup is only
     * built, stored in menu and shown inside onResourceReady, so nothing appears until the bitmap
     * arrives. Requires AppConfig.systemInfoBean.event to be non-null.
     */
    public static void showEventPop(Context context, View parent){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layout = inflater.inflate(R.layout.popup_process, null);
        // Kept here, since another popup may replace the shared layout before the cover loads.
        final View eventLayout = layout;
        // Final local so the Glide callback and the click listener below can both reach the same
        // image view.
        final ImageView iv = (ImageView) layout.findViewById(R.id.iv);

        // The popup is only shown once the event cover image has been loaded
        SimpleTarget target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {
                iv.setImageBitmap(bitmap);

                // Full-screen window; the transparent drawable gives it a non-null background,
                // which the platform's outside-touch handling relies on.
                menu = new PopupWindow(eventLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
                menu.setBackgroundDrawable(dw);
                menu.setOutsideTouchable(true);
                // Lowers the whole activity window to 40% opacity while the popup is up; the
                // dismiss listener below undoes both the alpha and FLAG_DIM_BEHIND.
                WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                        .getAttributes();
                lp.alpha = 0.4f;
                ((Activity) context).getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) context).getWindow().setAttributes(lp);
                menu.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = ((Activity) context)
                                .getWindow().getAttributes();
                        lp.alpha = 1f;
                        ((Activity) context).getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        ((Activity) context).getWindow().setAttributes(lp);
                    }
                });
                menu.setAnimationStyle(R.style.AnimationPreview);
                // Not focusable, so key events such as back go to the activity rather than to this
                // popup.
                menu.setFocusable(false);
                menu.update();
                // The parent view only supplies the window to attach to; Gravity.CENTER with zero
                // offsets centres the popup on screen.
                menu.showAtLocation(parent, Gravity.CENTER, 0, 0);
            }
        };
        // Loads the cover URL as a Bitmap so the target above receives a decoded image rather than
        // a drawable.
        Glide.with(context).load(AppConfig.systemInfoBean.event.event_cover).asBitmap().into(target);
        // The close icon and the root container both just dismiss; the lambdas resolve menu at tap
        // time.
        layout.findViewById(R.id.popup_close_iv).setOnClickListener(v -> menu.dismiss());
        layout.findViewById(R.id.ll_parent).setOnClickListener(v -> menu.dismiss());
        // Tapping the cover opens WebViewActivity with a title under WEBVIEW_TITLE and the event
        // under EVENTBEAN, closes the popup, then logs an analytics event tagged with the
        // event_id.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("WEBVIEW_TITLE","活动详情");
                bundle.putSerializable("EVENTBEAN", AppConfig.systemInfoBean.event);
                ActivityJumpUtil.next((Activity) context, WebViewActivity.class, bundle, 0);
                menu.dismiss();
                //统计
                HashMap<String , String> map = new HashMap<>();
                // event_id is read from the global config at click time, not captured when the
                // popup was built.
                map.put("event_id",AppConfig.systemInfoBean.event.event_id);
                MobclickAgent.onEvent(context, "event_dialog_click",map);
            }
        });
    }

    /**
     * Bottom share sheet for a caller-supplied event. Being focusable, it takes the back key and
     * outside touches. It dims only through window alpha, without FLAG_DIM_BEHIND, and does not
     * touch the static fields.
     */
    public static void showSharePop(final Context context,final EventBean eventBean){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.share_popwindow, null);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(dw);
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        // Alpha 0.4 here is restored only by the delayed runnable in the dismiss listener.
        lp.alpha = 0.4f;
        ((Activity) context).getWindow().setAttributes(lp);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Shown before its listeners are wired; this is harmless because everything runs on the
        // same thread before any touch can be handled.
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The alpha returns to 1 only 300 ms after dismissal, via a Handler made on the
                // thread running the listener.
                Handler handler = new Handler();
                handler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                WindowManager.LayoutParams lp = ((Activity) context)
                                        .getWindow().getAttributes();
                                lp.alpha = 1f;
                                ((Activity) context).getWindow().setAttributes(lp);
                            }
                        },300);
            }
        });
        //微信好友分享
        LinearLayout wx_friends_share_lin = (LinearLayout) view.findViewById(R.id.wx_friends_share_lin);
        //新浪微博分享
        LinearLayout weibo_share_lin = (LinearLayout) view.findViewById(R.id.weibo_share_lin);
        //微信朋友圈分享
        LinearLayout wx_cicle_share_lin = (LinearLayout) view.findViewById(R.id.wx_cicle_share_lin);
        //QQ分享
        LinearLayout qq_share_lin = (LinearLayout) view.findViewById(R.id.qq_share_lin);
        //取消
        LinearLayout cancle_popwindow  = (LinearLayout) view.findViewById(R.id.cancle_popwindow);
        // Each share button follows the same order: start the share through ShareUtils with the
        // passed event, close the sheet, which triggers the delayed alpha reset, then show the
        // loading dialog.
        wx_friends_share_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.eventShareWX(context,eventBean);
                window.dismiss();
                LoadingDialog loadingDialog = LoadingDialog.getLoadingDialog(context);
                loadingDialog.show();
            }
        });
        wx_cicle_share_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.eventShareWechatMoment(context,eventBean);
                window.dismiss();
                LoadingDialog loadingDialog = LoadingDialog.getLoadingDialog(context);
                loadingDialog.show();
            }
        });
        qq_share_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.eventShareQQ(context,eventBean);
                window.dismiss();
                LoadingDialog loadingDialog = LoadingDialog.getLoadingDialog(context);
                loadingDialog.show();
            }
        });
        weibo_share_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.eventShareSina(context,eventBean);
                window.dismiss();
                LoadingDialog loadingDialog = LoadingDialog.getLoadingDialog(context);
                loadingDialog.show();
            }
        });
        // Cancel only closes the sheet; the dismiss listener still restores the alpha.
        cancle_popwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    /**
     * Same share sheet layout as showSharePop, but with no dimming, and each button shares the
     * global AppConfig.systemInfoBean.event read at click time instead of a passed-in bean.
     */
    public static void showJsSharePop(final Context context){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.share_popwindow, null);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Left empty because this variant never changes the window alpha, so there is nothing to
        // restore.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        //微信好友分享
        LinearLayout wx_friends_share_lin = (LinearLayout) view.findViewById(R.id.wx_friends_share_lin);
        //新浪微博分享
        LinearLayout weibo_share_lin = (LinearLayout) view.findViewById(R.id.weibo_share_lin);
        //微信朋友圈分享
        LinearLayout wx_cicle_share_lin = (LinearLayout) view.findViewById(R.id.wx_cicle_share_lin);
        //QQ分享
        LinearLayout qq_share_lin = (LinearLayout) view.findViewById(R.id.qq_share_lin);
        //取消
        LinearLayout cancle_popwindow  = (LinearLayout) view.findViewById(R.id.cancle_popwindow);
        wx_friends_share_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The global event must be non-null when a button is tapped, not when the sheet
                // opens.
                ShareUtils.eventShareWX(context, AppConfig.systemInfoBean.event);
                window.dismiss();
                LoadingDialog loadingDialog = LoadingDialog.getLoadingDialog(context);
                loadingDialog.show();
            }
        });
        wx_cicle_share_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.eventShareWechatMoment(context, AppConfig.systemInfoBean.event);
                window.dismiss();
                LoadingDialog loadingDialog = LoadingDialog.getLoadingDialog(context);
                loadingDialog.show();
            }
        });
        qq_share_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.eventShareQQ(context, AppConfig.systemInfoBean.event);
                window.dismiss();
                LoadingDialog loadingDialog = LoadingDialog.getLoadingDialog(context);
                loadingDialog.show();
            }
        });
        weibo_share_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.eventShareSina(context, AppConfig.systemInfoBean.event);
                window.dismiss();
                LoadingDialog loadingDialog = LoadingDialog.getLoadingDialog(context);
                loadingDialog.show();
            }
        });
        cancle_popwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    /**
     * Full-screen ride summary built from an OrderBean. It stores itself in the static fields,
     * dims the activity and closes on the back key. Its confirm button hands off to
     * showOverSharePop.
     */
    public static void showOverPop(Context context,View parent,OrderBean orderBean){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layout = inflater.inflate(R.layout.popup_over, null);
        //消费
        TextView pop_over_balance = (TextView) layout.findViewById(R.id.pop_over_balance);
        // order_total_amount must be a numeric string, since Double.parseDouble throws on null or
        // non-numeric input.
        pop_over_balance.setText("￥ " + CommonUtility.formatMoneyWithoutYuan(Double.parseDouble(orderBean.realmGet$order_total_amount())));
        //余额消费
        TextView pop_over_payment = (TextView) layout.findViewById(R.id.pop_over_payment);
        // The payment value is passed unconverted to CommonUtility.formatMoneyFromFen, which does
        // the formatting.
        pop_over_payment.setText("余 额 消 费 ： " + CommonUtility.formatMoneyFromFen(orderBean.realmGet$order_payment()));
        //使用优惠券
        TextView pop_over_coupon = (TextView) layout.findViewById(R.id.pop_over_coupon);
        // Coupon count and ride time are shown verbatim from the bean.
        pop_over_coupon.setText("使用骑行券： " + orderBean.realmGet$order_coupon() + "张");
        //骑乘时间
        TextView pop_over_totaltime = (TextView) layout.findViewById(R.id.pop_over_totaltime);
        pop_over_totaltime.setText("骑 行 时 间 ： " + orderBean.realmGet$order_total_time());
        //骑乘距离
        TextView pop_over_distance = (TextView) layout.findViewById(R.id.pop_over_distance);
        // Logs the raw distance string before it is parsed.
        LogUtils.d(orderBean.realmGet$order_distance());
        // The distance is treated as metres: for example "1234" becomes 1.234 and prints as
        // "1.23km" through the #0.00 pattern. Null or empty input shows the fixed text instead. A
        // non-empty value must parse as a double.
        if (!TextUtils.isEmpty(orderBean.realmGet$order_distance())){
            double distanceKm = Double.parseDouble(orderBean.realmGet$order_distance())/1000;
            DecimalFormat df = new DecimalFormat( "#0.00");
            pop_over_distance.setText("骑 行 距 离 ： " + df.format(distanceKm) + "km");
        }else {
            pop_over_distance.setText("骑 行 距 离 ： 0.0km");
        }
        LinearLayout pop_over_sure = (LinearLayout) layout.findViewById(R.id.pop_over_sure);
        // Full-screen window so the dim and the centred card cover the whole activity.
        menu = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        menu.setBackgroundDrawable(dw);
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.4f;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
        // Sets alpha back to 1 when closed by the back key. The confirm button drops this listener,
        // so the dim stays behind the share popup it opens, whose dismiss resets it.
        menu.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        menu.setAnimationStyle(R.style.AnimationPreview);
        // Focusable popup plus a layout focusable in touch mode, so the layout can receive the
        // back key through the listener below.
        menu.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.setOnKeyListener( new android.view.View. OnKeyListener(){

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returns false even after dismissing, so the key event is left unconsumed for
                // further dispatch.
                if (keyCode == KeyEvent.KEYCODE_BACK && menu.isShowing()) {
                    menu.dismiss();
                }
                return false;
            }
        });
        // The share prompt is shown first and anchored to parent, not to this popup, so closing
        // the summary does not take it down. The listener must be cleared before dismiss(); in the
        // reverse order, onDismiss would run and reset the dim.
        pop_over_sure.setOnClickListener(v -> {
            showOverSharePop(context, parent);
            menu.setOnDismissListener(null);
            menu.dismiss();
        });
        // Applies the settings above before the popup is attached to the window.
        menu.update();
        menu.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * Invite-share prompt shown after a ride summary. It sets no dim of its own and relies on the
     * one left by showOverPop, but its dismiss listener restores alpha and clears FLAG_DIM_BEHIND.
     * Its local layout shadows the static field, so neither static is changed.
     */
    public static void showOverSharePop(Context context,View parent){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popup_over_share, null);
        final PopupWindow pop = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // No background drawable is set here; dismissal is handled by the back-key listener, the
        // close button and the ll_parent tap.
        pop.setOutsideTouchable(true);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context)
                        .getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.AnimationPreview);
        pop.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Same back-key handling as in showOverPop: dismiss if showing, leave the event
                // unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && pop.isShowing()) {
                    pop.dismiss();
                }
                return false;
            }
        });
        pop.update();
        // Shown before its click listeners are attached, all on the same thread.
        pop.showAtLocation(parent, Gravity.CENTER, 0, 0);

        ImageView iv_pop_invite = (ImageView) layout.findViewById(R.id.iv_pop_invite);
        Button btn_close = (Button) layout.findViewById(R.id.btn_close);
        // The invite image shares to WeChat Moments through ShareUtils.shareWechatMoment with no
        // event attached, closes the prompt, then shows the loading dialog.
        iv_pop_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareWechatMoment(context);
                pop.dismiss();
                LoadingDialog loadingDialog = LoadingDialog.getLoadingDialog(context);
                loadingDialog.show();
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        // A tap on the root container closes the prompt the same way as btn_close.
        layout.findViewById(R.id.ll_parent).setOnClickListener(v -> pop.dismiss());
    }

    /**
     * Centred, content-sized update prompt with a fixed title and the caller's text as body. It
     * stores itself in the static fields and dims the activity.
     */
    public static void showUpdatePop(Context context,View parent,String updateText, View.OnClickListener listener){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layout = inflater.inflate(R.layout.popup_update, null);
        TextView update_title = (TextView) layout.findViewById(R.id.update_title);
        update_title.setText("更新提醒");
        TextView update_text = (TextView) layout.findViewById(R.id.update_text);
        update_text.setText(updateText);
        menu = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        menu.setBackgroundDrawable(dw);
        menu.setOutsideTouchable(true);
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.4f;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
        menu.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context)
                        .getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        menu.setAnimationStyle(R.style.AnimationPreview);
        // Not focusable, so the back key does not reach this popup. It closes through ll_parent,
        // the no icon, an outside touch or popDismiss.
        menu.setFocusable(false);
        menu.update();
        menu.showAtLocation(parent, Gravity.CENTER, 0, 0);
        layout.findViewById(R.id.ll_parent).setOnClickListener(v -> menu.dismiss());
        layout.findViewById(R.id.update_no_icon).setOnClickListener(v -> menu.dismiss());
        // The yes icon runs only the caller's listener and does not close the popup itself; the
        // caller must dismiss it, for example with popDismiss.
        layout.findViewById(R.id.update_yes_icon).setOnClickListener(listener);
    }
    /**
     * Dismisses whichever popup is currently held in menu; does nothing while no popup has been
     * stored yet.
     */
    public static void popDismiss(){
        if (menu != null){
            menu.dismiss();
        }
    }
}
