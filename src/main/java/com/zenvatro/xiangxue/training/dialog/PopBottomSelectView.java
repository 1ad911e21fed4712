/*
 * A bottom sheet with an optional title, two choice rows and a cancel row, which slides up at the
 * bottom of the activity. Builder collects texts, color resource ids and a listener, then build
 * creates the popup and passes each value to the matching setter. Those setters can also be called
 * directly later. A tap on any of the three rows calls the matching ClickListener method, when a
 * listener is set, and then dismisses.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.utils.StringUtils;

/**
 * Describe: 底部的选择
 */
public class PopBottomSelectView extends PopupWindow {


    /**
     * Gets first, second or cancel; while null, taps only dismiss.
     */
    private ClickListener sortListener;

    /**
     * One method per row; each tap fires exactly one of them before the popup closes.
     */
    public interface ClickListener {
        void first();

        void second();

        void cancel();
    }

    @BindView(R.id.tv_pop_title)
    TextView tvPopTitle;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private Activity mContext;

    /**
     * init binds the views here, so every setter below is usable right after construction.
     */
    public PopBottomSelectView(Activity context) {
        mContext = context;
        init();
    }

    /**
     * Anchors to the first child of the activity's content frame, so the activity must already
     * have set its content view. Zero offsets keep the sheet flush with the bottom and centered.
     */
    public void show() {
        View view = ((ViewGroup) mContext.findViewById(android.R.id.content)).getChildAt(0);
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_base_layout, null);
        // Fills the annotated view fields and hooks onViewClicked to the three rows; every setter
        // below depends on this.
        ButterKnife.bind(this, view);
        setContentView(view);
        // Full screen width, with the height of its content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.pop_from_bottom);
        // Focusable, so it takes key input; outside touches are not delivered to it.
        setFocusable(true);
        setOutsideTouchable(false);


    }

    public void setTitle(String title) {
        tvPopTitle.setText(StringUtils.formatNull(title));
    }

    /**
     * resid is a color resource id, not a color value. 0 means unset and keeps the layout's color,
     * which is what happens when the Builder's titleColor is never set.
     */
    public void setTitleColor(int resid) {
        if (resid != 0)
            tvPopTitle.setTextColor(mContext.getResources().getColor(resid));
    }

    /**
     * GONE also frees the title's space, so the rows move up.
     */
    public void setShowTitle(boolean showTitle) {
        tvPopTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
    }

    public void setFirstName(String name) {
        tvFirst.setText(StringUtils.formatNull(name));
    }

    public void setFirstColor(int resid) {
        if (resid != 0)
            tvFirst.setTextColor(mContext.getResources().getColor(resid));
    }

    public void setSecondName(String name) {
        tvSecond.setText(StringUtils.formatNull(name));
    }

    public void setSecondColor(int resid) {
        if (resid != 0)
            tvSecond.setTextColor(mContext.getResources().getColor(resid));
    }

    public void setCancelMessage(String str) {
        tvCancel.setText(StringUtils.formatNull(str));
    }

    /**
     * Unset strings stay null, unset colors stay 0 (layout color kept), and showTitle starts as
     * true.
     */
    public static class Builder {
        private String title;
        private String firstName;
        private String secondName;
        private String cancel;
        private Activity activity;
        private int titleColor;
        private int firstColor;
        private int secondColor;
        private ClickListener clickListener;
        private boolean showTitle = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            // Returns the same builder so calls can be chained.
            return Builder.this;
        }

        public Builder showTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return Builder.this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return Builder.this;
        }

        public Builder setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
            return Builder.this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return Builder.this;
        }

        public Builder setFirstColor(int firstColor) {
            this.firstColor = firstColor;
            return Builder.this;
        }

        public Builder setSecondName(String secondName) {
            this.secondName = secondName;
            return Builder.this;
        }

        public Builder setSecondColor(int secondColor) {
            this.secondColor = secondColor;
            return Builder.this;
        }

        public Builder setCancel(String cancel) {
            this.cancel = cancel;
            return Builder.this;
        }


        /**
         * With showTitle false, the title text and color are skipped and the title is hidden;
         * otherwise both are applied even if never set. Each call makes a new popup with its own
         * views, so one builder can produce several. Example: new
         * Builder(a).setFirstName("A").setSecondName("B").build() gives rows A and B in layout
         * colors, with no listener, so taps only close it.
         */
        public PopBottomSelectView build() {
            PopBottomSelectView popBottomSelectView = new PopBottomSelectView(activity);
            if (showTitle) {
                popBottomSelectView.setTitle(title);
                popBottomSelectView.setTitleColor(titleColor);
            } else {
                popBottomSelectView.setShowTitle(false);
            }

            popBottomSelectView.setSortListener(clickListener);
            popBottomSelectView.setFirstName(firstName);
            popBottomSelectView.setFirstColor(firstColor);

            popBottomSelectView.setSecondColor(secondColor);
            popBottomSelectView.setSecondName(secondName);

            popBottomSelectView.setCancelMessage(cancel);
            return popBottomSelectView;
        }
    }



    /**
     * Read at click time, so replacing it takes effect on the next tap.
     */
    public void setSortListener(ClickListener sortListener){
        this.sortListener = sortListener;
    }

    /**
     * dismiss runs after every branch, even with no listener, so any of the three rows closes the
     * sheet.
     */
    @OnClick({R.id.tv_first, R.id.tv_second, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_first:
                if (sortListener != null) {
                    sortListener.first();
                }
                break;
            case R.id.tv_second:
                if (sortListener != null) {
                    sortListener.second();
                }
                break;
            case R.id.tv_cancel:
                if (sortListener != null) {
                    sortListener.cancel();
                }
                break;

        }
        dismiss();
    }
}
