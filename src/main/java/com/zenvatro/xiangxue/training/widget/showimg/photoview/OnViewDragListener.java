package com.zenvatro.xiangxue.training.widget.showimg.photoview;

/**
 * Callback when the user drags the view by a single touch
 */
public interface OnViewDragListener {

    /**
     * Receives single-finger movement as horizontal and vertical offsets.
     */
    void onDrag(float dx, float dy);
}
