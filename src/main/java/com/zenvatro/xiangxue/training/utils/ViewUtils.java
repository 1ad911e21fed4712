/*
 * Sets a TextView's text through StringUtils.formatNull and does nothing for a null view, so
 * callers need no null checks.
 */
package com.zenvatro.xiangxue.training.utils;

import android.widget.TextView;

public class ViewUtils {

    /**
     * view为null时不处理，null文字显示为空
     */
    public static void setText(TextView textView, String text) {
        if (textView != null) {
            textView.setText(StringUtils.formatNull(text));
        }
    }
}
