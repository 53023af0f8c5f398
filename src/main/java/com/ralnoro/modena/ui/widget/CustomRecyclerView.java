/*
 * Extends RecyclerView with helpers that add spacing decorations, divider decorations and snapping
 * for whichever layout manager is already set, plus automatic load-more and an empty-view toggle.
 * Load-more runs through a scroll listener and a temporary touch listener. Both feed
 * checkLoadMoreThreshold, which compares the number of items hidden past the top or bottom edge
 * with autoLoadMoreThreshold and fires the listener once, until setLoadMoreCompleted clears
 * isLoadingMore. An adapter data observer keeps isEmptyViewShown current, and that flag both
 * zeroes getItemCount and suppresses load-more. The spacing and divider helpers read the layout
 * manager at call time, so setLayoutManager must be called before them.
 */
package com.ralnoro.modena.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;

import com.blankj.utilcode.utils.SizeUtils;

public class CustomRecyclerView extends RecyclerView {

    /**
     * Direction of the latest movement, true when moving toward the first item; it decides whether
     * checkLoadMoreThreshold tests the top edge or the bottom edge.
     */
    private boolean isScrollUp = false;

    /**
     * Largest number of hidden items past an edge that still triggers load-more; 0 means it fires
     * only once the edge item itself is visible.
     */
    private int autoLoadMoreThreshold = 0;
    private boolean isLoadMoreFromTop = false;
    private boolean isLoadMoreFromBottom = true;

    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Set when onLoadMore fires and cleared only by setLoadMoreCompleted, so the callback is not
     * repeated on every scroll frame while a load is running.
     */
    private boolean isLoadingMore = false;

