/*
 * Receives one fling's start and end motion events with its horizontal and vertical velocities.
 */
package com.zenvatro.xiangxue.training.widget.showimg.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
