/*
 * A TextView that measures its width with the height measure spec, so with a fixed height it comes
 * out square.
 */
package com.zenvatro.xiangxue.training.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SquareTextView extends TextView {
    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 宽度也按高度方向的测量规格来测量
     *
     * @param widthMeasureSpec  父容器传过来的宽度方向上的测量规格
     * @param heightMeasureSpec 父容器传过来的高度方向上的测量规格
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // For example, a height spec of EXACTLY 48dp yields a width of EXACTLY 48dp; the parent's
        // width spec is never read.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);

    }
}
