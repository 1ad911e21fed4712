/*
 * Lists TrainingTaskBean task items, one inflated row each, and shows whether each task still
 * needs doing, is waiting, or has been scored. onCreateViewHolder builds the row and holder;
 * onBindViewHolder fills the holder from the bean at that position and picks one of three looks
 * from comment_status. Row taps go to an optional listener with the bound position; the listener
 * is read at click time, so setting it after binding still works.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.bean.TrainingTaskBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.minterface.AdapterItemClickListener;
import com.zenvatro.xiangxue.training.widget.CustomRoundAngleImageView;

import java.util.List;

public class TrainingTaskAdapter extends BaseRecycleAdapter<TrainingTaskBean, TrainingTaskAdapter.TrainingTaskHolder> {

    /**
     * May stay null; taps then do nothing.
     */
    private AdapterItemClickListener itemClickListener;

    public void setItemClickListener(AdapterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public TrainingTaskAdapter(Context context) {
        super(context);
    }

    public TrainingTaskAdapter(Context context, List<TrainingTaskBean> list) {
        super(context, list);
    }

    @Override
    public TrainingTaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the view itself while the parent still supplies
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_training_task, parent, false);
        return new TrainingTaskHolder(view);
    }

    @Override
    public void onBindViewHolder(TrainingTaskHolder holder, final int position) {
        TrainingTaskBean bean = getItem(position);
        holder.ivTask.setTrainingImageUrl(bean.getImage());
        holder.tvTrainingName.setText(bean.getName());
        // Status 0 hides the whole experience row, so its two labels need no setting here; status
        // 1 shows the row with the not-read label; any other value, e.g. 2 with comment_fraction
        // 5, shows "+5". Each branch sets the to-do icon and the row visibility, so a recycled
        // holder drops its previous look.
        if (bean.getComment_status() == 0) {
            holder.llExperience.setVisibility(View.GONE);
            holder.ivTodoTask.setVisibility(View.VISIBLE);
        } else if (bean.getComment_status() == 1) {
            holder.llExperience.setVisibility(View.VISIBLE);
            holder.tvTaskExperience.setVisibility(View.GONE);
            holder.tvNotRead.setVisibility(View.VISIBLE);
            holder.ivTodoTask.setVisibility(View.GONE);
        } else {
            holder.ivTodoTask.setVisibility(View.GONE);
            holder.llExperience.setVisibility(View.VISIBLE);
            holder.tvTaskExperience.setVisibility(View.VISIBLE);
            holder.tvNotRead.setVisibility(View.GONE);
            holder.tvTaskExperience.setText("+" + String.valueOf(bean.getComment_fraction()));
        }
        // Replaced on every bind, so a tap reports the position of the item bound last to this
        // row.
        holder.llTaskItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    class TrainingTaskHolder extends MyBaseHolder {
        @BindView(R.id.iv_task)
        CustomRoundAngleImageView ivTask;
        @BindView(R.id.tv_training_name)
        TextView tvTrainingName;
        @BindView(R.id.tv_task_experience)
        TextView tvTaskExperience;
        @BindView(R.id.iv_todo_task)
        ImageView ivTodoTask;
        @BindView(R.id.ll_task_item)
        LinearLayout llTaskItem;
        @BindView(R.id.tv_not_read)
        TextView tvNotRead;
        @BindView(R.id.ll_experience)
        LinearLayout llExperience;

        public TrainingTaskHolder(View view) {
            super(view);
        }
    }
}
