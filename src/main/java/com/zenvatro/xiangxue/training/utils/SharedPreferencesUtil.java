/*
 * Single shared wrapper around the private preferences file named xiangxue, reading and writing
 * string values.
 */
package com.zenvatro.xiangxue.training.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {

    private static SharedPreferencesUtil instance;
    private SharedPreferences preferences;

    private SharedPreferencesUtil(Context context) {
        // Keeps the application context so the singleton does not hold the first caller's
        // activity; later getInstance calls ignore their context.
        preferences = context.getApplicationContext().getSharedPreferences("xiangxue", Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesUtil(context);
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit().putString(key, value).apply();
    }
}
