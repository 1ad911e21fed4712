/*
 * Finds the Activity behind a view's context by unwrapping ContextWrapper layers.
 */
package com.zenvatro.xiangxue.training.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public class ActivityUtils {

    /**
     * 获取view所在的activity，没有则返回null
     */
    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        // A theme wrapper around an activity is peeled off by getBaseContext, and the loop stops
        // at the first context that is not a wrapper, returning null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
