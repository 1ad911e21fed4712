/*
 * Acts as an overlay that stays hidden until a caller switches it to a network-error panel or a
 * no-data panel. setNetError and setNoData each hide the other panel, so at most one panel is
 * shown at a time. Clicks on the retry text are forwarded to an optional MNetworkViewListener. The
 * styleable attribute showMatchParent, which defaults to true, makes the content as tall as the
 * phone screen.
 */
package com.zenvatro.xiangxue.training.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.minterface.MNetworkViewListener;
import com.zenvatro.xiangxue.training.utils.DisplayUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;

public class MNetworkView extends LinearLayout {
    private LinearLayout llNetworkErr, llNoData;
    private RelativeLayout rl_parent;
    private TextView tvTrayAgain, tv_no_data;
    private MNetworkViewListener listener;
    /**
     * The false initializer is overwritten in the constructor before init reads it.
     */
    private boolean showMatchParent = false;

    public MNetworkView(Context context) {
        this(context, null);
    }

    public MNetworkView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MNetworkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MNetworkView);
        showMatchParent = a.getBoolean(R.styleable.MNetworkView_showMatchParent, true);
        // Read before init because init uses it to size the content.
        a.recycle();
        init();
    }

    private void init() {
        setVisibility(GONE);
        // Inflated without a parent, so rl_parent keeps the params from its own parent in the
        // layout; the cast below requires that parent to be a LinearLayout.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.err_network_or_no_data, null);
        addView(v);
        llNetworkErr = v.findViewById(R.id.ll_net_err);
        rl_parent = v.findViewById(R.id.rl_parent);
        if (showMatchParent) {
            LayoutParams layoutParams = (LayoutParams) rl_parent.getLayoutParams();
            // The params object is changed in place before the first layout pass, so the new
            // height is used when the view is first measured.
            layoutParams.height = DisplayUtils.getPhoneHeight();
        }
        llNoData = v.findViewById(R.id.ll_no_data);
        tvTrayAgain = v.findViewById(R.id.tv_try_again);
        tv_no_data = v.findViewById(R.id.tv_no_data);
        tvTrayAgain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, a retry tap does nothing.
                if (listener != null) {
                    listener.networkErrClickRefresh();
                }
            }
        });
    }

    public void setNetError(boolean isShowNet) {
        setVisibility(isShowNet ? VISIBLE : GONE);
        llNetworkErr.setVisibility(isShowNet ? VISIBLE : GONE);
        llNoData.setVisibility(GONE);
        // While shown, the overlay is focusable and clickable, so it takes the touches instead of
        // the views beneath it.
        setFocusable(isShowNet);
        setClickable(isShowNet);
    }

    public void setNoData(boolean isNoData) {
        setVisibility(isNoData ? VISIBLE : GONE);
        llNoData.setVisibility(isNoData ? VISIBLE : GONE);
        llNetworkErr.setVisibility(GONE);
        setFocusable(isNoData);
        setClickable(isNoData);
    }

    public void setNoDataText(String noDataText) {
        // The text passes through StringUtils.formatNull before display.
        tv_no_data.setText(StringUtils.formatNull(noDataText));
    }

    public void setNomal() {
        // Only the container is hidden; the inner panels and the focus and click flags keep their
        // last values until setNetError or setNoData runs.
        setVisibility(GONE);
    }

    public void setMNetworkViewListener(MNetworkViewListener listener) {
        this.listener = listener;
    }
}
