/*
 * A non-cancelable intro dialog showing a name and a scrollable body text. It closes only when the
 * start image is tapped, which first calls onNegative on the listener if one is set. show does
 * nothing if the owning activity is finishing or destroyed.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvatro.xiangxue.training.R;

public class TrainingMapFirstStartDialog extends Dialog {
    private DialogClickListener dialogClickListener;
    @BindView(R.id.tv_map_name)
    TextView tvMapName;
    @BindView(R.id.tv_map_content)
    TextView tvMapContent;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    private Activity activity;

    public TrainingMapFirstStartDialog(@NonNull Activity activity) {
        this(activity, R.style.MyAlertDialog);
    }

    private TrainingMapFirstStartDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        init();
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }


    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_training_map_story, null);
        // Must come first, because ivStart and tvMapContent stay null until binding runs.
        ButterKnife.bind(this,view);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogClickListener != null)
                    dialogClickListener.onNegative();

                dismiss();
            }
        });
        // Lets content taller than the TextView scroll inside it.
        tvMapContent.setMovementMethod(ScrollingMovementMethod.getInstance());

    }

    /**
     * Both texts are set exactly as given, with no null handling here.
     */
    public void setInfo(String name,String content){
        tvMapName.setText(name);
        tvMapContent.setText(content);
    }

    @Override
    public void show() {
        // Adding a dialog to a finishing or destroyed activity fails for lack of a live window, so
        // show is skipped in that state.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            super.show();
        }
    }
}
