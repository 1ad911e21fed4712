// Stand-in for flexbox (com.google.android.flexbox, the pre-1.0 no-argument API) on the support RecyclerView: lays items out left to right in rows, wrapping when a row is full; flexGrow shares a row's spare width and STRETCH evens item heights within a row.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Wrapping is off until setFlexWrap(FlexWrap.WRAP) is called, unlike the library's no-argument
     * FlexboxLayoutManager, which starts with FlexDirection.ROW and FlexWrap.WRAP.
     */
    private boolean wrap;
    private int alignItems = AlignItems.STRETCH;
    private int scrollOffset;
    private int contentHeight;

    /** Only rows (FlexDirection.ROW) are laid out here. */
    public void setFlexDirection(int flexDirection) {
    }

    public void setFlexWrap(int flexWrap) {
        wrap = flexWrap == FlexWrap.WRAP;
        requestLayout();
    }

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
        requestLayout();
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        // Every adapter item is bound and laid out on each pass and none is recycled while
        // scrolling, unlike the library, which lays out only the items that fit on screen.
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int viewWidth = outerWidth(view);
            if (wrap && !row.isEmpty() && rowWidth + viewWidth > width) {
                top += layoutRow(row, top, width - rowWidth);
                row.clear();
                rowWidth = 0;
            }
            row.add(view);
            rowWidth += viewWidth;
        }
        if (!row.isEmpty()) {
            top += layoutRow(row, top, width - rowWidth);
        }
        contentHeight = top + getPaddingBottom();
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        offsetChildrenVertical(-scrollOffset);
    }

    /** Lays out one row at top, giving spare width to the items with flexGrow; returns the row's height. */
    private int layoutRow(List<View> row, int top, int spare) {
        float grow = 0;
        for (View view : row) {
            grow += ((LayoutParams) view.getLayoutParams()).flexGrow;
        }
        int height = 0;
        for (View view : row) {
            float share = ((LayoutParams) view.getLayoutParams()).flexGrow;
            if (spare > 0 && share > 0) {
                measureExactly(view, getDecoratedMeasuredWidth(view) + (int) (spare * share / grow), getDecoratedMeasuredHeight(view));
            }
            height = Math.max(height, outerHeight(view));
        }
        int left = getPaddingLeft();
        for (View view : row) {
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            if (alignItems == AlignItems.STRETCH) {
                measureExactly(view, getDecoratedMeasuredWidth(view), height - params.topMargin - params.bottomMargin);
            }
            int viewWidth = outerWidth(view);
            layoutDecoratedWithMargins(view, left, top, left + viewWidth, top + outerHeight(view));
            left += viewWidth;
        }
        return height;
    }

    private void measureExactly(View view, int decoratedWidth, int decoratedHeight) {
        int horizontalDecoration = getDecoratedMeasuredWidth(view) - view.getMeasuredWidth();
        int verticalDecoration = getDecoratedMeasuredHeight(view) - view.getMeasuredHeight();
        view.measure(View.MeasureSpec.makeMeasureSpec(decoratedWidth - horizontalDecoration, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decoratedHeight - verticalDecoration, View.MeasureSpec.EXACTLY));
    }

    private int outerWidth(View view) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    private int outerHeight(View view) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = Math.max(-scrollOffset, Math.min(dy, contentHeight - getHeight() - scrollOffset));
        if (scrolled == 0) {
            return 0;
        }
        scrollOffset += scrolled;
        offsetChildrenVertical(-scrolled);
        return scrolled;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        return new LayoutParams(context, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof ViewGroup.MarginLayoutParams
                ? new LayoutParams((ViewGroup.MarginLayoutParams) params) : new LayoutParams(params);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        /**
         * Only flexGrow is kept here; the library's LayoutParams also carry flexShrink, alignSelf,
         * flexBasisPercent and the other flex item properties, all of which this stub lacks.
         */
        private float flexGrow;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public void setFlexGrow(float flexGrow) {
            this.flexGrow = flexGrow;
        }
    }
}
