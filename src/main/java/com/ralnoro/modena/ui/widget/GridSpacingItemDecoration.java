/*
 * Spreads the horizontal spacing over the columns of a grid so that every cell gives up the same
 * width, and adds vertical spacing between rows. Instances are built only through Builder. Values
 * left unset there default to zero spacing and no edge.
 */
package com.ralnoro.modena.ui.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距：每列分到相同的宽度；includeEdge 为 true 时四周也留间距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalSpacing;
    private final int horizontalSpacing;
    private final boolean includeEdge;

    private GridSpacingItemDecoration(Builder builder) {
        verticalSpacing = builder.verticalSpacing;
        horizontalSpacing = builder.horizontalSpacing;
        includeEdge = builder.includeEdge;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only works when the RecyclerView uses a GridLayoutManager, because this cast fails for
        // any other layout manager. The column is taken from the adapter position, which assumes
        // every item spans one column.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // Example with a spacing of 30 and 3 columns: the columns get left/right offsets of
            // 30/10, 20/20 and 10/30. Each cell gives up 40, and every gap, including both outer
            // edges, is 30.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            // With edges included, every row gets spacing below it and only the first row gets
            // spacing above.
            outRect.bottom = verticalSpacing;
        } else {
            // Without edges, a spacing of 30 over 3 columns gives left/right offsets of 0/20,
            // 10/10 and 20/0. Each cell gives up 20, and every inner gap is 30.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            // Only rows after the first get top spacing, so the vertical spacing lies strictly
            // between rows.
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }

    public static final class Builder {
        private int verticalSpacing;
        private int horizontalSpacing;
        private boolean includeEdge;

        public Builder verticalSpacing(int verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            return this;
        }

        public Builder horizontalSpacing(int horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            return this;
        }

        public Builder includeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public GridSpacingItemDecoration build() {
            return new GridSpacingItemDecoration(this);
        }
    }
}
