/*
 * Fills a three-column medal grid in which each cell shows a medal image, its name and a line of
 * text, and tapping a cell opens MMedalDetailActivity with the medal id. onBindViewHolder picks
 * the colour or gray image by whether the medal is held, and chooses the text line by the medal's
 * pid.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.http.httplib.entity.bean.MedalChildBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.MMedalDetailActivity;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.utils.DateUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;

import java.util.List;

public class MedalChildAdapter extends BaseRecycleAdapter<MedalChildBean, MedalChildAdapter.CategoryHolder> {


    public MedalChildAdapter(Context context) {
        super(context);
    }

    public MedalChildAdapter(Context context, List<MedalChildBean> list) {
        super(context, list);
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_medal_child, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int i) {
        final MedalChildBean medalChildBean = getItem(i);
        // An is_get of 1 means the medal is held and loads the colour image, and any other value
        // loads the gray one.
        Glide.with(mContext).load(medalChildBean.getIs_get() == 1 ? getItem(i).getImage_color() : getItem(i).getImage_gray()).into(holder.ivMedal);
        holder.tvMedalName.setText(medalChildBean.getName());
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, MMedalDetailActivity.class).putExtra("medalId",medalChildBean.getId()));
            }
        });
        // For pid 2 the line shows when the medal was earned, or nothing if it is not held. Every
        // other pid shows the rule needed to earn it.
        if (medalChildBean.getPid() == 2) {
            if (medalChildBean.getIs_get() == 1) {
                holder.tvMedalDirection.setText(DateUtils.formatDateForMedal(StringUtils.formatNull(medalChildBean.getIs_get_time())) + "获得");
            } else {
                // Cleared explicitly because a recycled cell may still hold another medal's date.
                holder.tvMedalDirection.setText("");
            }
        } else {
            // Joins rule name, value and unit with no spaces, so a name "学习", value 10 and unit
            // "小时" give "学习10小时". Requires medal_rule and its rule_type to be present for these
            // medals.
            holder.tvMedalDirection.setText(medalChildBean.getMedal_rule().getRule_type().getName() + medalChildBean.getMedal_rule().getRule_value() + medalChildBean.getMedal_rule().getRule_type().getUnit());
        }

    }

    class CategoryHolder extends MyBaseHolder {
        @BindView(R.id.iv_medal)
        ImageView ivMedal;
        @BindView(R.id.tv_medal_name)
        TextView tvMedalName;
        @BindView(R.id.tv_medal_direction)
        TextView tvMedalDirection;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        public CategoryHolder(View view) {
            super(view);
        }
    }
}
