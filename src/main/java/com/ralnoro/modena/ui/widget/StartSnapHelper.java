/*
 * Snaps a linear list so that the child nearest the start edge comes to rest mSpacing past that
 * edge. findSnapView chooses that child, and calculateDistanceToFinalSnap returns how far to
 * scroll it. Both use distanceToStart, so the chosen child is the one that needs the least scroll.
 */
package com.ralnoro.modena.ui.widget;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 滑动停止后，让离起始边最近的 item 对齐到起始边再留出 spacing
 */
public class StartSnapHelper extends LinearSnapHelper {
    private final int mSpacing;

    public StartSnapHelper(int spacing) {
        mSpacing = spacing;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Any axis the layout manager cannot scroll stays at zero.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, OrientationHelper.createHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, OrientationHelper.createVerticalHelper(layoutManager));
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // When both axes scroll, the snap view is chosen using the horizontal axis only.
        if (layoutManager.canScrollHorizontally()) {
            return findStartView(layoutManager, OrientationHelper.createHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            return findStartView(layoutManager, OrientationHelper.createVerticalHelper(layoutManager));
        }
        return null;
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        // The result is positive when the view lies beyond the target line. With padding 16,
        // spacing 8 and a view starting at 40, it must scroll by 16.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding() - mSpacing;
    }

    private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        View closest = null;
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // Taking the absolute value lets a child that is partly scrolled past the start
            // compete with the one just after it.
            int distance = Math.abs(distanceToStart(child, helper));
            if (distance < minDistance) {
                minDistance = distance;
                closest = child;
            }
        }
        return closest;
    }
}
