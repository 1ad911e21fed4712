/*
 * Toast subclass. makeText builds a platform toast only to borrow its view, then copies the text
 * and duration onto a new ToastCompat. The single-argument form uses the application context and a
 * short duration.
 */
package com.zenvatro.xiangxue.training.utils.toast;

import android.content.Context;
import android.widget.Toast;

import com.zenvatro.xiangxue.training.MApplication;

public class ToastCompat extends Toast {

    public ToastCompat(Context context) {
        super(context);
    }

    public static ToastCompat makeText(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        ToastCompat toastCompat = new ToastCompat(context);
        toastCompat.setView(toast.getView());
        toastCompat.setText(text);
        toastCompat.setDuration(duration);
        return toastCompat;
    }

    public static ToastCompat makeText(String text) {
        return makeText(MApplication.getInstance(), text, Toast.LENGTH_SHORT);
    }
}
