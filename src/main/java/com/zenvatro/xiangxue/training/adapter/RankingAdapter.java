/*
 * Shows a ranking list of RankingBean entries, each with an experience value, a user name, a round
 * avatar and a rank marker. The first three adapter positions get gold, silver and copper medal
 * images, and their rank number is hidden. Later rows show a default icon plus the bean's rank as
 * text. Every branch sets both the image and the visibility of tvRanking, so a recycled row always
 * matches its new position.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.http.httplib.entity.bean.RankingBean;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

public class RankingAdapter extends BaseRecycleAdapter<RankingBean, RankingAdapter.CategoryHolder> {
    public RankingAdapter(Context context) {
        super(context);
    }

    public RankingAdapter(Context context, List<RankingBean> data) {
        super(context, data);
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ranking, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        RankingBean rankingBean = getItem(position);
        // The empty string makes this the String setText overload; an int would be taken as a
        // resource id.
        holder.tvExperience.setText(rankingBean.getExperience_value() + "");

        if (rankingBean.getPerson() != null) {
            holder.tvUser.setText(rankingBean.getPerson().getUsername());

            // The second apply is merged over the shared options. It adds a circle crop and the
            // default-user image shown when the load fails.
            Glide.with(mContext)
                    .load(rankingBean.getPerson().getPhoto())
                    .apply(MApplication.getGlideOptions())
                    .apply(RequestOptions
                            .bitmapTransform(new CircleCrop())
                            .error(R.mipmap.icon_defaule_user))
                    .into(holder.ivUser);
        } else {
            // Without a person the name becomes "- -". A request for an empty model is still made
            // into ivUser, so any earlier request on this recycled view is replaced and the same
            // crop and error image apply.
            holder.tvUser.setText("- -");
            Glide.with(mContext)
                    .load("")
                    .apply(MApplication.getGlideOptions())
                    .apply(RequestOptions
                            .bitmapTransform(new CircleCrop())
                            .error(R.mipmap.icon_defaule_user))
                    .into(holder.ivUser);

        }

        // Medals follow the list position, but the number on later rows comes from getRank. For
        // example, position 5 shows that item's getRank(), not 6.
        if (position == 0) {
            holder.ivRank.setImageResource(R.mipmap.icon_gold_medal);
            holder.tvRanking.setVisibility(View.GONE);
        } else if (position == 1) {
            holder.tvRanking.setVisibility(View.GONE);
            holder.ivRank.setImageResource(R.mipmap.icon_silver_medal);
        } else if (position == 2) {
            holder.tvRanking.setVisibility(View.GONE);
            holder.ivRank.setImageResource(R.mipmap.icon_copper_medal);
        } else {
            holder.tvRanking.setVisibility(View.VISIBLE);
            holder.ivRank.setImageResource(R.mipmap.icon_rank_default);
            holder.tvRanking.setText(rankingBean.getRank() + "");
        }
    }

    class CategoryHolder extends MyBaseHolder {
        @BindView(R.id.iv_rank)
        ImageView ivRank;
        @BindView(R.id.tv_ranking)
        TextView tvRanking;
        @BindView(R.id.iv_user)
        ImageView ivUser;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.tv_experience)
        TextView tvExperience;

        public CategoryHolder(View itemView) {
            super(itemView);
        }

    }
}
