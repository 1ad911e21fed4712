/*
 * A title-bar LinearLayout that inflates its children into itself and binds them with ButterKnife
 * during construction. It exposes setters for the left and centre titles, the back icon, two right
 * icons and a right text. A click on ll_back first goes to onViewClicked, which calls
 * onBackPressed on the hosting activity; setBackClickListener replaces that handler. Every setter
 * dereferences bound fields, so it relies on init having run, which the constructor chain
 * guarantees.
 */
package com.zenvatro.xiangxue.training.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.utils.ActivityUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;

public class TitleView extends LinearLayout {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.image_right)
    ImageView image_right;

    @BindView(R.id.image_right_second)
    ImageView imageRightSecond;
    @BindView(R.id.tv_right)
    TextView tv_right;


    public TitleView(Context context) {
        this(context, null);

    }

    public TitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The other two constructors delegate here, so inflation and binding happen exactly once.
        init(context);
    }

    @BindView(R.id.ll_back)
    LinearLayout llBack;





    /**
     * When non-null, onViewClicked skips the default back action.
     */
    private View.OnClickListener backClickListener;
    private void init(Context context) {
        // With attachToRoot set to true, inflate returns this view itself, so both arguments to
        // bind refer to the same object.
        View view = LayoutInflater.from(context).inflate(R.layout.include_title_back, this, true);
        ButterKnife.bind(view, this);
    }

    /***
     * @param isShow 设置显示或隐藏TitleView的左侧返回键
     */
    public void setShowLeftIcon(boolean isShow) {
        ivBack.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /***
     * @param isShow 设置显示或隐藏TitleView的右侧键
     */
    public void setShowRightIcon(boolean isShow) {
        image_right.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setRightIcon(int resId) {
        image_right.setImageResource(resId);
    }


    public void setBackIconIcon(int resId) {
        ivBack.setImageResource(resId);
    }


    /***
     * @param isShow 设置显示或隐藏TitleView的右侧第二个的图标
     */
    public void setShowRightSecondIcon(boolean isShow) {
        imageRightSecond.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setShowRightText(boolean isVisible) {
        tv_right.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setRightText(String content) {
        tv_right.setText(content);
    }

    public TextView getTv_right() {
        return tv_right;
    }

    public void setRightTextClick(View.OnClickListener listener) {
        tv_right.setOnClickListener(listener);
    }

    public void setRightTextColor(int resColorId) {
        // Takes a color resource id and resolves it; passing an already resolved color int would
        // be looked up as an id.
        tv_right.setTextColor(getResources().getColor(resColorId));
    }


    public void setRightSecondIcon(int resId) {
        imageRightSecond.setImageResource(resId);
    }

    public void setTitleRightColor(@ColorRes int colorId) {
        tv_right.setTextColor(getResources().getColor(colorId));
    }


    public void setRightTextClickEnable(boolean enable) {
        // Returns early when nothing changes, so the color is left as it is. setOnClickListener
        // also makes a view clickable, so setRightTextClick called afterwards re-enables clicking
        // without restoring the color.
        if (tv_right.isClickable() == enable) {
            return;
        }
        tv_right.setClickable(enable);
        // Enabled shows color_txt_title and disabled shows color_txt_hint.
        setTitleRightColor(enable ? R.color.color_txt_title : R.color.color_txt_hint);
    }

    public void setLeftTitle(String content) {
        tvTitleLeft.setText(content);
    }

    public void setTitle(String titleStr) {
       tvTitle.setText(StringUtils.formatNull(titleStr));
    }



    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        // Reached through the listener attached at bind time. Once setBackClickListener has
        // replaced that listener on ll_back, clicks no longer arrive here. The activity is used
        // only if ActivityUtils returns one.
        if (backClickListener == null) {
            Activity activity = ActivityUtils.getActivityFromView(this);
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    public void setBackClickListener(OnClickListener onClickListener) {
        this.backClickListener = onClickListener;
        // Replaces the bound click handler on ll_back; passing null leaves ll_back with no click
        // action at all.
        llBack.setOnClickListener(onClickListener);
    }

    public void setRightClickListerner(OnClickListener onClickListener) {
        image_right.setOnClickListener(onClickListener);
    }

    public void setRightSecondClickListerner(OnClickListener onClickListener) {
        imageRightSecond.setOnClickListener(onClickListener);
    }

}
