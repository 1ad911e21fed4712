/*
 * The picture is drawn with baseMatrix, which fits the drawable centred inside the view, followed
 * by zoomMatrix, which collects pinch and drag changes in view coordinates. Every gesture updates
 * zoomMatrix and then goes through applyMatrix. That method keeps the picture centred on an axis
 * where it is smaller than the view and leaves no gap where it is larger. Both matrices are reset
 * whenever the drawable or the size changes, which drops any zoom. Touches go to the scale
 * detector first, and to the gesture detector only when no pinch is in progress.
 */
package com.zenvatro.xiangxue.training.widget.showimg.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageView whose picture is fitted to the view, zoomed by pinching (1x to 3x) and moved by
 * dragging while zoomed. A tap on the picture is a click; a tap beside it goes to the
 * OnOutsidePhotoTapListener.
 */
public class PhotoView extends AppCompatImageView {
    /**
     * Upper bound of the zoom relative to the fitted size; the lower bound is 1.
     */
    private static final float MAX_SCALE = 3f;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    /**
     * Scratch matrix shared by displayRect and applyMatrix; it holds the combined matrix only
     * until the next call.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * displayRect returns this same instance, so the next call overwrites its value.
     */
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnOutsidePhotoTapListener outsidePhotoTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the factor so the zoom stays within 1 to 3: at zoom 2.5 a factor of 1.5
                // is cut to 3/2.5 = 1.2. scale() reads MSCALE_X, which equals the zoom because
                // only uniform scales and translations are posted.
                float scale = Math.max(1f / scale(), Math.min(MAX_SCALE / scale(), detector.getScaleFactor()));
                zoomMatrix.postScale(scale, scale, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // GestureDetector reports the distance as the previous position minus the new one,
                // so it is negated to make the picture follow the finger.
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Tests against the picture's current on-screen rectangle after zoom and pan; with
                // no drawable, every tap counts as outside.
                if (displayRect() != null && displayRect().contains(e.getX(), e.getY())) {
                    performClick();
                } else if (outsidePhotoTapListener != null) {
                    outsidePhotoTapListener.onOutsidePhotoTap(PhotoView.this);
                }
                return true;
            }
        });
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        outsidePhotoTapListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can call setImageDrawable before this class's fields are
        // assigned, while zoomMatrix is still null.
        if (zoomMatrix != null) {
            resetMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    private void resetMatrix() {
        Drawable drawable = getDrawable();
        zoomMatrix.reset();
        baseMatrix.reset();
        // Before the first layout the width is 0 and the base stays identity; onSizeChanged calls
        // this again once the size is known.
        if (drawable != null && getWidth() > 0) {
            // CENTER fits the whole drawable inside the view, keeping its aspect ratio, and
            // centres it: a 200x100 drawable in a 400x400 view is scaled 2x and moved down by 100.
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private float scale() {
        // Allocates a new array on each call, and onScale calls it twice per event.
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Keeps the zoomed picture over the view: no gap at an edge it could cover.
     */
    private void applyMatrix() {
        RectF shown = displayRect();
        if (shown != null) {
            // A picture no wider than the view is centred. A wider one is pulled back so its left
            // edge is not right of 0 and its right edge is not left of the view's width. Example:
            // view 400, picture 800 wide at left 50: dx = min(0,-50) + max(0, 400-850) = -50, so
            // the left edge moves to 0.
            float dx = shown.width() <= getWidth() ? (getWidth() - shown.width()) / 2 - shown.left
                    : Math.min(0, -shown.left) + Math.max(0, getWidth() - shown.right);
            float dy = shown.height() <= getHeight() ? (getHeight() - shown.height()) / 2 - shown.top
                    : Math.min(0, -shown.top) + Math.max(0, getHeight() - shown.bottom);
            // The correction goes into zoomMatrix, so later gestures start from the corrected
            // position.
            zoomMatrix.postTranslate(dx, dy);
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }

    private RectF displayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Always true, so the view keeps receiving the rest of each gesture.
        return true;
    }
}
