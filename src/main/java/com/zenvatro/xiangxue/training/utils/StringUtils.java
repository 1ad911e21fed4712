/*
 * String helpers that treat null, the empty string and the literal text null as missing.
 */
package com.zenvatro.xiangxue.training.utils;

import android.text.TextUtils;

import com.zenvatro.xiangxue.training.MApplication;

public class StringUtils {

    /**
     * null、空串或"null"
     */
    public static boolean isNull(String str) {
        return TextUtils.isEmpty(str) || "null".equals(str);
    }

    /**
     * null转为空串
     */
    public static String formatNull(String str) {
        return isNull(str) ? "" : str;
    }

    /**
     * 手机号中间四位隐藏：138****1234
     */
    public static String formatPhoneNum(String phone) {
        if (isNull(phone) || phone.length() < 11) return formatNull(phone);
        // Keeps the first three characters and everything from index 7, so 13812341234 gives
        // 138****1234; input shorter than 11 is returned unmasked.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String getResource(int resId) {
        // Reads the string through the application instance, so that instance must exist.
        return MApplication.getInstance().getString(resId);
    }
}
