/*
 * Dialog that shows only an indeterminate ProgressBar in the MyAlertDialog style; touching outside
 * it does not dismiss it.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.zenvatro.xiangxue.training.R;

/**
 * 加载中
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.MyAlertDialog);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
