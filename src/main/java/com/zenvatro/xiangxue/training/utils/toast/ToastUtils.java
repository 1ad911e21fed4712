/*
 * Shows a short toast near the bottom of the screen, callable from any thread.
 */
package com.zenvatro.xiangxue.training.utils.toast;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.utils.DisplayUtils;

public class ToastUtils {

    /**
     * 底部提示，可在任意线程调用
     */
    public static void showButtomToast(final String message) {
        // Off the main thread the call posts itself to the main looper and returns, so the toast
        // is always created and shown on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showButtomToast(message);
                }
            });
            return;
        }
        Toast toast = Toast.makeText(MApplication.getInstance(), message, Toast.LENGTH_SHORT);
        // Placed 80 dp above the bottom edge, converted to pixels for the device density.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DisplayUtils.dp2px(MApplication.getInstance(), 80));
        toast.show();
    }
}
