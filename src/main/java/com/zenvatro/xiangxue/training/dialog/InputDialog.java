/*
 * A single-field text prompt: confirm hands the field's current text to
 * DialogClickListener.onPositive, and cancel calls onNegative; both then dismiss the dialog. The
 * constructor runs init to find the views, so every setter works right after construction.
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

public class InputDialog extends Dialog {
    TextView tvSure;
    EditText etInfo;
    TextView tvTitle;
    TextView tvCancel;
    private DialogClickListener dialogClickListener;

    public InputDialog(@NonNull Context context) {
        this(context, R.style.MyAlertDialog);
    }

    public InputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        init();
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * Prefills editable text rather than showing a read-only message, so the user may change it
     * before confirming.
     */
    public void setMessage(String message) {
        etInfo.setText(StringUtils.formatNull(message));
    }

    public void setHint(String hint) {
        etInfo.setHint(StringUtils.formatNull(hint));
    }

    public void setTitle(String title){
        tvTitle.setText(StringUtils.formatNull(title));
    }
    /**
     * Replaces any existing filters with a single length cap and sets the input type; with num 11,
     * input beyond the 11th character is rejected.
     */
    public void setInputLength(int num,int inputType) {
        etInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(num)});
        etInfo.setInputType(inputType);
    }

    private void init() {
        LayoutInflater li = LayoutInflater.from(getContext());
        View view = li.inflate(R.layout.dialog_input, null);
        etInfo = view.findViewById(R.id.et_info);

        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        tvTitle = view.findViewById(R.id.tv_title);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClickListener != null) {
                    dialogClickListener.onNegative();
                }
                dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClickListener != null) {
                    // The text is read at click time, so it reflects the user's edits and the
                    // applied length cap.
                    dialogClickListener.onPositive(etInfo.getText().toString());
                }
                dismiss();
            }
        });

        setContentView(view);
        // The dialog is not cancellable, so the only ways out are the two buttons or an explicit
        // dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
