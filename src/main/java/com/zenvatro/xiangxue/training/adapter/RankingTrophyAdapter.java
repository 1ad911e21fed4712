/*
 * Shows a trophy ranking list in which each RankingTrophyEntity becomes one row inflated from
 * item_ranking_trophy. A row shows the ranked person's name and photo, the prize image and name,
 * and a rank marker. BaseRecycleAdapter supplies mContext and getItem, and the holder's view
 * fields are annotated for ButterKnife binding.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.RankingTrophyEntity;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.widget.CustomRoundAngleImageView;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import java.util.List;

public class RankingTrophyAdapter extends BaseRecycleAdapter<RankingTrophyEntity, RankingTrophyAdapter.RankingTrophyHolder> {

    public RankingTrophyAdapter(Context context) {
        super(context);
    }

    public RankingTrophyAdapter(Context context, List<RankingTrophyEntity> datas) {
        super(context, datas);
    }

    @Override
    public RankingTrophyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the list
        // while leaving attachment to the list itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ranking_trophy, parent, false);
        return new RankingTrophyHolder(view);
    }

    @Override
    public void onBindViewHolder(RankingTrophyHolder holder, int position) {
        // getRanking_data() is dereferenced without a check, so every item must carry ranking
        // data; only the person inside it may be null.
        RankingTrophyEntity item = getItem(position);
        if (null != item.getRanking_data().getPerson()) {
            holder.tvUser.setText(item.getRanking_data().getPerson().getUsername());
            holder.ivUser.setCommonImageUrl(item.getRanking_data().getPerson().getPhoto(), 50, MApplication.getGlideOptions().error(R.mipmap.icon_default_rect));
        } else {
            // With no person, a placeholder name is shown and the photo call gets an empty URL
            // with the same default error image.
            holder.tvUser.setText("- -");
            holder.ivUser.setCommonImageUrl("", 50, MApplication.getGlideOptions().error(R.mipmap.icon_default_rect));
        }
        holder.ivPrize.setCommonImageUrl(item.getImage());
        holder.tvPrize.setText(item.getName());
        // Medals follow the list position, not the entity's rank, so the list must already be in
        // rank order. Positions 0, 1 and 2 get the gold, silver and copper icons with the rank
        // text hidden. From position 3 on, the default icon is shown with getRank() as text, so
        // the fourth row shows whatever rank its data carries. Every branch sets both the icon and
        // the text visibility, so a recycled row never keeps a stale medal.
        if (0 == position) {
            holder.ivRank.setImageResource(R.mipmap.icon_gold_medal);
            holder.tvRanking.setVisibility(View.GONE);
        } else if (1 == position) {
            holder.tvRanking.setVisibility(View.GONE);
            holder.ivRank.setImageResource(R.mipmap.icon_silver_medal);
        } else if (2 == position) {
            holder.tvRanking.setVisibility(View.GONE);
            holder.ivRank.setImageResource(R.mipmap.icon_copper_medal);
        } else {
            holder.tvRanking.setVisibility(View.VISIBLE);
            holder.ivRank.setImageResource(R.mipmap.icon_rank_default);
            holder.tvRanking.setText(String.valueOf(item.getRanking_data().getRank()));
        }
    }

    class RankingTrophyHolder extends MyBaseHolder {
        @BindView(R.id.iv_rank)
        ImageView ivRank;
        @BindView(R.id.tv_ranking)
        TextView tvRanking;
        @BindView(R.id.iv_user)
        CustomRoundAngleImageView ivUser;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.iv_prize)
        NetImageView ivPrize;
        @BindView(R.id.tv_prize)
        TextView tvPrize;
        @BindView(R.id.tv_experience)
        TextView tvExperience;

        public RankingTrophyHolder(View itemView) {
            super(itemView);
        }
    }
}
