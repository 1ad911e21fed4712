/*
 * Presents a company's logo, name and summary from a MessageBean, with a start button and a close
 * icon. The constructor runs init to inflate and wire the views; setData then fills them in. When
 * the message says the user has already joined, setData hides the start button and shows a joined
 * notice instead. Unlike the other prompts, this dialog can be dismissed by the back key or an
 * outside touch.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.http.httplib.entity.bean.MessageBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.NetImageView;

/**
 * 入职提示框
 */
public class JoinCompanyDialog extends Dialog implements DialogInterface.OnDismissListener {


    private TextView tv_company,tv_has_join,tv_direction;
    private Button btn_start;
    private ImageView iv_close;
    private NetImageView iv_company;
    private Context mContext;
    private DialogClickListener dialogClickListener;

    public JoinCompanyDialog(@NonNull Context context) {
        this(context, R.style.MyAlertDialog);
    }

    public JoinCompanyDialog(@NonNull Context mContext, int themeResId) {
        super(mContext, themeResId);
        this.mContext = mContext;
        init();
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }


    private void init() {
        LayoutInflater li = LayoutInflater.from(getContext());
        View view = li.inflate(R.layout.dialog_join_company, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        iv_company = view.findViewById(R.id.iv_company);
        iv_close = view.findViewById(R.id.iv_close);
        btn_start = view.findViewById(R.id.btn_start);
        tv_direction = view.findViewById(R.id.tv_direction);
        tv_company = view.findViewById(R.id.tv_company);
        tv_has_join = view.findViewById(R.id.tv_has_join);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through the icon fires no callback.
                dismiss();
            }
        });
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then calls onPositive with an empty string, the reverse of
                // the order the other dialogs' buttons use.
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.onPositive("");
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    /**
     * data.getCompany() is dereferenced twice, so the message must carry a company.
     */
    public void setData(MessageBean data) {
        iv_company.setCirImage(data.getCompany().getCompany_logo());
        tv_company.setText(data.getCompany().getCompany_name());
        tv_direction.setText(data.getSummary());
        // Only an is_join of 1 swaps the button for the joined notice; any other value leaves both
        // views at their current visibility.
        if(data.getIs_join()==1){
            btn_start.setVisibility(View.GONE);
            tv_has_join.setVisibility(View.VISIBLE);
        }
    }
}
