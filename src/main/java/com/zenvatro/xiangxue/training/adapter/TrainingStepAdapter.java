/*
 * Shows each GuanQiaBean as a step icon whose selected state marks the step as reached; rows take
 * no clicks. Which flags decide that state depends on the bean's stage_type, and every bind reads
 * them afresh from the item at the position.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.http.httplib.entity.bean.GuanQiaBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

public class TrainingStepAdapter extends BaseRecycleAdapter<GuanQiaBean, TrainingStepAdapter.CategoryHolder> {

    public TrainingStepAdapter(Context context) {
        super(context);
    }

    public TrainingStepAdapter(Context context, List<GuanQiaBean> list) {
        super(context, list);
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_training_step, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, final int position) {
        GuanQiaBean guanQiaBean = getItem(position);
        int stage_type = guanQiaBean.getStage_type();
        // Type 1 compares progress with the stage threshold: is_open 1, jindu 0.8 and stage_pct
        // "0.5" select the icon, while jindu 0.3 does not. A stage_pct that is not a number makes
        // parseDouble throw.
        if (stage_type == 1) {
            // 进度的关卡
            holder.ivStep.setSelected(getItem(position).getIs_open() == 1 && getItem(position).getJindu() >= Double.parseDouble(getItem(position).getStage_pct()));
        } else if (guanQiaBean.getStage_type() == 2) {
            // Type 2 needs both the topic flag and the stage's own open flag to be 1; every other
            // type uses the exam flag with the open flag instead.
            holder.ivStep.setSelected(guanQiaBean.getTraining_task_topic_is_open() == 1 && guanQiaBean.getIs_open() == 1);
        } else {
            holder.ivStep.setSelected(guanQiaBean.getTraining_task_exam_is_open() == 1 && guanQiaBean.getIs_open() == 1);
        }

    }

    class CategoryHolder extends MyBaseHolder {

        @BindView(R.id.iv_step)
        ImageView ivStep;

        public CategoryHolder(View view) {
            super(view);
        }
    }
}
