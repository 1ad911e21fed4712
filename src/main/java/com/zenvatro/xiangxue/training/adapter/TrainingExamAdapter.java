/*
 * Shows TrainingTaskBean exam items in a RecyclerView, one inflated row per item, and reports taps
 * on a row to an optional listener by position. onCreateViewHolder inflates the row and builds a
 * holder whose fields are filled by its view binding. onBindViewHolder then fills those fields
 * from the bean at that position, choosing between a not-yet-taken look and a result look from
 * has_exam. The listener may be set or replaced at any time, because each click reads the field
 * when it fires.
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

public class TrainingExamAdapter extends BaseRecycleAdapter<TrainingTaskBean, TrainingExamAdapter.TrainingTaskHolder> {

    /**
     * Optional; while null, row taps are ignored.
     */
    private AdapterItemClickListener itemClickListener;

    public void setItemClickListener(AdapterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public TrainingExamAdapter(Context context) {
        super(context);
    }

    public TrainingExamAdapter(Context context, List<TrainingTaskBean> list) {
        super(context, list);
    }

    @Override
    public TrainingTaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the parent for layout params without attaching, since RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_training_exam, parent, false);
        return new TrainingTaskHolder(view);
    }

    @Override
    public void onBindViewHolder(TrainingTaskHolder holder, final int position) {
        TrainingTaskBean bean = getItem(position);
        holder.ivExam.setTrainingImageUrl(bean.getImage());
        holder.tvTrainingName.setText(bean.getName());
        // The exam count fills the label's %s slot, so a count of 10 shows as 10 inside the fixed
        // text.
        holder.tvExamCount.setText(String.format("共%s题", bean.getExam_count()));
        // has_exam 0 shows only the to-do icon; any other value, not just 1, shows the result,
        // e.g. experience 5 and fraction 80 give "+5" and "80". Both branches set both
        // visibilities, so a recycled row never keeps the other state's look.
        if (bean.getHas_exam() == 0) {
            holder.llExamExperience.setVisibility(View.GONE);
            holder.ivTodoExam.setVisibility(View.VISIBLE);
        } else {
            holder.llExamExperience.setVisibility(View.VISIBLE);
            holder.tvExamExperience.setText("+" + bean.getExperience());
            holder.tvScore.setText(String.valueOf(bean.getFraction()));
            holder.ivTodoExam.setVisibility(View.GONE);
        }
        // A new listener replaces the previous item's one on every bind and reports the position
        // captured at bind time.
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
        @BindView(R.id.iv_exam)
        CustomRoundAngleImageView ivExam;
        @BindView(R.id.tv_training_name)
        TextView tvTrainingName;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_exam_experience)
        TextView tvExamExperience;
        @BindView(R.id.tv_exam_count)
        TextView tvExamCount;
        @BindView(R.id.ll_exam_experience)
        LinearLayout llExamExperience;
        @BindView(R.id.iv_todo_exam)
        ImageView ivTodoExam;
        @BindView(R.id.ll_task_item)
        LinearLayout llTaskItem;

        public TrainingTaskHolder(View view) {
            super(view);
        }
    }
}
