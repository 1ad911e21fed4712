/*
 * A full-width bottom sheet with three clarity choices and a cancel row. Each choice passes its
 * code to the ClickListener. Nothing is stored here, unlike the download popup, so saving the
 * choice is up to the caller. Every tap, cancel included, closes the sheet.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvatro.xiangxue.training.R;

public class PopSelectClaritySetting extends PopupWindow {


    private Activity mContext;
    private ClickListener sortListener;

    public interface ClickListener {
        /**
         * Receives one of "SD", "LD" or "FD".
         */
        void selectClarity(String showinfo);
    }

    public PopSelectClaritySetting(Activity context) {
        mContext = context;
        init();
    }

    public void show() {

        // Anchored to the first child of the content frame, so the activity's content view must
        // already be set.
        View view = ((ViewGroup) mContext.findViewById(android.R.id.content)).getChildAt(0);
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_select_clarity_layout, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.pop_from_bottom);
        setFocusable(true);
        // Outside touches are not delivered to it, so only a row tap closes it.
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x300000));

    }


    public void setSortListener(ClickListener sortListener) {
        this.sortListener = sortListener;
    }

    /**
     * Rows map to codes: tv_first gives "SD", tv_second "LD", tv_thir "FD", and tv_cancel gives
     * none. Example: a tap on tv_second calls selectClarity("LD") and then dismisses.
     */
    @OnClick({R.id.tv_first, R.id.tv_second, R.id.tv_cancel, R.id.tv_thir})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_first:
                if (sortListener != null) {
                    sortListener.selectClarity("SD");
                }
                break;
            case R.id.tv_second:
                if (sortListener != null) {
                    sortListener.selectClarity("LD");
                }
                break;
            case R.id.tv_thir:
                if (sortListener != null) {
                    sortListener.selectClarity("FD");
                }
                break;
            // Cancel calls nothing and just reaches dismiss below.
            case R.id.tv_cancel:

                break;

        }
        dismiss();
    }
}
