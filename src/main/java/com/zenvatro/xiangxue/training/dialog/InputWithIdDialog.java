/*
 * A text prompt built on the dialog_input_with_id layout: confirm passes the field's current text
 * to onPositive, and cancel calls onNegative, each followed by dismiss. The constructor runs init,
 * so the views exist before any setter is called, and the back key or an outside touch cannot
 * close the dialog.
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

public class InputWithIdDialog extends Dialog {
    TextView tvSure;
    EditText etInfo;
    TextView tvTitle;
    TextView tvCancel;

    private DialogClickListener dialogClickListener;

    public InputWithIdDialog(@NonNull Context context) {
        this(context, R.style.MyAlertDialog);
    }

    public InputWithIdDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * Sets the field's editable contents, which the user can overwrite before confirming.
     */
    public void setMessage(String message) {
        etInfo.setText(StringUtils.formatNull(message));
    }


    public void setTitle(String title){
        tvTitle.setText(StringUtils.formatNull(title));
    }
    /**
     * Replaces all existing filters with one length limit and leaves the input type as the layout
     * defines it; num 6 caps the field at six characters.
     */
    public void setInputLength(int num) {
        etInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(num)});
    }

    private void init() {
        LayoutInflater li = LayoutInflater.from(getContext());
        View view = li.inflate(R.layout.dialog_input_with_id, null);
        etInfo = view.findViewById(R.id.et_info);

        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        tvTitle = view.findViewById(R.id.tv_title);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, both buttons just dismiss the dialog.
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
                    dialogClickListener.onPositive(etInfo.getText().toString());
                }
                dismiss();
            }
        });

        setContentView(view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
