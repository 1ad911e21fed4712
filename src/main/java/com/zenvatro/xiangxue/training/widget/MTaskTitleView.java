/*
 * Paints a 10px band in color_daka_task_title_bg along the bottom edge of a TextView, behind the
 * text. onSizeChanged stores the width and height that onDraw uses to place the band.
 */
package com.zenvatro.xiangxue.training.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenvatro.xiangxue.training.R;

public class MTaskTitleView extends TextView {
    private int width = 0;
    private int height = 0;
    private Paint mPaint;

    public MTaskTitleView(Context context) {
        this(context, null);
    }

    public MTaskTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MTaskTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setDither(true);//防抖
        mPaint.setAntiAlias(true);//设置抗锯齿
        // The paint keeps its default FILL style, so this stroke width does not affect the
        // rectangle; the band height comes from the 10 in onDraw.
        mPaint.setStrokeWidth(10);
        mPaint.setColor(getContext().getResources().getColor(R.color.color_daka_task_title_bg));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn before super.onDraw so the text lies on top; for a height of 60 the band spans y
        // 50 to 60 across the full width.
        canvas.drawRect(0, height - 10, width, height, mPaint);
        super.onDraw(canvas);
    }
}
