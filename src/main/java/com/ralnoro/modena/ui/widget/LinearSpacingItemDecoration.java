/*
 * Computes the spacing offsets before each item along the list's direction, and after the last
 * item when edges are included. Instances are built through Builder, which defaults to a vertical
 * list with zero spacing.
 */
package com.ralnoro.modena.ui.widget;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表间距：item 之间留 spacing；includeEdge 为 true 时首尾也留
 */
public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int orientation;
    private final boolean includeEdge;

    private LinearSpacingItemDecoration(Builder builder) {
        spacing = builder.spacing;
        orientation = builder.orientation;
        includeEdge = builder.includeEdge;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Every item except the first gets spacing before it, so each gap holds exactly one
        // spacing. With includeEdge, the first item gets it too.
        int before = includeEdge || position > 0 ? spacing : 0;
        // With includeEdge and 4 items, only position 3 gets spacing after it, which closes the
        // trailing edge.
        int after = includeEdge && position == state.getItemCount() - 1 ? spacing : 0;
        // In a vertical list the offsets go on the top and bottom; otherwise they go on the left
        // and right.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    public static final class Builder {
        private int spacing;
        /**
         * Vertical unless orientation is called, so horizontal lists must set it explicitly.
         */
        private int orientation = LinearLayoutManager.VERTICAL;
        private boolean includeEdge;

        public Builder spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder includeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public LinearSpacingItemDecoration build() {
            return new LinearSpacingItemDecoration(this);
        }
    }
}
