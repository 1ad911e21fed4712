/*
 * Lists medals as item_medal_lvcheng rows, one per MedalChildBean in the adapter's data.
 * onCreateViewHolder inflates the row into a MedalHolder. onBindViewHolder has Glide load the
 * bean's image_color value into that holder's ivMedal.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.http.httplib.entity.bean.MedalChildBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

public class LChengMedalAdapter extends BaseRecycleAdapter<MedalChildBean, LChengMedalAdapter.MedalHolder> {

    public LChengMedalAdapter(Context context) {
        super(context);
    }

    public LChengMedalAdapter(Context context, List<MedalChildBean> datas) {
        super(context, datas);
    }

    @Override
    public MedalHolder onCreateViewHolder(ViewGroup viewGroup, int listType) {
        // Passing viewGroup with attachToRoot false gives the row its parent's layout params,
        // while leaving the attaching to the list itself.
        View inflate = LayoutInflater
                .from(mContext)
                .inflate(R.layout.item_medal_lvcheng, viewGroup, false);
        return new MedalHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MedalHolder medalHolder, int position) {
        MedalChildBean item = getItem(position);
        // Glide binds the request to mContext's lifecycle and replaces any earlier request on the
        // reused ImageView, so a recycled row shows only its new medal.
        Glide.with(mContext)
                .load(item.getImage_color())
                .into(medalHolder.ivMedal);
    }


    class MedalHolder extends MyBaseHolder {

        @BindView(R.id.iv_medal)
        ImageView ivMedal;

        public MedalHolder(View itemView) {
            super(itemView);
        }
    }
}
