/*
 * Thin wrappers over android.util.Log at debug, error and info levels; the one-argument forms use
 * the fixed tag.
 */
package com.zenvatro.xiangxue.training.utils;

import android.util.Log;

/**
 * 日志，单参数时使用默认tag
 */
public class BxLogUtils {

    private static final String TAG = "xiangxue";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text null, because Log rejects a null
        // message.
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
