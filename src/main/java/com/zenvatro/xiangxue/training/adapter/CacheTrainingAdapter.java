/*
 * Lists cached training classes with cover, name, description, video count, caching count and
 * total size. In edit mode a row tap flips the bean's selected flag and reports it through
 * AdapterItemSelectedListener. Outside edit mode the tap stores the bean as the current training
 * in the DownloadData singleton. It then opens CacheTrainingCourseActivity with the training,
 * stage and get-type ids.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.http.httplib.entity.bean.DownloadTrainingBean;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.CacheTrainingCourseActivity;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.minterface.AdapterItemSelectedListener;
import com.zenvatro.xiangxue.training.service.DownloadData;

import java.util.List;

public class CacheTrainingAdapter extends BaseRecycleAdapter<DownloadTrainingBean, CacheTrainingAdapter.Lecturer> {

    /**
     * Controls both check mark visibility and what a row tap does.
     */
    private boolean isEditModel = false;
    private AdapterItemSelectedListener itemSelectedListener;

    public CacheTrainingAdapter(Context context) {
        super(context);
    }

    public CacheTrainingAdapter(Context context, List<DownloadTrainingBean> mData) {
        super(context, mData);
    }

    /**
     * Redraws all rows so the check marks appear or disappear at once.
     */
    public void setEditModel(boolean editModel) {
        isEditModel = editModel;
        notifyDataSetChanged();
    }

    public void setItemSelectedListener(AdapterItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public Lecturer onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cache_training, parent, false);
        return new Lecturer(view);
    }

    @Override
    public void onBindViewHolder(final Lecturer holder, final int position) {
        final DownloadTrainingBean data = getItem(position);
        holder.llItemTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditModel) {
                    // Selection only changes when a listener is registered; without one, taps in
                    // edit mode do nothing.
                    if (itemSelectedListener != null) {
                        data.setSelected(!data.isSelected());
                        itemSelectedListener.itemSelected(position, data.isSelected());
                        // The full refresh is what redraws the check mark from the new flag.
                        notifyDataSetChanged();
                    }
                } else {
                    // The bean is handed over through the DownloadData singleton, while the intent
                    // carries only the three ids.
                    DownloadData.getInstant().setCurrentTraining(data);
                    mContext.startActivity(new Intent(mContext, CacheTrainingCourseActivity.class)
                            .putExtra("trainingID", data.getTraining_id())
                            .putExtra("stage_id", data.getStage_id())
                            .putExtra("get_type", data.getGet_type())
                    );
                }
            }
        });

        // Loads the cover with the app-wide Glide options from MApplication.
        Glide.with(mContext)
                .load(data.getClass_cover())
                .apply(MApplication.getGlideOptions())
                .into(holder.ivTraining);

        holder.tvTrainingName.setText(data.getClass_name());
        holder.tv_train_direction.setText(data.getTraining_description());
        holder.tv_video_count.setText(data.getVideoCount() + "个视频");
        // INVISIBLE keeps the caching line's space in the layout when nothing is caching.
        if (data.getVideoDownloading() > 0) {
            holder.tv_downloading.setVisibility(View.VISIBLE);
        } else {
            holder.tv_downloading.setVisibility(View.INVISIBLE);
        }
        // The text is set regardless of visibility; with 3 videos in progress it reads 3个视频正在缓存.
        holder.tv_downloading.setText(data.getVideoDownloading() + "个视频正在缓存");
        // The size is concatenated as-is with an M suffix.
        holder.tv_video_size.setText(data.getSize() + "M");
        if (isEditModel) {
            holder.iv_check.setVisibility(View.VISIBLE);
        } else {
            holder.iv_check.setVisibility(View.GONE);
        }
        // Reads the flag from the bean so recycled rows show the right selection.
        holder.iv_check.setSelected(getItem(position).isSelected());
    }


    class Lecturer extends MyBaseHolder {

        @BindView(R.id.iv_training)
        ImageView ivTraining;
        @BindView(R.id.tv_training_name)
        TextView tvTrainingName;
        @BindView(R.id.tv_train_direction)
        TextView tv_train_direction;
        @BindView(R.id.ll_item_training)
        LinearLayout llItemTraining;
        @BindView(R.id.tv_video_count)
        TextView tv_video_count;
        @BindView(R.id.tv_downloading)
        TextView tv_downloading;
        @BindView(R.id.tv_video_size)
        TextView tv_video_size;
        @BindView(R.id.iv_check)
        ImageView iv_check;

        /**
         * Calls ButterKnife.bind on itself here, which runs
         * CacheTrainingAdapter$Lecturer_ViewBinding for this holder.
         */
        public Lecturer(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
