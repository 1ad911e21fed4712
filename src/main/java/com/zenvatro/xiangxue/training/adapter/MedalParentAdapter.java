/*
 * Lists medal categories, each row a title above its own three-column grid of medals.
 * onBindViewHolder sets the category name and hands the category's son list to a new
 * MedalChildAdapter, so the grid cells are built and filled by that nested adapter.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.MedalParentBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

public class MedalParentAdapter extends BaseRecycleAdapter<MedalParentBean, MedalParentAdapter.CategoryHolder> {


    public MedalParentAdapter(Context context) {
        super(context);
    }

    public MedalParentAdapter(Context context, List<MedalParentBean> list) {
        super(context, list);
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_medal_parent, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int i) {
        holder.tvMedal.setText(getItem(i).getName());
        // A new child adapter is built on every bind, replacing whatever list the recycled row
        // showed before.
        holder.rvMyMedalChild.setAdapter(new MedalChildAdapter(mContext, getItem(i).getSon()));
    }

    class CategoryHolder extends MyBaseHolder {
        @BindView(R.id.tv_medal)
        TextView tvMedal;
        @BindView(R.id.rv_my_medal_child)
        RecyclerView rvMyMedalChild;

        public CategoryHolder(View view) {
            super(view);
            // The grid layout manager is attached once per holder here, so binds only need to swap
            // the adapter. This depends on super(view) having bound rvMyMedalChild.
            rvMyMedalChild.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        }
    }
}
