/*
 * Announces earned points with a single button that closes the dialog; the back key and outside
 * touches cannot cancel it.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenvatro.xiangxue.training.R;

/**
 * 获得积分提示框
 */
public class GetPointsDialog extends Dialog {


    private TextView tv_points,tv_get;
    private DialogClickListener dialogClickListener;


    public GetPointsDialog(@NonNull Context context) {
        this(context, R.style.MyAlertDialog);
    }

    /**
     * The constructor runs init, so setData can be called right after construction.
     */
    private GetPointsDialog(@NonNull Context mContext, int themeResId) {
        super(mContext, themeResId);
        init();
    }

    public void setData(String points) {
        // Appends the 积分 unit to the given text, so "20" becomes "20积分".
        tv_points.setText(points+"积分");
    }


    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    private void init() {
        LayoutInflater li = LayoutInflater.from(getContext());
        View view = li.inflate(R.layout.dialog_get_points, null);
        tv_points = view.findViewById(R.id.tv_points);
        tv_get = view.findViewById(R.id.tv_get);
        tv_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only button reports through onNegative, not onPositive, and then dismisses
                // the dialog.
                if (dialogClickListener != null) {
                    dialogClickListener.onNegative();
                }
                dismiss();
            }
        });

        setContentView(view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
