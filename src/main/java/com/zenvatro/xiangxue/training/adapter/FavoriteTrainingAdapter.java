/*
 * Shows a list of favorited training entries in a RecyclerView and lets the user pick several of
 * them for a batch action. setEditModel switches between two click behaviours: outside edit mode a
 * tap opens the training's detail screen, and inside it a tap flips the entry's selected flag and
 * reports it to the listener. Selection lives on each TrainingEntity, so getSelectedId reads it
 * back from the list and joins the chosen ids. Each bind also shows either the price pair or a
 * purchased label.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.http.httplib.entity.TrainingEntity;
import com.http.httplib.entity.bean.TrainingBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.training.TrainingDetailActivity;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.minterface.AdapterItemSelectedListener;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.widget.CustomRoundAngleImageView;
import com.zenvatro.xiangxue.training.widget.MTextView;

import java.util.List;

public class FavoriteTrainingAdapter extends BaseRecycleAdapter<TrainingEntity, FavoriteTrainingAdapter.Lecturer> {

    //监听事件
    private AdapterItemSelectedListener itemSelectedListener;
    //是否为编辑模式
    private boolean isEditModel = false;

    public FavoriteTrainingAdapter(Context context) {
        super(context);
    }

    public FavoriteTrainingAdapter(Context context, List<TrainingEntity> beans) {
        super(context, beans);
    }

    public void setItemSelectedListener(AdapterItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    /**
     * 是否编辑状态
     *
     * @param isEditModel
     */
    public void setEditModel(boolean isEditModel) {
        this.isEditModel = isEditModel;
        // Rebinds every row so the check icons appear or disappear together with the mode.
        notifyDataSetChanged();
    }

    /**
     * 获取选中的ids
     * @return String
     */
    public String getSelectedId(){
        String id = "";
        if(mData == null){
            return  "";
        }
        // Selected ids are joined by commas. The first one found is added without a separator
        // while StringUtils.isNull reports id as empty, so selected entries with ids 3 and 7 give
        // "3,7". With nothing selected the result stays as initialised.
        for (int i = 0 ;i<mData.size(); i++){
            if(getItem(i).isSelected()){
                if(StringUtils.isNull(id)){
                  id+=  getItem(i).getTraining_id();
                }else{
                    id+= (","+getItem(i).getTraining_id());
                }
            }
        }
        return id;
    }
    @Override
    public Lecturer onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_training_camp, parent, false);
        return new Lecturer(view);
    }

    @Override
    public void onBindViewHolder(Lecturer holder, final int position) {
        final TrainingBean data = getItem(position).getTraining();
        holder.tvTrainOldPrice.showLine(true);
        holder.tvTrainingName.setText(data.getTraining_name());
        holder.tvTrainingStep.setText(data.getStage_count() + "关");
        holder.tvTrainDirection.setText(data.getTraining_description());
        //处理价格
        String priceStr = FormatDataUtils.format2(Double.parseDouble(data.getPay_price()));
        String money = priceStr + " 学币";
        //设置字体大小
        SpannableStringBuilder builder = new SpannableStringBuilder(money);
        AbsoluteSizeSpan bigSizeSpan = new AbsoluteSizeSpan(18, true);
        AbsoluteSizeSpan smallSizeSpan = new AbsoluteSizeSpan(14, true);
        // Sizes are in dp: the number gets 18 and the unit suffix gets 14. With a four-character
        // priceStr, characters 0 to 4 are large and characters 4 to 7 (the space and the
        // two-character unit) are small.
        builder.setSpan(bigSizeSpan, 0, priceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(smallSizeSpan, priceStr.length(), money.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tvTrainCurrentPrice.setText(builder);
       holder.tvTrainOldPrice.setText(FormatDataUtils.format2(Double.parseDouble(data.getCost_price())) + "学币");
        holder.llItemTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click uses the position captured at bind time. In edit mode nothing changes
                // unless a listener is set, and a toggle rebinds all rows to refresh the check
                // icons.
                if (isEditModel){
                    if(itemSelectedListener != null){
                        getItem(position).setSelected(!getItem(position).isSelected());
                        itemSelectedListener.itemSelected(position,getItem(position).isSelected());
                        notifyDataSetChanged();
                    }
                }else{
                    // The detail screen receives the bean's id under the key trainingID, not the
                    // entity's training_id used by getSelectedId.
                    mContext.startActivity(new Intent(mContext, TrainingDetailActivity.class).putExtra("trainingID", data.getId()));

                }
            }
        });
        holder.ivTraining.setTrainingImageUrl(data.getTraining_cover_app());
        // Visibility is set in both branches because holders are reused and would otherwise keep
        // the state of an earlier row.
        if(isEditModel){
            holder.iv_check.setVisibility(View.VISIBLE);
        }else{
            holder.iv_check.setVisibility(View.GONE);
        }
        holder.iv_check.setSelected(getItem(position).isSelected());
        // An is_get value of 1 hides both prices and shows the purchased label; any other value
        // shows the prices.
        if(data.getIs_get()==1){
            holder.tvTrainCurrentPrice.setVisibility(View.GONE);
            holder.tvTrainOldPrice.setVisibility(View.GONE);
            holder.tv_has_buy.setVisibility(View.VISIBLE);
        }else{
            holder.tvTrainCurrentPrice.setVisibility(View.VISIBLE);
            holder.tvTrainOldPrice.setVisibility(View.VISIBLE);
            holder.tv_has_buy.setVisibility(View.GONE);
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
        @BindView(R.id.tv_train_current_price)     //当前价格
        TextView tvTrainCurrentPrice;
        @BindView(R.id.tv_train_old_price)     //旧价格
        MTextView tvTrainOldPrice;
        @BindView(R.id.ll_item_training)
        LinearLayout llItemTraining;

        @BindView(R.id.iv_check)
        ImageView iv_check;
        @BindView(R.id.tv_has_buy)
        TextView tv_has_buy;

        public Lecturer(View view) {
            super(view);
            // Fills the annotated fields through FavoriteTrainingAdapter$Lecturer_ViewBinding, so
            // every id below must exist in item_home_training_camp.
            ButterKnife.bind(this, view);
        }
    }
}
