/*
 * Builds and shows a dialog anchored at the bottom of the screen on each call to show. The top bar
 * holds cancel, title and submit, and below it sits the view that the subclass returns from
 * makeCenterView. The style fields that show uses are read only while it builds the views, so
 * their setters must come before show. setTitleText is the exception, because it also updates a
 * title that already exists. Subclasses build their wheels through makeWheel, so all wheels share
 * the canLoop setting.
 */
package com.ralnoro.modena.ui.widget.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ralnoro.modena.ui.widget.pickers.common.LineConfig;

/**
 * 底部弹出的滚轮选择框：顶部为取消、标题、确定，下方为子类给出的滚轮
 **/
public abstract class WheelPicker {
    protected final Activity activity;
    /**
     * Protected so that subclasses can apply it again when they change wheel ranges.
     */
    protected boolean canLoop = true;
    private boolean wheelModeEnable;
    private int topBackgroundColor = Color.WHITE;
    /**
     * In dp and converted to pixels in show, so 40 dp is 120 px at density 3.
     */
    private int topHeight = 40;
    /**
     * Zero means wrap content. A positive value fixes the window height in pixels and lets the
     * center view fill whatever the top bar leaves.
     */
    private int height;
    private int cancelTextColor = Color.BLACK;
    private int cancelTextSize = 16;
    private int pressedTextColor = Color.GRAY;
    private int submitTextColor = Color.BLACK;
    private int submitTextSize = 16;
    private int selectedTextColor = Color.BLACK;
    private int unSelectedTextColor = Color.GRAY;
    private int backgroundColor = Color.WHITE;
    private LineConfig lineConfig;
    private String titleText = "";
    private TextView titleView;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * 下方的滚轮
     */
    protected abstract View makeCenterView();

    /**
     * 点确定后
     */
    protected abstract void onSubmit();

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setWheelModeEnable(boolean wheelModeEnable) {
        this.wheelModeEnable = wheelModeEnable;
    }

    public void setTopBackgroundColor(int topBackgroundColor) {
        this.topBackgroundColor = topBackgroundColor;
    }

    /**
     * @param topHeight 顶部高度，单位dp
     */
    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    /**
     * @param height 整体高度，单位px
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setCancelTextSize(int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    public void setPressedTextColor(int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setSubmitTextSize(int submitTextSize) {
        this.submitTextSize = submitTextSize;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setUnSelectedTextColor(int unSelectedTextColor) {
        this.unSelectedTextColor = unSelectedTextColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setLineConfig(LineConfig lineConfig) {
        this.lineConfig = lineConfig;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        // titleView exists only after show, so before that the text is just stored for show to
        // use.
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    public void show() {
        // Each call creates a new dialog and view tree, and titleView then points at the newest
        // one.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);

        LinearLayout top = new LinearLayout(activity);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(topBackgroundColor);
        TextView cancelView = makeTopButton("取消", cancelTextColor, cancelTextSize);
        // Cancel only dismisses the dialog; onSubmit is not called.
        cancelView.setOnClickListener(v -> dialog.dismiss());
        top.addView(cancelView);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(titleText);
        top.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView submitView = makeTopButton("确定", submitTextColor, submitTextSize);
        submitView.setOnClickListener(v -> {
            // The dialog is dismissed before onSubmit, so the subclass callback runs while the
            // dialog is already closing.
            dialog.dismiss();
            onSubmit();
        });
        top.addView(submitView);
        // The top bar's height is converted from dp to pixels with the activity's display metrics.
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topHeight,
                        activity.getResources().getDisplayMetrics())));
        // With a fixed height, the center view takes height 0 and weight 1 so it fills the space
        // below the top bar; otherwise it wraps its content.
        root.addView(makeCenterView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Gravity and layout are set after setContentView and before show, so the dialog opens at
        // full width at the bottom.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView makeTopButton(String text, int textColor, int textSize) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        // This padding is in raw pixels, unlike the text size, which is in sp.
        textView.setPadding(40, 0, 40, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // The pressed state is listed first so it matches before the empty default state, which
        // catches every other state.
        textView.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{pressedTextColor, textColor}));
        return textView;
    }

    /**
     * 一个滚轮，循环滚动由 canLoop 决定
     */
    protected NumberPicker makeWheel(int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(activity);
        // Blocking descendant focus keeps the wheel's inner edit field from taking focus and
        // opening the keyboard.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        // Min and max are set first so that value is checked against the new range rather than the
        // default one.
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(canLoop);
        return wheel;
    }
}
