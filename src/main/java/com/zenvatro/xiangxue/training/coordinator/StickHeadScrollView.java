package com.zenvatro.xiangxue.training.coordinator;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Scroll view whose tab header sticks at the top: the content below the header fills the rest of
 * the screen, and a nested list scrolls this view first until the header reaches the top.
 */
public class StickHeadScrollView extends NestedScrollView {
    private View head;

    public StickHeadScrollView(Context context) {
        super(context);
    }

    public StickHeadScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetHeight(final View head, final View content) {
        this.head = head;
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = content.getLayoutParams();
                params.height = getHeight() - head.getHeight();
                content.setLayoutParams(params);
            }
        });
    }

    private int headTop() {
        int top = 0;
        for (View view = head; view != null && view != this; view = (View) view.getParent()) {
            top += view.getTop();
        }
        return top;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (head != null && dy > 0 && getScrollY() < headTop()) {
            int scroll = Math.min(dy, headTop() - getScrollY());
            scrollBy(0, scroll);
            consumed[1] = scroll;
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type);
        }
    }
}
