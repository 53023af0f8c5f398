/*
 * position is the page's offset from the centred page, in page widths. Pages at or left of centre
 * are reset to full size and opacity. Pages to the right are faded, held in place and shrunk.
 */
package com.ralnoro.modena.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 引导页翻页效果：向左滑出的页不动，右边进来的页从后方淡入并放大
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1 || position > 1) {
            // 屏幕外
            view.setAlpha(0);
        } else if (position <= 0) {
            // Every property is reset, since a reused page may still carry the values set by the
            // right-hand branch.
            view.setAlpha(1);
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);
        } else {
            view.setAlpha(1 - position);
            // 抵消默认的滑动，使该页停在原处
            view.setTranslationX(view.getWidth() * -position);
            // Scale runs linearly from 1 at position 0 down to 0.75 at position 1. At 0.5 it is
            // 0.75 + 0.25 * 0.5 = 0.875, with alpha 0.5.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
