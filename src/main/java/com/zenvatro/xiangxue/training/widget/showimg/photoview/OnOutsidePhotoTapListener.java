package com.zenvatro.xiangxue.training.widget.showimg.photoview;

import android.widget.ImageView;

/**
 * A callback to be invoked when the ImageView is tapped with a single
 * tap outside the displayed bitmap (on the background).
 */
public interface OnOutsidePhotoTapListener {

    /**
     * A callback to receive when the photo
     * is tapped outside the photo.
     * @param imageView The ImageView the user tapped outside the photo.
     */
    void onOutsidePhotoTap(ImageView imageView);
}
