/*
 * Shows a user's trainings as rows, each with a cover image, a name, an experience and ranking
 * line and a horizontal strip of step icons. onBindViewHolder reads the TrainingEntity at the
 * position: its class data feeds the cover and name, and its rates list becomes the data of a
 * fresh TrainingStepAdapter for the nested list. Taps on a row go to the base adapter's listener
 * field, if one is set.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.http.httplib.entity.TrainingEntity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.widget.CustomRoundAngleImageView;

import java.util.List;

public class UserTrainingAdapter extends BaseRecycleAdapter<TrainingEntity, UserTrainingAdapter.Lecturer> {

    public UserTrainingAdapter(Context context) {
        super(context);
    }

    public UserTrainingAdapter(Context context, List<TrainingEntity> list) {
        super(context, list);
    }

    @Override
    public Lecturer onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_training, parent, false);
        return new Lecturer(view);
    }

    @Override
    public void onBindViewHolder(Lecturer holder, final int position) {
        TrainingEntity bean = getItem(position);

        // Rebound on each call, replacing the previous listener, with the position captured at
        // bind time.
        holder.llItemTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterItemClicListener != null) {
                    mAdapterItemClicListener.onItemClick(position);
                }
            }
        });

        // Without class data the name is set to empty text, so a recycled row does not keep the
        // previous item's name.
        if (bean.getMclass() != null) {
            holder.ivTraining.setTrainingImageUrl(getItem(position).getMclass().getClass_cover());
            holder.tvTrainingName.setText(bean.getMclass().getClass_name());
        } else {
            holder.tvTrainingName.setText("");
        }
        // The two %s slots take experience then ranking in that order, e.g. 120 and 3 fill them as
        // 120 and 3.
        holder.tv_train_ranking.setText(String.format("经验值 %s  排名 %s", bean.getJingyan(), bean.getPaiming()));
        // A new step adapter is made on every bind, so the nested list always shows this item's
        // rates.
        holder.rv_step.setAdapter(new TrainingStepAdapter(mContext, bean.getRates()));
    }

    class Lecturer extends MyBaseHolder {
        @BindView(R.id.iv_training)
        CustomRoundAngleImageView ivTraining;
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
         * Views are bound first because the next line reads rv_step; the horizontal layout manager
         * is set once per holder, so rebinding only swaps the adapter.
         */
        public Lecturer(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rv_step.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }
    }

}
