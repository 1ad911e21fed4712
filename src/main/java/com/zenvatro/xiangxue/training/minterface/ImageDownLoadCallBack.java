/*
 * Download result callback: success is overloaded for a File or a Bitmap, and failure carries
 * nothing.
 */
package com.zenvatro.xiangxue.training.minterface;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageDownLoadCallBack {
    void onDownLoadSuccess(File file);
    void onDownLoadSuccess(Bitmap bitmap);

    void onDownLoadFailed();
}
