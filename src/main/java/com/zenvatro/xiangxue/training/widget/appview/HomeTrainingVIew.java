/*
 * A home-screen card that shows a single training camp. initView inflates and binds the layout,
 * then makes the card open TrainingMapActivity for the shown camp, or TraingListActivity when
 * there is none. setTraining stores the received list in TrainingDatas.data and keeps only the
 * entries that pass a DateUtils end-time check. It shows the first remaining entry with its
 * progress steps, or the empty state. showTraining is the state shared between setTraining and the
 * click handler.
 */
package com.zenvatro.xiangxue.training.widget.appview;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.wj.android.colorcardview.CardView;

import com.bumptech.glide.request.RequestOptions;
import com.http.httplib.entity.TrainingEntity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.training.TraingListActivity;
import com.zenvatro.xiangxue.training.activity.training.TrainingMapActivity;
import com.zenvatro.xiangxue.training.adapter.TrainingStepAdapter;
import com.zenvatro.xiangxue.training.constants.TrainingDatas;
import com.zenvatro.xiangxue.training.utils.DateUtils;
import com.zenvatro.xiangxue.training.utils.GlideRoundTransform;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeTrainingVIew extends LinearLayout {
    @BindView(R.id.iv_training)
    NetImageView ivTraining;
    @BindView(R.id.tv_training_name)
    TextView tvTrainingName;
    @BindView(R.id.tv_training_step)
    TextView tvTrainingStep;
    @BindView(R.id.rv_step)
    RecyclerView rvStep;
    @BindView(R.id.tv_join_training)
    TextView tvJoinTraining;

    @BindView(R.id.iv_home_start_training)
    ImageView ivHomeStartTraining;

    @BindView(R.id.ll_training)
    CardView llTraining;

    /**
     * A null value means the empty state is shown and a click opens the list screen.
     */
    TrainingEntity showTraining;

    public HomeTrainingVIew(Context context) {
        super(context);
        initView(context);
    }

    public HomeTrainingVIew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_home_training, this, true);
        // Binds this view as the target, using the view that inflate returned; with attachToRoot
        // set that view is this one.
        ButterKnife.bind(this, view);
        llTraining.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showTraining!=null){
                    // The extras carry the shown camp's training id, get type and class id.
                    getContext().startActivity(new Intent(getContext(), TrainingMapActivity.class)
                            .putExtra("training_id",showTraining.getTraining_id())
                            .putExtra("get_type",showTraining.getGet_type())
                            .putExtra("classId",showTraining.getClass_id()));
                }else {
                    getContext().startActivity(new Intent(getContext(), TraingListActivity.class));
                }
            }
        });
    }


    public void setTraining(List<TrainingEntity> trainingEntities) {
        // For a null or empty input, TrainingDatas.data is not touched and keeps whatever list it
        // held before.
        if (trainingEntities == null || trainingEntities.size() <= 0) {
            showTraining = null;
            ivTraining.setImageResource(R.mipmap.icon_home_default_training);
            tvTrainingName.setText("暂无训练营");
            tvTrainingStep.setText("快选择一个训练营加入吧");
            rvStep.setVisibility(GONE);
            tvJoinTraining.setVisibility(VISIBLE);
            ivHomeStartTraining.setVisibility(GONE);
        } else {
            List<TrainingEntity> data=new ArrayList<>();
            // Stores the whole unfiltered list, not just the entries that are displayed.
            TrainingDatas.data = trainingEntities;
            for (TrainingEntity trainingEntity:trainingEntities){
                // An entry is kept when compareDate of its class end time against the current date
                // returns zero or more. For example, if the first of three entries fails and the
                // other two pass, the second entry is shown.
                if (DateUtils.compareDate(trainingEntity.getMclass().getOpen_class_end_time(),
                        DateUtils.getCurrentDate())>=0){
                    data.add(trainingEntity);
                }
            }
            //目前只显示一个训练营
            showTraining = data.isEmpty() ? null : data.get(0);
            if (showTraining != null) {
                tvTrainingName.setText(showTraining.getMclass().getClass_name());
                tvTrainingStep.setText("闯关进度");
                // A new layout manager and a new adapter are created on every call, replacing any
                // earlier ones.
                rvStep.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                TrainingStepAdapter trainingStepAdapter = new TrainingStepAdapter(getContext(), showTraining.getRates());
                rvStep.setAdapter(trainingStepAdapter);
                rvStep.setVisibility(VISIBLE);
                tvJoinTraining.setVisibility(GONE);
                ivHomeStartTraining.setVisibility(VISIBLE);
                // Uses an empty URL when the entry has no class. The default camp icon serves both
                // as placeholder and as error image.
                ivTraining.setCommonImageUrl(showTraining.getMclass() == null ? "" : showTraining.getMclass().getClass_cover(),
                        100,
                        new RequestOptions()
                                .placeholder(R.mipmap.icon_home_default_training)
                                .error(R.mipmap.icon_home_default_training)
                                .transform(new GlideRoundTransform(getContext(), 5)));
            } else {
                // Every entry failed the date check: this shows the same empty state as no data,
                // but TrainingDatas.data still holds the full list.
                ivTraining.setImageResource(R.mipmap.icon_home_default_training);
                tvTrainingName.setText("暂无训练营");
                tvTrainingStep.setText("快选择一个训练营加入吧");
                rvStep.setVisibility(GONE);
                tvJoinTraining.setVisibility(VISIBLE);
                ivHomeStartTraining.setVisibility(GONE);
            }
        }


    }



}
