/*
 * Pages a list of training entries, inflating a new card for each page. Each card shows the
 * entry's cover and class name, its experience and ranking line, and a horizontal list of its
 * rates. setDatas replaces the list and notifies the pager. Clicking a card's layout reports that
 * page's position to the listener given to setItemClickListener.
 */
package com.zenvatro.xiangxue.training.widget.training;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.http.httplib.entity.TrainingEntity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.TrainingStepAdapter;
import com.zenvatro.xiangxue.training.minterface.AdapterItemClickListener;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class CompanyTrainingAdapter extends PagerAdapter {
    /**
     * The adapter owns this list: setDatas copies entries into it, so later changes to the
     * caller's list are not seen.
     */
    private List<TrainingEntity> dataList = new ArrayList<>();
    private Context mContext;
    RequestOptions options;
    private AdapterItemClickListener itemClickListener;

    public CompanyTrainingAdapter(Context context) {
        mContext = context;
        options = RequestOptions.bitmapTransform(new RoundedCorners(14));
    }

    /**
     * Empties the list in place without notifying the pager.
     */
    public void clearData() {
        if (dataList != null && dataList.size() > 0) {
            dataList.clear();
        }
    }

    /**
     * An index at or past the end returns null; a negative index still reaches get and throws.
     */
    public TrainingEntity getItem(int i) {
        if (dataList != null && dataList.size() > i) {
            return dataList.get(i);
        }
        return null;
    }

    /**
     * A null list throws here because size is read first; an empty list just clears and notifies.
     */
    public void setDatas(List<TrainingEntity> lists) {
        if (lists.size() <= 0) {
            dataList.clear();
            notifyDataSetChanged();
            return;
        }
        dataList.clear();
        dataList.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * This View-typed overload does nothing; pages are removed through the ViewGroup overload
     * below.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so each notify removes and rebuilds
        // all live pages; this is how new data reaches pages already on screen.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent, so the layout params come from the addView call below rather
        // than from the layout root.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_company_main_training, null);
        ViewHolder holder = new ViewHolder(itemView);
        // A position past the end gets a null model, and bindView then leaves the card unfilled.
        bindView(holder, position < dataList.size() ? dataList.get(position) : null, position);
        container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); //添加页卡
        return itemView;
    }

    class ViewHolder {
        @BindView(R.id.iv_training)
        NetImageView ivTraining;
        @BindView(R.id.tv_training_name)
        TextView tvTrainingName;
        @BindView(R.id.tv_train_ranking)
        TextView tv_train_ranking;
        @BindView(R.id.tv_train_current_price)
        TextView tvTrainCurrentPrice;
        @BindView(R.id.ll_item_training)
        LinearLayout llItemTraining;
        @BindView(R.id.rv_step)
        RecyclerView rv_step;

        /**
         * Binding has to come first, because rv_step stays null until ButterKnife fills it.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            rv_step.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            view.setTag(this);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem created and added.
        container.removeView((View) object);
    }

    private void bindView(ViewHolder holder, @Nullable final TrainingEntity model, final int position) {
        if (model == null) {
            return;
        }
        // The captured position stays accurate because every data change rebuilds the pages.
        holder.llItemTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        // Without a class object, the image keeps whatever the new layout shows and the name is
        // set to empty.
        if (model.getMclass() != null) {
            holder.ivTraining.setTrainingRoundImageUrl(model.getMclass().getClass_cover());
            holder.tvTrainingName.setText(model.getMclass().getClass_name());
        } else {
            holder.tvTrainingName.setText("");
        }
        // For example, experience 120 and ranking 3 give "经验值 120  排名 3"; a null value prints as
        // "null".
        holder.tv_train_ranking.setText(String.format("经验值 %s  排名 %s", model.getJingyan(), model.getPaiming()));
        // A new step adapter is built on every bind and is fed this entry's rates.
        holder.rv_step.setAdapter(new TrainingStepAdapter(mContext, model.getRates()));
    }

    public void setItemClickListener(AdapterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
