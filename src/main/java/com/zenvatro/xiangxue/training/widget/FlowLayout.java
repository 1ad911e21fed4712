/*
 * Measures and places children in rows through one shared routine, arrange, which both passes
 * call. onMeasure runs it without placing anything, to get the total height and the widest row.
 * onLayout runs it again with the final width and places the children. The layout-params overrides
 * make every child carry MarginLayoutParams, which arrange casts to.
 */
package com.zenvatro.xiangxue.training.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, wrapping onto new lines; with setIsLimitLine(true) only
 * the first line is shown.
 */
public class FlowLayout extends ViewGroup {
    /**
     * When true, the first child that does not fit on the first row, and every child after it, is
     * hidden instead of wrapped.
     */
    private boolean isLimitLine;
    /**
     * A side result written by arrange: the width of the widest row, margins included. onMeasure
     * reads it right after the call.
     */
    private int usedWidth;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsLimitLine(boolean isLimitLine) {
        this.isLimitLine = isLimitLine;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            // Measuring with zero used space lets each child ask for the full width; wrapping is
            // decided afterwards.
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        // With an UNSPECIFIED width nothing wraps, since no row can exceed Integer.MAX_VALUE.
        int available = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = arrange(available, false) + getPaddingTop() + getPaddingBottom();
        // resolveSize caps the wanted size at the parent's limit under AT_MOST and uses the
        // parent's size under EXACTLY.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arrange(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * Places the children (when layout is true) and returns the height of the lines used.
     */
    private int arrange(int available, boolean layout) {
        // x is the offset within the current row, y the top of the current row, and lineHeight the
        // tallest child so far in that row.
        int x = 0, y = 0, lineHeight = 0;
        boolean hidden = false;
        usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child wraps only when its row already holds something (x > 0), so a child wider
            // than the row sits alone on its row instead of leaving an empty row before it.
            // Example: with 100 available and children 60 and 50 wide, the second sees x=60; 60+50
            // > 100, so it starts a new row at y equal to the first row's height.
            if (x > 0 && x + width > available) {
                if (isLimitLine) {
                    hidden = true;
                } else {
                    x = 0;
                    y += lineHeight;
                    lineHeight = 0;
                }
            }
            if (layout) {
                if (hidden) {
                    // Hidden children get an empty rectangle at the origin, so they take no area.
                    child.layout(0, 0, 0, 0);
                } else {
                    int left = getPaddingLeft() + x + lp.leftMargin;
                    int top = getPaddingTop() + y + lp.topMargin;
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                }
            }
            if (!hidden) {
                x += width;
                lineHeight = Math.max(lineHeight, height);
                usedWidth = Math.max(usedWidth, x);
            }
        }
        // The top of the last row plus its height; 0 when no child is visible.
        return y + lineHeight;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Rejecting plain LayoutParams makes addView convert them through generateLayoutParams, so
        // the MarginLayoutParams cast in arrange holds.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
