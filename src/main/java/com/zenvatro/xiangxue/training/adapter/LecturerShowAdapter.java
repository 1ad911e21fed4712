/*
 * Fills a list with lecturer show posts. Each row gets the post's address, text, posting time and
 * image grid, plus the teacher's name, title, organization and photo. onCreateViewHolder inflates
 * item_lecturer_show into a Lecturer holder whose image list is a three-column grid, and
 * onBindViewHolder copies one LecturerShowsBean into it and wires three behaviours. A layout
 * listener shows the "全部" toggle only when the five-line text is cut off. The toggle switches the
 * text between five lines and full height, using its own label as the state. A tap on the teacher
 * area opens LecturerDetailActivity with the teacher's id.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.http.httplib.entity.bean.LecturerBean;
import com.http.httplib.entity.bean.LecturerShowsBean;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.LecturerDetailActivity;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.utils.DateUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.ViewUtils;
import com.zenvatro.xiangxue.training.widget.CustomRoundAngleImageView;

import java.util.List;

public class LecturerShowAdapter extends BaseRecycleAdapter<LecturerShowsBean, LecturerShowAdapter.Lecturer> {

    public LecturerShowAdapter(Context context) {
        super(context);
    }

    public LecturerShowAdapter(Context context, List<LecturerShowsBean> list) {
        super(context, list);
    }

    @Override
    public Lecturer onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lecturer_show, parent, false);
        return new Lecturer(view);
    }

    @Override
    public void onBindViewHolder(final Lecturer holder, int i) {
        final LecturerShowsBean showsBean = getItem(i);
        holder.tvLocation.setText(showsBean.getAddress());
        holder.tvDirection.setText(showsBean.getContent());
        holder.tv_time.setText(DateUtils.formatDateForLecShow(StringUtils.formatNull(showsBean.getCreated_at())).toString());
        LecturerBean teacher = showsBean.getTeacher();
        // With no teacher, the name and title show "- -" and the photo is still requested through
        // Glide, so a recycled row does not keep the previous teacher's image.
        if (teacher == null) {
            holder.tvLecturerName.setText("- -");
            Glide.with(MApplication.getInstance()).load("").into(holder.ivHeadLecturer);
            holder.tvLecturerDuty.setText("- -");
        } else {
            ViewUtils.setText(holder.tvLecturerName, teacher.getRealname());
            ViewUtils.setText(holder.tvLecturerDuty, teacher.getTitle());
            // Same teacher object as above, fetched again from the bean.
            Glide.with(MApplication.getInstance()).load(showsBean.getTeacher().getPhoto_small()).into(holder.ivHeadLecturer);
        }
        // The company line is blank when either the teacher or its organization is missing.
        holder.tvLecturerCompany.setText(teacher == null || teacher.getOrganization() == null ? "" : teacher.getOrganization().getTitle());
        // A fresh ShowImgAdapter is made on every bind, while the grid layout manager was set once
        // when the holder was built.
        ShowImgAdapter adapter = new ShowImgAdapter(mContext, showsBean.getImages());
        holder.rvShowImg.setAdapter(adapter);
        // Holders are recycled, so each bind resets the text to the collapsed state of five lines
        // and the label "全部". The label is the only record of whether a row is expanded.
        holder.tvDirection.setMaxLines(5);
        holder.tvShowAll.setText("全部");
        // The listener removes itself on the first layout pass that has a text layout. Until then
        // it keeps firing, and the toggle stays hidden unless the label already reads "隐藏".
        holder.tvDirection.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = holder.tvDirection.getLayout();
                int lineEnd = 0;
                if (layout != null) {
                    holder.tvDirection.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int lines = layout.getLineCount();
                    // Only the last visible line is checked. With text needing eight lines and a
                    // limit of five, the layout has five lines and line four reports ellipsized
                    // characters, so lineEnd becomes 1 and the toggle is shown.
                    if (layout.getEllipsisCount(lines - 1) > 0) {
                        //如果这里的lineEnd>0则表示字符串太长了，最后一行显示不下，显示有省略号，下一行没有的。
                        lineEnd = 1;
                    }
                }
                if (lineEnd != 0) {
                    holder.tvShowAll.setVisibility(View.VISIBLE);
                } else {
                    // An expanded text no longer ends in an ellipsis, so the label "隐藏" keeps the
                    // toggle visible to allow collapsing.
                    if (holder.tvShowAll.getText().equals("隐藏")) {
                        holder.tvShowAll.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvShowAll.setVisibility(View.GONE);
                    }
                }
            }
        });
        holder.tvShowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.tvShowAll.getText().equals("隐藏")) {
                    holder.tvDirection.setMaxLines(5);
                    holder.tvShowAll.setText("全部");
                } else {
                    // Expanding does not raise the line count. setMaxHeight replaces the five-line
                    // limit with a pixel cap equal to the screen height.
                    holder.tvDirection.setMaxHeight(mContext.getResources().getDisplayMetrics().heightPixels);
                    holder.tvShowAll.setText("隐藏");
                }
            }
        });
        holder.ll_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The teacher is read at tap time, and without one the tap does nothing.
                if (showsBean.getTeacher() == null) {
                    return;
                }
                mContext.startActivity(new Intent(mContext, LecturerDetailActivity.class)
                        .putExtra("lecturerId", showsBean.getTeacher().getId()));
            }
        });


    }

    /**
     * View holder for one show row, whose fields are filled by
     * LecturerShowAdapter$Lecturer_ViewBinding.
     */
    class Lecturer extends MyBaseHolder {
        @BindView(R.id.iv_head_lecturer)
        CustomRoundAngleImageView ivHeadLecturer;
        @BindView(R.id.tv_lecturer_name)
        TextView tvLecturerName;
        @BindView(R.id.tv_lecturer_duty)
        TextView tvLecturerDuty;
        @BindView(R.id.tv_lecturer_company)
        TextView tvLecturerCompany;
        @BindView(R.id.tv_direction)
        TextView tvDirection;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_show_all)
        TextView tvShowAll;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.rv_show_img)
        RecyclerView rvShowImg;
        @BindView(R.id.ll_teacher)
        LinearLayout ll_teacher;

        public Lecturer(View view) {
            super(view);
            // Relies on super(view) having already bound the fields, since rvShowImg is used right
            // away. mContext is the enclosing adapter's context.
            rvShowImg.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        }
    }
}
