/*
 * Clips a NestedScrollView's own drawing to a rounded outline whose four corner radii come from
 * XML attributes. Construction runs init, which reads the radii and resolves each unset corner to
 * the shared radius. onLayout caches the view size in width and height. onDraw builds the outline
 * path from those cached values and clips the canvas before the normal drawing. Below API 18 a
 * software layer is set, because clipPath is not supported on hardware-accelerated canvases there.
 */
package com.zenvatro.xiangxue.training.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

import com.zenvatro.xiangxue.training.R;

/**
 * 带圆角的ScrollView
 */

public class RoundNestedScrollView extends NestedScrollView {

    private int radius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;
    /**
     * Raw pixel fallback for every radius attribute, and also the marker for an unset corner: a
     * corner that reads back as this value is replaced by radius. For example, with radius set to
     * 8px and leftTopRadius absent, leftTopRadius reads 20 and then becomes 8. A corner set
     * explicitly to 20px is replaced the same way.
     */
    private int defaultRadius = 20;
    /**
     * Filled only in onLayout, so both are 0 before the first layout, and onDraw then skips the
     * clip.
     */
    float width;
    float height;

    public RoundNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);

    }

    public RoundNestedScrollView(Context context) {
        this(context, null);
        init(context, null);
    }

    public RoundNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);

    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < 18)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundNestedScrollView);

        // 下标为 R.styleable.RoundNestedScrollView 中各属性的位置
        radius = typedArray.getDimensionPixelOffset(R.styleable.RoundNestedScrollView_radius, defaultRadius);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundNestedScrollView_leftTopRadius, defaultRadius);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundNestedScrollView_rightTopRadius, defaultRadius);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundNestedScrollView_rightBottomRadius, defaultRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundNestedScrollView_leftBottomRadius, defaultRadius);

        if (defaultRadius == leftTopRadius)
            leftTopRadius = radius;
        if (defaultRadius == rightTopRadius)
            rightTopRadius = radius;
        if (defaultRadius == rightBottomRadius)
            rightBottomRadius = radius;
        if (defaultRadius == leftBottomRadius)
            leftBottomRadius = radius;

        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each side must fit the larger radius on each of its ends. With all radii at 20, the
        // width must be at least 40 and the height more than 40, or the view is drawn unclipped.
        int viewHorizontal = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int viewVertical = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        if (width >= viewHorizontal && height > viewVertical) {
            Path path = new Path();

            // The path runs clockwise from the end of the top-left curve. Each corner is a
            // quadratic curve with its control point at the true corner, which gives an
            // approximation of a circular arc rather than an exact one.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);

            // Only what is drawn after this call on the same canvas is clipped.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);

    }


}
