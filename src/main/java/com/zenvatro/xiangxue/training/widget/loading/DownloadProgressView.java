/*
 * Draws a full ring in color_text_gray and, over it, an arc in color_orange_theme whose sweep is
 * the progress share of 360 degrees, starting at the top and going clockwise. setProgress clamps
 * the value and triggers a redraw.
 */
package com.zenvatro.xiangxue.training.widget.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenvatro.xiangxue.training.R;

/**
 * Ring showing a download's progress (0-100) clockwise from the top.
 */
public class DownloadProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public DownloadProgressView(Context context) {
        this(context, null);
    }

    public DownloadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        // Values outside 0..100 are clamped: 150 draws a full arc, -5 draws none.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, and the oval is inset by half of it so the
        // stroke stays inside the view: a 100x100 view gets a 10 px stroke on an oval from 5 to
        // 95.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(getResources().getColor(R.color.color_text_gray));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(getResources().getColor(R.color.color_orange_theme));
        // -90 degrees is the top; a progress of 25 sweeps 90 degrees to the right-hand side.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, paint);
    }
}