    /**
     * No load-more fires while getItemCount is below this; with the default 20, a list of 15 items
     * never asks for more.
     */
    private int minCountBeforLoadMore = 20;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Skipped in the layout editor preview, where the listeners have no use.
        if (!isInEditMode()) {
            setup();
        }
    }

    private void setup() {
        setupLoadMore();
    }

    /**
     * 现定边距可设置不包括边缘item
     *
     * @param spacingDp
     */
    public void setSpacing(int spacingDp) {
        // Converts dp to pixels because the decorations take pixel values.
        int spacing = SizeUtils.dp2px(spacingDp);
        setSpacingInternal(spacing, spacing, false);
    }

    /**
     * 包括边距可设置不包括边缘item
     *
     * @param spacingDp
     */
    public void setSpacingIncludeEdge(int spacingDp) {
        int spacing = SizeUtils.dp2px(spacingDp);
        setSpacingInternal(spacing, spacing, true);
    }


    /**
     * 现定边距可设置不包括边缘item
     *
     * @param verticalSpacingDp
     * @param horizontalSpacingDp
     */
    public void setSpacing(int verticalSpacingDp, int horizontalSpacingDp) {
        int verticalSpacing = SizeUtils.dp2px(verticalSpacingDp);
        int horizontalSpacing = SizeUtils.dp2px(horizontalSpacingDp);
        setSpacingInternal(verticalSpacing, horizontalSpacing, false);
    }

    /**
     * 包括边距不包括边缘item
     *
     * @param verticalSpacingDp
     * @param horizontalSpacingDp
     */
    public void setSpacingIncludeEdge(int verticalSpacingDp, int horizontalSpacingDp) {
        int verticalSpacing = SizeUtils.dp2px(verticalSpacingDp);
        int horizontalSpacing = SizeUtils.dp2px(horizontalSpacingDp);
        setSpacingInternal(verticalSpacing, horizontalSpacing, true);
    }

    /**
     * Each call adds a new decoration, so calling twice stacks two spacings. GridLayoutManager is
     * tested first because it is a subclass of LinearLayoutManager. Linear lists use only the
     * vertical value, applied along their own orientation. With no layout manager, or any other
     * kind, nothing is added.
     */
    private void setSpacingInternal(int verSpacing, int horSpacing, boolean includeEdge) {
        if (getLayoutManager() instanceof GridLayoutManager) {
            setGridSpacingInternal(verSpacing, horSpacing, includeEdge);
        } else if (getLayoutManager() instanceof LinearLayoutManager) {
            setLinearSpacingInternal(verSpacing, includeEdge);
        }
    }

    private void setGridSpacingInternal(int verSpacing, int horSpacing, boolean includeEdge) {
        addItemDecoration(GridSpacingItemDecoration.newBuilder()
                .verticalSpacing(verSpacing)
                .horizontalSpacing(horSpacing)
                .includeEdge(includeEdge)
                .build());
    }

    private void setLinearSpacingInternal(int spacing, boolean includeEdge) {
        int orientation = ((LinearLayoutManager) getLayoutManager()).getOrientation();
        addItemDecoration(LinearSpacingItemDecoration.newBuilder()
                .spacing(spacing)
                .orientation(orientation)
                .includeEdge(includeEdge)
                .build());
    }


    public void showDivider() {
        // Defaults are light grey, 1 x 1 dp, no padding and no divider after the last item.
        showDividerInternal(Color.parseColor("#e0e0e0"), 1, 1, 0, 0, 0, 0, false);
    }

    public void showDivider(@ColorRes int colorRes) {
        showDividerInternal(ContextCompat.getColor(getContext(), colorRes), 1, 1, 0, 0, 0, 0, false);
    }

    public void showDivider(@ColorRes int colorRes, int decorationWidth, int decorationHeight) {
        showDividerInternal(ContextCompat.getColor(getContext(), colorRes), decorationWidth, decorationHeight, 0, 0, 0, 0, false);
    }

    /**
     * Padding is converted to pixels here, while the divider width and height stay in dp until
     * addDividerItemDecoration converts them.
     */
    public void showDivider(@ColorRes int colorRes, int paddingLeftDp, int paddingTopDp, int paddingRightDp, int paddingBottomDp) {
        showDividerInternal(ContextCompat.getColor(getContext(), colorRes), 1, 1, SizeUtils.dp2px(paddingLeftDp), SizeUtils.dp2px(paddingTopDp), SizeUtils.dp2px(paddingRightDp), SizeUtils.dp2px(paddingBottomDp), false);
    }

    /**
     * 设置分割线 不包括最后一个
     *
     * @param colorRes
     * @param decorationWidth   分割线宽度
     * @param decorationHeight  分割线高度
     * @param paddingLeftDp   分割线左padding
     * @param paddingTopDp    分割线上padding
     * @param paddingRightDp  分割线右padding
     * @param paddingBottomDp 分割线下padding
     */
    public void showDivider(@ColorRes int colorRes, int decorationWidth, int decorationHeight, int paddingLeftDp, int paddingTopDp, int paddingRightDp, int paddingBottomDp) {
        showDividerInternal(ContextCompat.getColor(getContext(), colorRes), decorationWidth, decorationHeight, SizeUtils.dp2px(paddingLeftDp), SizeUtils.dp2px(paddingTopDp), SizeUtils.dp2px(paddingRightDp), SizeUtils.dp2px(paddingBottomDp), false);
    }

    /**
     * 设置分割线
     *
     * @param colorRes
     * @param decorationWidth   分割线宽度
     * @param decorationHeight  分割线高度
     * @param paddingLeftDp   分割线左padding dp单位
     * @param paddingTopDp    分割线上padding dp单位
     * @param paddingRightDp  分割线右padding dp单位
     * @param paddingBottomDp 分割线下padding dp单位
     * @param showLastDivider 是否显示最后一个item下方的分割线
     */
    public void showDivider(@ColorRes int colorRes,
                            int decorationWidth,
                            int decorationHeight,
                            int paddingLeftDp, int paddingTopDp,
                            int paddingRightDp, int paddingBottomDp,
                            boolean showLastDivider) {

        showDividerInternal(ContextCompat.getColor(getContext(), colorRes),
                decorationWidth,
                decorationHeight,
                SizeUtils.dp2px(paddingLeftDp),
                SizeUtils.dp2px(paddingTopDp),
                SizeUtils.dp2px(paddingRightDp),
                SizeUtils.dp2px(paddingBottomDp),
                showLastDivider);
    }

    private void showDividerInternal(@ColorInt int color,
                                     int decorationWidth,
                                     int decorationHeight,
                                     int paddingLeft, int paddingTop,
                                     int paddingRight, int paddingBottom,
                                     boolean showLastDivider) {
        // A vertical grid gets a HORIZONTAL-oriented decoration and a horizontal grid a VERTICAL
        // one. Any other orientation value adds both, and linear managers pass their own
        // orientation through unchanged.
        if (getLayoutManager() instanceof GridLayoutManager) {
            if (((GridLayoutManager) getLayoutManager()).getOrientation() == GridLayoutManager.VERTICAL) {
                addDividerItemDecoration(color, GridLayoutManager.HORIZONTAL, decorationWidth, decorationHeight, paddingLeft, paddingTop, paddingRight, paddingBottom, showLastDivider);
            } else if (((GridLayoutManager) getLayoutManager()).getOrientation() == GridLayoutManager.HORIZONTAL) {
                addDividerItemDecoration(color, GridLayoutManager.VERTICAL, decorationWidth, decorationHeight, paddingLeft, paddingTop, paddingRight, paddingBottom, showLastDivider);
            } else {
                addDividerItemDecoration(color, GridLayoutManager.VERTICAL, decorationWidth, decorationHeight, paddingLeft, paddingTop, paddingRight, paddingBottom, showLastDivider);
                addDividerItemDecoration(color, GridLayoutManager.HORIZONTAL, decorationWidth, decorationHeight, paddingLeft, paddingTop, paddingRight, paddingBottom, showLastDivider);
            }
        } else if (getLayoutManager() instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) getLayoutManager()).getOrientation();
            addDividerItemDecoration(color, orientation, decorationWidth, decorationHeight, paddingLeft, paddingTop, paddingRight, paddingBottom, showLastDivider);
        }
    }

    /**
     * decorationWidth and decorationHeight arrive in dp and are converted below; the four paddings
     * arrive already in pixels.
     */
    private void addDividerItemDecoration(@ColorInt int color, int orientation,
                                          int decorationWidth,
                                          int decorationHeight,
                                          int paddingLeft, int paddingTop,
                                          int paddingRight, int paddingBottom,
                                          boolean showLastDivider) {
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), orientation);
        // A color of 0 skips the custom drawable and keeps whatever DividerItemDecoration draws by
        // default.
        if (color != 0) {
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
            shapeDrawable.setIntrinsicHeight(SizeUtils.dp2px(decorationHeight));
            shapeDrawable.setIntrinsicWidth(SizeUtils.dp2px(decorationWidth));
            shapeDrawable.getPaint().setColor(color);
            // Offsets the drawn rectangle inside its bounds by the given pixel padding on each
            // side.
            InsetDrawable insetDrawable = new InsetDrawable(shapeDrawable, paddingLeft, paddingTop, paddingRight, paddingBottom);
            decor.setDrawable(insetDrawable);
        }
        decor.setShowLastDivider(showLastDivider);
        addItemDecoration(decor);
    }

    public void enableSnappy() {
        enableSnappy(SnapAlignment.CENTER, 0);
    }

    public void enableSnappy(SnapAlignment alignment, int spacing) {
        // CENTER uses LinearSnapHelper and ignores spacing; any other alignment uses
        // StartSnapHelper with that spacing.
        SnapHelper snapHelper = alignment.equals(SnapAlignment.CENTER) ? new LinearSnapHelper() : new StartSnapHelper(spacing);
        snapHelper.attachToRecyclerView(this);
    }

    public void setAutoLoadMoreThreshold(int hiddenCellCount) {
        if (hiddenCellCount < 0) {
            throw new IllegalArgumentException("hiddenCellCount must >= 0");
        }
        autoLoadMoreThreshold = hiddenCellCount;
    }

    public int getAutoLoadMoreThreshold() {
        return autoLoadMoreThreshold;
    }


    public int getMinCountBeforLoadMore() {
        return minCountBeforLoadMore;
    }

    public void setMinCountBeforLoadMore(int minCountBeforLoadMore) {
        this.minCountBeforLoadMore = minCountBeforLoadMore;
    }

    public void setLoadMoreFromTop(boolean isLoadMoreFromTop) {
        this.isLoadMoreFromTop = isLoadMoreFromTop;
    }

    public void setLoadMoreFromBottom(boolean loadMoreFromBottom) {
        isLoadMoreFromBottom = loadMoreFromBottom;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    /**
     * Must be called when the requested load finishes; until then checkLoadMoreThreshold returns
     * at once.
     */
    public void setLoadMoreCompleted() {
        this.isLoadingMore = false;
    }

    private void setupLoadMore() {
        addOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Clears the staggered grid's cached item-to-span mapping on each scroll, so items
                // can be reassigned to spans.
                if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    ((StaggeredGridLayoutManager) getLayoutManager()).invalidateSpanAssignments();
                }

                if (onLoadMoreListener != null) {
                    // A negative dy means the content moved toward its first item.
                    isScrollUp = dy < 0;
                    checkLoadMoreThreshold();
                }

            }

        });

        // When the content fits on screen, no scroll happens and onScrolled is never called, so
        // drag movements are checked here instead.
        setOnTouchListener(new OnTouchListener() {

            float preY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (onLoadMoreListener != null) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            // A finger moving down the screen pulls toward the first item. The
                            // first MOVE sees preY as 0 and counts as not up, so it tests the
                            // bottom edge.
                            isScrollUp = (event.getY() > preY && preY != 0);
                            preY = event.getY();
                            checkLoadMoreThreshold();
                            break;
                        default:
                            break;
                    }
                    // once the content can scroll, the scroll listener takes over
                    if (isScrollable()) {
                        setOnTouchListener(null);
                    }
                }
                // Returning false leaves the event to RecyclerView's own touch handling, so
                // dragging still scrolls.
                return false;
            }

        });
    }

    /**
     * True when the scroll range exceeds the view's size on either axis.
     */
    private boolean isScrollable() {
        return computeHorizontalScrollRange() > getWidth() ||
                computeVerticalScrollRange() > getHeight();
    }

    private void checkLoadMoreThreshold() {
        // No check while the empty view is shown or a load is still pending.
        if (isEmptyViewShown || isLoadingMore) {
            return;
        }

        int topHiddenItemCount;
        int bottomHiddenItemCount;

        if (isLoadMoreFromTop && isScrollUp) {
            // The first visible position equals the number of items above the viewport; for
            // example, first visible 2 with threshold 3 fires because 2 <= 3.
            topHiddenItemCount = getFirstVisibleItemPosition();
            if (topHiddenItemCount != -1 && getItemCount() >= minCountBeforLoadMore && topHiddenItemCount <= autoLoadMoreThreshold) {
                handleLoadMore();
            }
        } else if (isLoadMoreFromBottom && !isScrollUp){
            // Counts the items below the last visible one: with 30 items and last visible 26, 30 -
            // 26 - 1 = 3, which fires with threshold 3.
            bottomHiddenItemCount = getItemCount() - getLastVisibleItemPosition() - 1;
            if (bottomHiddenItemCount != -1  && getItemCount() >= minCountBeforLoadMore && bottomHiddenItemCount <= autoLoadMoreThreshold) {
                handleLoadMore();
            }
        }
    }

    /**
     * The flag is set before the callback, so a scroll caused inside onLoadMore cannot fire it
     * again.
     */
    private void handleLoadMore() {
        isLoadingMore = true;
        onLoadMoreListener.onLoadMore();
    }

    /**
     * Returns -1 with no layout manager or an unknown type. For a staggered grid each span reports
     * its own first visible position, and the smallest one is used.
     */
    private int getFirstVisibleItemPosition() {
        int p;
        if (getLayoutManager() instanceof GridLayoutManager) {
            p = ((GridLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        } else if (getLayoutManager() instanceof LinearLayoutManager) {
            p = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        } else if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) getLayoutManager();
            int[] firstVisiblePositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findFirstVisibleItemPositions(firstVisiblePositions);
            p = findMin(firstVisiblePositions);
        } else {
            p = -1;
        }
        return p;
    }

    /**
     * Mirrors getFirstVisibleItemPosition, taking the largest per-span last position for staggered
     * grids.
     */
    private int getLastVisibleItemPosition() {
        int p;
        if (getLayoutManager() instanceof GridLayoutManager) {
            p = ((GridLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        } else if (getLayoutManager() instanceof LinearLayoutManager) {
            p = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        } else if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) getLayoutManager();
            int[] lastVisiblePositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisiblePositions);
            p = findMax(lastVisiblePositions);
        } else {
            p = -1;
        }
        return p;
    }

    private int findMin(int[] firstPositions) {
        if (firstPositions == null) {
            return -1;
        }
        // Reads element 0 first, so the array must be non-empty; callers size it by the span
        // count.
        int min = firstPositions[0];
        for (int value : firstPositions) {
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    private int findMax(int[] lastPositions) {
        if (lastPositions == null) {
            return -1;
        }
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Empty View.
    ///////////////////////////////////////////////////////////////////////////

    private View emptyView;
    private boolean isEmptyViewShown = false;

    /**
     * Only change, insert and remove events are observed, and each one re-evaluates whether the
     * empty view should show.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {

        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    @Override
    public void setAdapter(Adapter adapter) {
        // Moving the observer from the old adapter to the new one means only the current adapter's
        // changes toggle the empty view.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }

        super.setAdapter(adapter);

        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }

        // Checked at once, since a newly set adapter may already be empty.
        checkIfEmpty();
    }

    /**
     * A ViewStub is accepted here and inflated on the first check that has an adapter.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    /**
     * Does nothing until both an empty view and an adapter exist. It reads the adapter's count
     * directly, because getItemCount returns 0 while the empty view is shown and would keep it
     * shown forever.
     */
    void checkIfEmpty() {
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;

            if (emptyView instanceof ViewStub) {
                // Storing the inflated view in place of the stub means later calls toggle that
                // view rather than inflating again.
                emptyView = ((ViewStub) emptyView).inflate();
            }

            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            // The list and the empty view are never visible together.
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
            isEmptyViewShown = emptyViewVisible;
        }
    }

    /**
     * True with no adapter, while the empty view is shown, or with zero items.
     */
    public boolean isEmpty() {
        return !(getItemCount() > 0);
    }

    /**
     * Reports 0 while the empty view is shown or before an adapter is set.
     */
    public int getItemCount() {
        return isEmptyViewShown || getAdapter() == null ? 0 : getAdapter().getItemCount();
    }
}
