/*
 * Dialog base whose dismiss plays an exit animation on mContentView and closes only when it ends;
 * subclasses assign mContentView to their inflated layout and set leftToRight to choose the exit
 * direction. Without a content view it closes at once.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zenvatro.xiangxue.training.R;

public class BaseOrderDialog extends Dialog {
    public View mContentView;
    /**
     * true picks the right_to_left_out animation on dismiss, false picks top_to_bottom.
     */
    public boolean leftToRight = true;
    public Activity mContext;

    public BaseOrderDialog(@NonNull Activity context) {
        this(context, 0);
    }

    public BaseOrderDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    public void dismiss() {
        if (mContentView != null) {
            Animation animation = AnimationUtils.loadAnimation(mContext, leftToRight ? R.anim.right_to_left_out : R.anim.top_to_bottom);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Posting the real dismissal to the view's queue runs it after the animation
                    // callback returns, and BaseOrderDialog.super skips this animated override so
                    // it does not start another animation.
                    mContentView.post(new Runnable() {
                        @Override
                        public void run() {
                            BaseOrderDialog.super.dismiss();
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mContentView.startAnimation(animation);
        } else super.dismiss();
    }
}
