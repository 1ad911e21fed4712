/*
 * Supplies storage locations: the external storage root, an app-specific download directory and an
 * update directory under the external root.
 */
package com.zenvatro.xiangxue.training.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 存储路径
 */
public class FileHelper {

    private static FileHelper instance;

    public static FileHelper getInstance() {
        if (instance == null) {
            instance = new FileHelper();
        }
        return instance;
    }

    /**
     * 外部存储根目录
     */
    public String getExternalStorePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 视频下载目录（应用私有的外部目录，不可用时为内部目录）
     */
    public String getDownloadPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files directory is used instead.
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    /**
     * 更新包下载目录
     */
    public File getUpdatePaht() {
        File dir = new File(getExternalStorePath(), "xiangxue/update");
        if (!dir.exists()) {
            // Creates the directory on demand and returns it even if creation fails.
            dir.mkdirs();
        }
        return dir;
    }
}
