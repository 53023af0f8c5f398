/*
 * Builds year, month and day wheels inside WheelPicker's dialog and keeps the selection within the
 * configured start and end dates. Changing the year narrows the month range, and changing the
 * month narrows the day range; each step clamps the current choice. The selected fields are shared
 * by the wheel listeners, the getters and onSubmit.
 */
package com.ralnoro.modena.ui.widget.pickers.picker;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 年月日选择：月、日不足两位时补0，如 "1990"、"05"、"07"
 **/
public class DatePicker extends WheelPicker {
    /**
     * The range is inclusive, with months counted 1 to 12; the defaults span year 1900 to year
     * 2100.
     */
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    /**
     * The setters only store values, which take effect when makeCenterView runs inside show, so
     * calling them afterwards does not move the wheels.
     */
    private int selectedYear = 1900, selectedMonth = 1, selectedDay = 1;
    private int topPadding;
    private boolean weightEnable;
    private int lineColor;
    private int textSize;
    private NumberPicker monthWheel, dayWheel;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    public DatePicker(Activity activity) {
        super(activity);
    }

    /**
     * @param topPadding 滚轮上方的留白，单位dp
     */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return fillZero(selectedMonth);
    }

    public String getSelectedDay() {
        return fillZero(selectedDay);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener onDatePickListener) {
        this.onDatePickListener = onDatePickListener;
    }

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topPadding,
                activity.getResources().getDisplayMetrics()), 0, 0);
        // Clamps the year into range, so a selected year of 1850 with a start of 1900 becomes
        // 1900.
        selectedYear = Math.max(startYear, Math.min(endYear, selectedYear));
        NumberPicker yearWheel = makeWheel(startYear, endYear, selectedYear);
        // The month and day wheels start with broad ranges. updateMonths then sets the real ranges
        // and clamps selectedMonth and selectedDay.
        monthWheel = makeWheel(1, 12, 1);
        dayWheel = makeWheel(1, 31, 1);
        NumberPicker.Formatter formatter = DatePicker::fillZero;
        monthWheel.setFormatter(formatter);
        dayWheel.setFormatter(formatter);
        // Must come after monthWheel and dayWheel are created, because it sets their ranges.
        updateMonths();
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedYear = newVal;
            updateMonths();
            if (onWheelListener != null) {
                // The index is the offset from startYear, which matches the year wheel's fixed
                // minimum.
                onWheelListener.onYearWheeled(newVal - startYear, getSelectedYear());
            }
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedMonth = newVal;
            updateDays();
            if (onWheelListener != null) {
                // The index is relative to the wheel's current minimum, which moves with the
                // range. With a start in March of startYear, March is index 0 in that year.
                onWheelListener.onMonthWheeled(newVal - picker.getMinValue(), getSelectedMonth());
            }
        });
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedDay = newVal;
            if (onWheelListener != null) {
                onWheelListener.onDayWheeled(newVal - picker.getMinValue(), getSelectedDay());
            }
        });
        layout.addView(yearWheel);
        layout.addView(monthWheel);
        layout.addView(dayWheel);
        return layout;
    }

    /**
     * 按所选年份限定月份范围，再限定日期
     */
    private void updateMonths() {
        // Example: a range from March 15 of one year to June 10 of the next gives months 3 to 12
        // in the first year, 1 to 6 in the second, and 1 to 12 for any year in between.
        int min = selectedYear == startYear ? startMonth : 1;
        int max = selectedYear == endYear ? endMonth : 12;
        selectedMonth = setRange(monthWheel, min, max, selectedMonth);
        updateDays();
    }

    /**
     * 按所选年月限定日期范围
     */
    private void updateDays() {
        int min = selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
        // GregorianCalendar months are zero-based, hence the -1. A leap-year February yields 29,
        // and February in other years yields 28.
        int max = new GregorianCalendar(selectedYear, selectedMonth - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selectedYear == endYear && selectedMonth == endMonth) {
            // In the end month the calendar maximum is cut down to endDay.
            max = Math.min(max, endDay);
        }
        selectedDay = setRange(dayWheel, min, max, selectedDay);
    }

    private int setRange(NumberPicker wheel, int min, int max, int value) {
        // The value is clamped before being applied, so the returned selection always matches the
        // wheel, e.g. day 31 becomes 30 in a 30-day month.
        value = Math.max(min, Math.min(max, value));
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        // canLoop comes from WheelPicker, so wrapping stays the same as when makeWheel created the
        // wheel.
        wheel.setWrapSelectorWheel(canLoop);
        return value;
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            // Runs after the dialog is dismissed and reports the current selected fields as
            // strings.
            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    private static String fillZero(int value) {
        // The fixed locale keeps the output independent of the device locale; 5 becomes "05".
        return String.format(Locale.CHINA, "%02d", value);
    }

    /**
     * 点确定后回调选中的年月日
     */
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    /**
     * 滚动时回调：index 为该项在当前滚轮中的位置
     */
    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
