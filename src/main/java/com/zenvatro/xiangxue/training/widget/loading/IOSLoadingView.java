/*
 * Each draw paints twelve spokes around the centre, each a step brighter than the one before. It
 * then advances step and, while the view is shown, schedules the next draw 80 ms later, so the
 * animation drives itself.
 */
package com.zenvatro.xiangxue.training.widget.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zenvatro.xiangxue.training.R;

/**
 * iOS-style spinner: twelve spokes whose shading turns one step every 80 ms while shown.
 */
public class IOSLoadingView extends View {
    private static final int SPOKES = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;

    public IOSLoadingView(Context context) {
        this(context, null);
    }

    public IOSLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(getResources().getColor(R.color.color_text_gray));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy);
        paint.setStrokeWidth(radius / 6);
        for (int i = 0; i < SPOKES; i++) {
            // Alpha runs from 255/12 = 21 up to 255 in twelve steps; adding step shifts which
            // spoke is brightest on each frame.
            paint.setAlpha(255 * ((i + step) % SPOKES + 1) / SPOKES);
            // Each spoke runs from half the radius to five sixths of the radius above the centre.
            canvas.drawLine(cx, cy - radius / 2, cx, cy - radius + radius / 6, paint);
            // Twelve rotations of 30 degrees bring the canvas back to where it started.
            canvas.rotate(360f / SPOKES, cx, cy);
        }
        step = (step + 1) % SPOKES;
        // Once the view is no longer shown the loop stops; it starts again only when something
        // else invalidates the view.
        if (isShown()) {
            postInvalidateDelayed(80);
        }
    }
}
