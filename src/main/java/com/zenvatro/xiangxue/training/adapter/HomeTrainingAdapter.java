/*
 * Shows training items in a list, one inflated item_home_training_camp row per TrainingBean, on
 * top of BaseRecycleAdapter. onCreateViewHolder builds a Lecturer holder whose views ButterKnife
 * fills. onBindViewHolder writes the name, stage count, description, cover image and prices into
 * that holder and wires the row click. A click goes to the MHomeItemClickCallback when one is set,
 * passing parentPosition along with the item's position; otherwise it opens TrainingDetailActivity
 * directly. The click handler reads the callback and parent position only when tapped, so the
 * setters work before or after binding.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.http.httplib.entity.bean.TrainingBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.training.TrainingDetailActivity;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.minterface.MHomeItemClickCallback;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.widget.CustomRoundAngleImageView;
import com.zenvatro.xiangxue.training.widget.MTextView;

import java.util.List;

public class HomeTrainingAdapter extends BaseRecycleAdapter<TrainingBean, HomeTrainingAdapter.Lecturer> {

    private MHomeItemClickCallback itemClickCallback;
    /**
     * Passed as the first argument of onItemClick. It stays 0 unless it is given to the
     * four-argument constructor or to setParentPosition.
     */
    private int parentPosition;

    public HomeTrainingAdapter(Context context) {
        super(context);
    }

    /**
     * Hands the list to the two-argument constructor, then stores the callback and parent
     * position.
     */
    public HomeTrainingAdapter(Context context, List<TrainingBean> datas, int parentPosition, MHomeItemClickCallback itemClickCallback) {
        this(context, datas);
        this.itemClickCallback = itemClickCallback;
        this.parentPosition = parentPosition;
    }

    public HomeTrainingAdapter(Context context, List<TrainingBean> datas) {
        super(context, datas);
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setItemClickCallback(MHomeItemClickCallback itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    @Override
    public Lecturer onCreateViewHolder(ViewGroup viewGroup, int listType) {
        View inflate = LayoutInflater
                .from(mContext)
                .inflate(R.layout.item_home_training_camp, viewGroup, false);
        return new Lecturer(inflate);
    }

    @Override
    public void onBindViewHolder(Lecturer lecturer, final int position) {
        final TrainingBean bean = getItem(position);
        lecturer.tvTrainOldPrice.showLine(true);
        lecturer.tvTrainingName.setText(bean.getTraining_name());
        lecturer.tvTrainingStep.setText(bean.getStage_count() + "关");
        lecturer.tvTrainDirection.setText(bean.getTraining_description());

        // Double.parseDouble throws on a null or non-numeric pay price, so each bean must carry a
        // numeric string here; the same holds for the cost price below.
        String currentPrice = FormatDataUtils.format2(Double.parseDouble(bean.getPay_price()));
        String currentPricePoint = currentPrice + " 学币";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(currentPricePoint);
        // The number is drawn at size 20 and the unit at size 14, both in dip because the second
        // argument is true. For example, with a five-character currentPrice plus the
        // three-character " 学币" suffix, the big span covers 0 to 5 and the small span covers 5 to
        // 8.
        AbsoluteSizeSpan bigSizeSpan = new AbsoluteSizeSpan(20, true);
        AbsoluteSizeSpan smallSizeSpan = new AbsoluteSizeSpan(14, true);
        spannableStringBuilder.setSpan(bigSizeSpan, 0, currentPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(smallSizeSpan, currentPrice.length(), currentPricePoint.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        lecturer.tvTrainCurrentPrice.setText(spannableStringBuilder);
        lecturer.tvTrainOldPrice.setText(FormatDataUtils.format2(Double.parseDouble(bean.getCost_price())) + "学币");
        lecturer.llItemTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback field is read at click time, so a callback set after binding is
                // still used. The position and bean are fixed when the row is bound.
                if (itemClickCallback != null) {
                    itemClickCallback.onItemClick(parentPosition, position, false);
                } else {
                    mContext.startActivity(new Intent(mContext, TrainingDetailActivity.class).putExtra("trainingID", bean.getId()));
                }
            }
        });
        lecturer.ivTraining.setTrainingImageUrl(bean.getTraining_cover_app());
        // Both branches set all three views because holders are reused across rows. An is_get of 1
        // hides both prices and shows the bought label; any other value does the reverse.
        if (bean.getIs_get() == 1) {
            lecturer.tvTrainCurrentPrice.setVisibility(View.GONE);
            lecturer.tvTrainOldPrice.setVisibility(View.GONE);
            lecturer.tv_has_buy.setVisibility(View.VISIBLE);
        } else {
            lecturer.tvTrainCurrentPrice.setVisibility(View.VISIBLE);
            lecturer.tvTrainOldPrice.setVisibility(View.VISIBLE);
            lecturer.tv_has_buy.setVisibility(View.GONE);
        }
    }

    class Lecturer extends MyBaseHolder {

        @BindView(R.id.iv_training)
        CustomRoundAngleImageView ivTraining;

        @BindView(R.id.tv_training_name)
        TextView tvTrainingName;

        @BindView(R.id.tv_training_step)
        TextView tvTrainingStep;

        @BindView(R.id.tv_train_direction)
        TextView tvTrainDirection;

        @BindView(R.id.tv_train_current_price)
        TextView tvTrainCurrentPrice;

        @BindView(R.id.tv_train_old_price)
        MTextView tvTrainOldPrice;

        @BindView(R.id.ll_item_training)
        LinearLayout llItemTraining;

        @BindView(R.id.tv_has_buy)
        TextView tv_has_buy;

        public Lecturer(View itemView) {
            super(itemView);
            // ButterKnife.bind finds HomeTrainingAdapter$Lecturer_ViewBinding and fills the
            // @BindView fields from itemView before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
