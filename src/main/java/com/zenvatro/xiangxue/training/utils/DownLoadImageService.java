/*
 * Runnable that fetches an image at original size through Glide, saves it with BitmapUtils and
 * reports success or failure to the callback.
 */
package com.zenvatro.xiangxue.training.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.zenvatro.xiangxue.training.minterface.ImageDownLoadCallBack;

import java.io.File;

/**
 * 下载网络图片并保存到本地（在子线程中运行）
 */
public class DownLoadImageService implements Runnable {

    private Context context;
    private String url;
    private ImageDownLoadCallBack callBack;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        try {
            // get() blocks until the load finishes, so run must execute off the main thread, and
            // the callbacks are then invoked on that same worker thread.
            Bitmap bitmap = Glide.with(context).asBitmap().load(url)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            // Success needs both a decoded bitmap and a non-null saved file; any exception,
            // including a failed load, reports failure instead.
            File file = bitmap == null ? null : BitmapUtils.saveImg(bitmap, context, 100);
            if (file != null) {
                callBack.onDownLoadSuccess(bitmap);
            } else {
                callBack.onDownLoadFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onDownLoadFailed();
        }
    }
}
