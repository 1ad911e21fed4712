/*
 * Holds references to the child views of one course row, so an adapter can fill them in
 * onBindViewHolder without repeated lookups. The public fields are filled when the MyBaseHolder
 * constructor binds this holder against the item view.
 */
package com.zenvatro.xiangxue.training.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.widget.MTextView;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class CourseHolder extends MyBaseHolder {

    @BindView(R.id.iv_curriculum)
    public NetImageView ivCurriculum;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_curriculum_name)
    public TextView tvCurriculumName;
    @BindView(R.id.tv_lecturer)
    public TextView tvLecturer;
    @BindView(R.id.tv_period)
    public TextView tvPeriod;
    @BindView(R.id.tv_length)
    public TextView tvLength;
    @BindView(R.id.ll_info)
    public LinearLayout llInfo;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_old_price)
    public MTextView tvOldPrice;
    @BindView(R.id.tv_time_left)
    public TextView tvTimeLeft;
    @BindView(R.id.ll_item_course)
    public LinearLayout llItemCourse;
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.iv_check)
    public ImageView iv_check;

    /**
     * Passing the row view up is all that is needed. The superclass binds every annotated field,
     * and each lookup is required, so every id must exist in the row layout.
     */
    public CourseHolder(View view) {
        super(view);
    }
}
