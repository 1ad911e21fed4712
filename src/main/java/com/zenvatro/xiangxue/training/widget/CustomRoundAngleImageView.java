/*
 * Draws the image as NetImageView does, but clipped to a rectangle whose corners are rounded with
 * a 5dp radius.
 */
package com.zenvatro.xiangxue.training.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * NetImageView clipped to rounded corners (5dp).
 */
public class CustomRoundAngleImageView extends NetImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 5dp to pixels once: at a density of 3 the radius is 15 px.
        radius = 5 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip path is rebuilt on each draw from the current size, so a resized view keeps its
        // rounded corners; the path and rect fields are reused instead of being allocated in
        // onDraw.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore keep the clip limited to this view's own drawing.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
