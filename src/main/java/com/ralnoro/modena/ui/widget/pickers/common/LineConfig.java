/*
 * Holds the style values callers set for the wheel divider line: colour, alpha, ratio and
 * visibility. Visibility starts as true and the others start at zero.
 */
package com.ralnoro.modena.ui.widget.pickers.common;

/**
 * 滚轮分隔线的样式
 **/
public class LineConfig {
    private int color;
    private int alpha;
    private boolean visible = true;
    private float ratio;

    public void setColor(int color) {
        this.color = color;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
