/*
 * A drop-down popup offering three clarity choices, FD, LD and SD. A tap loads the ActionBean from
 * MDaoManager, sets its clarity to the chosen code, saves it with insertOrReplaceActionBean and
 * closes the popup. No callback reaches the caller, so the choice is seen only through the stored
 * bean.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.http.httplib.entity.ActionBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.dao.MDaoManager;

public class PopSelectClarityDownload extends PopupWindow {


    private Activity mContext;


    public PopSelectClarityDownload(Activity context) {
        mContext = context;
        init();
    }

    /**
     * Opens just below parent, aligned with its left edge.
     */
    public void show(View parent) {
        showAsDropDown(parent);
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_select_clarity_download_layout, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.pop_from_bottom);
        setFocusable(true);
        // Focusable and outside-touchable, so a tap outside the popup closes it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x300000));


    }


    @OnClick({R.id.tv_FD, R.id.tv_LD, R.id.tv_SD})
    public void onViewClicked(View view) {
        // Fetched fresh on each tap, so only clarity changes and the bean's other fields are
        // written back as read.
        ActionBean actionBean = MDaoManager.getActionBean();
        switch (view.getId()) {
            case R.id.tv_FD:
                actionBean.setClarity("FD");
                break;
            case R.id.tv_LD:
                actionBean.setClarity("LD");
                break;
            case R.id.tv_SD:
                actionBean.setClarity("SD");
                break;
        }
        MDaoManager.insertOrReplaceActionBean(actionBean);
        dismiss();
    }
}
