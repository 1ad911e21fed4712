/*
 * Groups of runtime permissions requested together: placing phone calls, and reading plus writing
 * external storage.
 */
package com.zenvatro.xiangxue.training.permission;

import android.Manifest;

/**
 * 动态申请的权限组
 */
public class Permission {

    public static final String[] PHONE = new String[]{
            Manifest.permission.CALL_PHONE};

    public static final String[] STORAGE = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
