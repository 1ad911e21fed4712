/*
 * A two-button message dialog with an optional title, created only through its Builder because
 * both constructors are private. build creates the dialog, runs init to inflate the layout and
 * wire the buttons, then copies in the builder's settings; the public setters can adjust the views
 * afterwards. Either button calls the shared DialogClickListener, if one was set, and then
 * dismisses the dialog.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.utils.StringUtils;

/**
 * 通用提示框
 */

public class CommonDialog extends Dialog {
    /**
     * This may be null; both button handlers check it before calling it.
     */
    private DialogClickListener dialogClickListener;
    private TextView tvTitle;
    private TextView tvMessage;
    private TextView tvCancel;
    private TextView tvSure;
    private View line;

    private CommonDialog(@NonNull Context context) {
        this(context, R.style.MyAlertDialog);
    }


    private CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    private void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * init must run before any setter, since every setter dereferences views found here.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_msg, null);
        tvMessage = view.findViewById(R.id.tv_message);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        tvTitle = view.findViewById(R.id.tv_title);
        line = view.findViewById(R.id.view_line);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                if (dialogClickListener != null) {
                    dialogClickListener.onNegative();
                }
                dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogClickListener != null) {
                    // The confirm button always passes an empty string, since this dialog has no
                    // input field.
                    dialogClickListener.onPositive("");
                }
                dismiss();
            }
        });
        setContentView(view);
        // The back key and outside touches are both ignored, so the dialog closes only through its
        // buttons or an explicit dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * The divider line is toggled together with the cancel button, so no stray line remains when
     * only confirm is shown.
     */
    public void setShowCancel(boolean showCancel) {
        tvCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        line.setVisibility(showCancel ? View.VISIBLE : View.GONE);
    }

    public void setShowSure(boolean showSure) {
        tvSure.setVisibility(showSure ? View.VISIBLE : View.GONE);
    }

    public void setShowTitle(boolean showTitle) {
        tvTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
    }

    /**
     * The text setters pass their values through StringUtils.formatNull before display.
     */
    public void setTitle(String title) {
        tvTitle.setText(StringUtils.formatNull(title));
    }

    public void setSureText(String sureText) {
        tvSure.setText(StringUtils.formatNull(sureText));
    }

    public void setCancelText(String cancelText) {
        tvCancel.setText(StringUtils.formatNull(cancelText));
    }

    public void setMessage(String message) {
        tvMessage.setText(StringUtils.formatNull(message));
    }

    /**
     * Defaults: the title and both buttons are visible, the buttons are labelled 确定 and 取消, and
     * there is no message, title or listener.
     */
    public static class Builder {
        private Context mContext;
        private DialogClickListener setDialogClickListener;
        boolean showCancel = true;
        boolean showSure = true;
        boolean showTitle = true;
        String msg;
        String title;
        String surText = "确定";
        String cancelText = "取消";

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public Builder setShowSure(boolean showSure) {
            this.showSure = showSure;
            return this;
        }

        public Builder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public Builder setTitle(String msg) {
            this.title = msg;
            return this;
        }

        public Builder setMessage(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setSureText(String msg) {
            this.surText = msg;
            return this;
        }

        public Builder setCancelText(String msg) {
            this.cancelText = msg;
            return this;
        }

        public Builder setSetDialogClickListener(DialogClickListener setDialogClickListener) {
            this.setDialogClickListener = setDialogClickListener;
            return this;
        }

        /**
         * init runs first because the setters below write into the views it inflates; the listener
         * is attached last, after all text is set.
         */
        public CommonDialog build() {
            CommonDialog commonDialog = new CommonDialog(mContext);
            commonDialog.init();
            commonDialog.setShowCancel(showCancel);
            commonDialog.setShowSure(showSure);
            commonDialog.setMessage(msg);
            commonDialog.setTitle(title);
            commonDialog.setSureText(surText);
            commonDialog.setCancelText(cancelText);
            commonDialog.setShowTitle(showTitle);
            commonDialog.setDialogClickListener(setDialogClickListener);
            return commonDialog;
        }
    }
}
