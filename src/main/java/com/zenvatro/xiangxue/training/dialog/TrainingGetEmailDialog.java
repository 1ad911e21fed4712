/*
 * A non-cancelable input dialog with a title, a message, one text field and two buttons. The views
 * exist once the constructor returns, so callers set texts and input limits afterwards. The sure
 * button passes the field's current text to onPositive, the cancel button calls onNegative, and
 * both then dismiss.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.utils.StringUtils;

public class TrainingGetEmailDialog extends Dialog {
    private DialogClickListener dialogClickListener;
    private EditText etInfo;
    private TextView tvMsg;


    private TextView tvCancel;
    private TextView tvSure;
    private TextView tvTitle;

    public TrainingGetEmailDialog(@NonNull Context context) {
        this(context, R.style.MyAlertDialog);
    }

    /**
     * init runs after super, so getContext already holds the themed context used for inflating.
     */
    public TrainingGetEmailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public void setMessage(String message) {
        tvMsg.setText(StringUtils.formatNull(message));
    }

    public void setHint(String message) {
        etInfo.setHint(StringUtils.formatNull(message));
    }

    public void setEditText(String message) {
        etInfo.setText(StringUtils.formatNull(message));
    }

    public void setTitle(String message) {
        tvTitle.setText(StringUtils.formatNull(message));
    }

    public void setPositiveText(String message) {
        tvSure.setText(StringUtils.formatNull(message));
    }

    public void setNegativeText(String message) {
        tvCancel.setText(StringUtils.formatNull(message));
    }


    /**
     * Replaces all of the field's filters with one length limit, so a later call with another
     * maxLength overrides the old one instead of adding to it. Example: setInputLength(50,
     * InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) allows 50
     * characters and asks for an email keyboard.
     */
    public void setInputLength(int maxLength, int inputType) {
        etInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        etInfo.setInputType(inputType);
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_training_task_detail_email, null);
        etInfo = (EditText) view.findViewById(R.id.et_info);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        // The listener runs before dismiss; with none set, the button only closes the dialog.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogClickListener != null)
                    dialogClickListener.onNegative();

                dismiss();
            }
        });
        // The text is read at click time, so onPositive gets the user's edits, possibly an empty
        // string, not what setEditText put in.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogClickListener != null)
                    dialogClickListener.onPositive(etInfo.getText().toString());

                dismiss();
            }
        });

        setContentView(view);
        // Back presses and outside taps are ignored; only the two buttons close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
