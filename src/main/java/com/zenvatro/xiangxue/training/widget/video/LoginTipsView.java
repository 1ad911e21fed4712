/*
 * Builds a video overlay that shows a price prompt and a login prompt, and forwards taps on them
 * to one registered listener. The constructors funnel into init, which inflates the layout, wires
 * both click handlers and shows the login prompt when MDaoManager returns no user account. Each
 * time the view itself is made visible, the login prompt is re-synced with that account state;
 * setHasSignIn lets a caller force it instead, until the next such re-sync. setPrice rebuilds the
 * price text on every call.
 */
package com.zenvatro.xiangxue.training.widget.video;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;

public class LoginTipsView extends LinearLayout{

    private TextView tv_price;
    private TextView to_login;

    public LoginTipsView(Context context) {
        this(context,null);
    }

    public LoginTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LoginTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        // Inflating with a null root means layout params on the layout's root are not applied; the
        // explicit params given to addView make the child fill this view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_video_login_tips,null);
        addView(view,new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));

        tv_price = (TextView) view.findViewById(R.id.tv_price);
        to_login = (TextView) view.findViewById(R.id.to_login);
        to_login.setText(Html.fromHtml("<font color=\"#FFFFFF\">如果已购买,请先</font><font color=\"#ffb106\">登录</font>"));

        to_login.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers read the listener at tap time, so a listener set after init still
                // receives taps; with none set, taps are ignored.
                if (loginTipsClickListener!=null)
                {
                    loginTipsClickListener.toLogin();
                }
            }
        });

        tv_price.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginTipsClickListener!=null)
                {
                    loginTipsClickListener.toBuy();
                }
            }
        });

        if (MDaoManager.getUserAccountBean() == null)
        {
            to_login.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only showing the view triggers the account re-check; hiding it leaves the login prompt's
        // state untouched.
        if (visibility == VISIBLE)
        {
            if (MDaoManager.getUserAccountBean() == null)
            {
                to_login.setVisibility(VISIBLE);
            }
            else
            {
                to_login.setVisibility(GONE);
            }
        }
    }

    /**
     * Overrides whatever the last setVisibility(VISIBLE) decided, without consulting the account.
     */
    public void setHasSignIn(boolean hasSignIn) {
        to_login.setVisibility(hasSignIn ? GONE : VISIBLE);
    }

    public void setPrice(double price, String unit)
    {
        String price_str = "";
        String tips_str = "";
        // For a price of zero or below both strings stay empty, so both spans cover 0..0 and the
        // price text is cleared.
        if (price > 0)
        {
            price_str = FormatDataUtils.format2(price);
            tips_str = price_str + unit + ",立即购买";

        }
        SpannableStringBuilder priceSpan = new SpannableStringBuilder(tips_str);
        // The boundary is the length of price_str. The number is shown at 16dp and the following
        // unit and ",立即购买" at 14dp.
        priceSpan.setSpan(new AbsoluteSizeSpan(16, true), 0, price_str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceSpan.setSpan(new AbsoluteSizeSpan(14, true), price_str.length(),
                tips_str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_price.setText(priceSpan);
    }

    public interface LoginTipsClickListener{
        void toLogin();
        void toBuy();
    }
    private LoginTipsClickListener loginTipsClickListener;

    public void setLoginTipsClickListener(LoginTipsClickListener listener) {
        this.loginTipsClickListener = listener;
    }
}
