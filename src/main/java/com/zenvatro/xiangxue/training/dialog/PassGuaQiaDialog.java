/*
 * Shows a non-cancelable result dialog with a points text and an optional medal image and name,
 * closed only by its single button. The constructor inflates the layout and looks up the views, so
 * setData works any time after construction. show then, if the host activity is still alive, spins
 * the iv_guanghuan image and plays the bundled flake.wav once. The button calls onNegative on the
 * listener, when one is set, and then dismisses.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.http.httplib.entity.bean.MedalChildBean;
import com.zenvatro.xiangxue.training.R;

import javax.annotation.Nullable;

public class PassGuaQiaDialog extends Dialog {
    private DialogClickListener dialogClickListener;
    private LinearLayout ll_medal;
    private TextView tv_get;
    /**
     * Kept so show can check whether the host activity is finishing or destroyed.
     */
    private Activity activity;
    private TextView tv_points;
    ImageView iv_medal;
    TextView tv_medal;
    ImageView iv_guanghuan;

    public PassGuaQiaDialog(@NonNull Activity activity) {
        this(activity, R.style.MyAlertDialog);
    }

    private PassGuaQiaDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        this.activity = context;
        init();
    }


    /**
     * The medal views are filled and made visible only for a non-null bean; with null, ll_medal
     * keeps its current visibility and only the points text changes. Glide gets the application
     * context, so the image request is tied to the application, not to this dialog.
     */
    public void setData(String points, @Nullable MedalChildBean bean) {
        tv_points.setText(points);
        if (bean != null) {
            ll_medal.setVisibility(View.VISIBLE);
            Glide.with(getContext().getApplicationContext()).load(bean.getImage_color()).into(iv_medal);
            tv_medal.setText(bean.getName());
        }

    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pass_guaqia, null);
        tv_points = (TextView) view.findViewById(R.id.tv_points);
        tv_get = (TextView) view.findViewById(R.id.tv_get);
        ll_medal = (LinearLayout) view.findViewById(R.id.ll_medal);
        iv_medal = (ImageView) view.findViewById(R.id.iv_medal);
        tv_medal = (TextView) view.findViewById(R.id.tv_medal);
        iv_guanghuan = (ImageView) view.findViewById(R.id.iv_guanghuan);
        // The listener runs before dismiss, while the dialog is still showing; with no listener
        // the tap only closes it.
        tv_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogClickListener != null)
                    dialogClickListener.onNegative();

                dismiss();
            }
        });

        setContentView(view);
        // With both flags off, back presses and outside taps are ignored, so tv_get is the only
        // way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void show() {
        // A dialog shown for a finishing or destroyed activity has no valid window, so in that
        // state nothing happens at all: no dialog, no animation, no sound.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            super.show();
            //播放动画
            Animation rotate_animation = AnimationUtils.loadAnimation(getContext(), R.anim.guanqia_rotate_animation);
            iv_guanghuan.startAnimation(rotate_animation);
            // Declared before try so catch can release a half-built player and finally can close
            // the descriptor.
            AssetFileDescriptor afd = null;
            MediaPlayer player = null;
            try {
                afd = getContext().getAssets().openFd("flake.wav");
                player = new MediaPlayer();
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                player.prepare();
                player.start();
            } catch (Exception e) {
                // Any failure to open or prepare the sound releases the player; the dialog stays
                // up without sound.
                if (player != null) {
                    player.release();
                }
            } finally {
                // Closed in every case, because the player no longer needs the descriptor once
                // setDataSource has returned.
                if (afd != null) {
                    try {
                        afd.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }
}
