/*
 * Shows bottom wheel pickers on the current activity: one for choosing a gender from two items and
 * one for choosing a birth date, both preselected from AppConfig.user. Callers register callbacks
 * through sexListener and dateListener, which store them in static fields. Each show method reads
 * its field when it builds the picker, so the listener must be set before the matching show call.
 * A later registration replaces the earlier one for every picker shown after it.
 */
package com.ralnoro.modena.utils;

import android.graphics.Color;
import android.text.TextUtils;

import com.blankj.utilcode.utils.ConvertUtils;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.ui.widget.pickers.common.LineConfig;
import com.ralnoro.modena.ui.widget.pickers.listeners.OnItemPickListener;
import com.ralnoro.modena.ui.widget.pickers.picker.DatePicker;
import com.ralnoro.modena.ui.widget.pickers.picker.SinglePicker;

import java.util.Calendar;

public class PickerUtils {

    /**
     * Shared by every gender picker until replaced through sexListener.
     */
    public static OnItemPickListener<String> mItemPickListener;
    /**
     * Shared by every date picker until replaced through dateListener.
     */
    public static DatePicker.OnYearMonthDayPickListener mDateListener;

    /**
     * 选择性别列表
     */
    public static void showSexPicker() {
        SinglePicker<String> picker = new SinglePicker<>(ActivityManageUtil
                .getActivityManager().currentActivity(), new String[]{
                "男", "女"
        });
        picker.setCanLoop(false);
        picker.setWheelModeEnable(true);
        String sex = AppConfig.user.user_gender;
        // Only the exact value "male" preselects the first item; any other value, null included,
        // preselects the second.
        picker.setSelectedItem("male".equals(sex) ? "男" : "女");
        picker.setTopBackgroundColor(0xFFE1E1E1);
        picker.setTopHeight(50);
        // Converts 300dp to pixels for the device density, so the sheet keeps the same physical
        // height across screens.
        picker.setHeight(ConvertUtils.dp2px(300));
        picker.setCancelTextColor(Color.parseColor("#4d4d4d"));
        picker.setCancelTextSize(16);
        picker.setPressedTextColor(Color.parseColor("#FCB2AC"));
        picker.setSubmitTextColor(Color.parseColor("#4d4d4d"));
        picker.setSubmitTextSize(16);
        picker.setSelectedTextColor(Color.parseColor("#2C2C2C"));
        picker.setUnSelectedTextColor(0xFF999999);

        LineConfig lineConfig = new LineConfig();
        lineConfig.setColor(0x00000000);//线颜色
        lineConfig.setAlpha(140);//线透明度
        lineConfig.setVisible(false);
        lineConfig.setRatio(0.125f);
        picker.setLineConfig(lineConfig);

        picker.setItemWidth(400);
        picker.setBackgroundColor(0xFFEEEEEE);
        // The listener is read at this point, so registering one after show has no effect on this
        // picker.
        picker.setOnItemPickListener(mItemPickListener);
        picker.show();
    }

    /**
     * 生日选择
     */
    public static void showDatePicker() {
        DatePicker picker = new DatePicker(ActivityManageUtil.getActivityManager().currentActivity());
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(1900, 1, 1);
        // Calendar.MONTH counts from zero, hence the +1. The upper bound is today, so future birth
        // dates cannot be chosen.
        picker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH) + 1,
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Without a stored birth date the wheels start at today.
        if (TextUtils.isEmpty(AppConfig.user.user_dob)) {
            picker.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH) + 1,
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        } else {
            // Expects a yyyy-MM-dd string. For "1990-05-17" the slices are 1990, 05 and 17, which
            // parseInt reads as 1990, 5 and 17. A shorter or non-numeric string makes substring or
            // parseInt throw.
            picker.setSelectedItem(
                    Integer.parseInt(AppConfig.user.user_dob.substring(0, 4)),
                    Integer.parseInt(AppConfig.user.user_dob.substring(5, 7)),
                    Integer.parseInt(AppConfig.user.user_dob.substring(8)));
        }
        picker.setWeightEnable(true);
        picker.setHeight(ConvertUtils.dp2px(300));
        picker.setCanLoop(false);
        picker.setTopBackgroundColor(0xFFE1E1E1);
        picker.setTopHeight(50);
        picker.setLineColor(Color.parseColor("#BBBBBB"));
        picker.setCancelTextColor(Color.parseColor("#4d4d4d"));
        picker.setCancelTextSize(16);
        picker.setPressedTextColor(Color.parseColor("#FCB2AC"));
        picker.setSubmitTextColor(Color.parseColor("#4d4d4d"));
        picker.setSubmitTextSize(16);
        picker.setTextSize(20);
        picker.setSelectedTextColor(Color.parseColor("#2C2C2C"));
        picker.setUnSelectedTextColor(0xFF999999);

        LineConfig lineConfig = new LineConfig();
        lineConfig.setColor(Color.parseColor("#BBBBBB"));//线颜色
        lineConfig.setAlpha(140);//线透明度
        lineConfig.setVisible(false);
        lineConfig.setRatio(0.125f);
        picker.setLineConfig(lineConfig);
        picker.setBackgroundColor(0xFFEEEEEE);

        picker.setOnDatePickListener(mDateListener);
        // Keeps the title showing the date that would be confirmed. It replaces only the part
        // whose wheel moved, reads the other two parts from the picker, and joins all three with
        // hyphens.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-"
                        + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-"
                        + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-"
                        + day);
            }
        });

        picker.show();
    }

    /**
     * 生日选择监听
     *
     * @param onDateListener 回调
     */
    public static void dateListener(DatePicker.OnYearMonthDayPickListener onDateListener) {
        // Takes effect only for date pickers shown after this call.
        mDateListener = onDateListener;
    }


    /**
     * 性别选择回调
     *
     * @param onItemPickListener 回调
     */
    public static void sexListener(OnItemPickListener<String> onItemPickListener) {
        // Takes effect only for gender pickers shown after this call.
        mItemPickListener = onItemPickListener;
    }

}
