/*
 * Reports and clears Glide's image cache. The size is the sum of file lengths under the photo
 * cache directory, formatted as Kb, Mb or Gb, and clearing empties the memory cache and then
 * deletes that directory's contents.
 */
package com.zenvatro.xiangxue.training.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * 图片缓存大小与清理
 */
public class CacheUtils {

    private static CacheUtils instance;

    public static CacheUtils getInstance() {
        if (instance == null) {
            instance = new CacheUtils();
        }
        return instance;
    }

    public String getCacheSize(Context context) {
        return formatSize(getFolderSize(Glide.getPhotoCacheDir(context)));
    }

    /**
     * 清除内存与磁盘中的图片缓存
     */
    public void clearImageAllCache(Context context) {
        // Glide requires clearMemory to run on the main thread, and the file deletion that follows
        // also runs on the calling thread.
        Glide.get(context).clearMemory();
        deleteFolder(Glide.getPhotoCacheDir(context));
    }

    private long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                // Recurses into subdirectories, so nested cache folders count toward the total.
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes children depth first so each subdirectory is empty before its own delete, and keeps
     * the top folder itself.
     */
    private void deleteFolder(File file) {
        if (file == null || !file.exists()) return;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) deleteFolder(child);
                child.delete();
            }
        }
    }

    /**
     * For example, 1536 bytes gives 1.50Kb, 5242880 bytes gives 5120 Kb and so 5.00Mb, and an
     * empty or missing cache gives 0.00Kb.
     */
    private String formatSize(long size) {
        double kb = size / 1024d;
        if (kb < 1024) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "Kb";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "Mb";
        }
        return new BigDecimal(mb / 1024).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "Gb";
    }
}
