/*
 * Collects share platforms, then shows them in a dialog at the bottom of the screen, with one
 * equal-width text cell per platform. A tap closes the dialog and passes the platform and its
 * keyword to the listener. The dialog is built on the first show() and reused afterwards, so
 * platforms added after that do not appear.
 */
package com.zenvatro.xiangxue.training.utils.uitool;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部分享面板，点击平台后交给回调分享
 */
public class ShareBoard {

    private Activity activity;
    private List<SnsPlatform> platforms = new ArrayList<>();
    private ShareBoardlistener listener;
    private Dialog dialog;

    public ShareBoard(Activity activity) {
        this.activity = activity;
    }

    public void addPlatform(SnsPlatform platform) {
        platforms.add(platform);
    }

    public void setShareboardclickCallback(ShareBoardlistener listener) {
        this.listener = listener;
    }

    public void show() {
        // Built once. Later calls only show it again, and the click handlers read the listener
        // when a tap happens, so a listener set after show() still receives clicks.
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.MyAlertDialog);
            LinearLayout layout = new LinearLayout(activity);
            layout.setBackgroundColor(Color.WHITE);
            int padding = DisplayUtils.dp2px(activity, 20);
            layout.setPadding(0, padding, 0, padding);
            for (final SnsPlatform platform : platforms) {
                TextView textView = new TextView(activity);
                textView.setText(platform.mShowWord);
                textView.setGravity(Gravity.CENTER);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed first and the listener runs after; with no
                        // listener set, a tap only closes the board.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onclick(platform, platform.mKeyword);
                        }
                    }
                });
                // Zero width with weight 1 gives each platform an equal share of the row, whatever
                // the platform count.
                layout.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // Full width and content height, anchored to the bottom by the gravity set above.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }
}
