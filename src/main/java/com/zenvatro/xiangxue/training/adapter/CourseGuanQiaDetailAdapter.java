/*
 * Fills rows of a course list in which each CourseEntity carries either a regular course or, when
 * that is null, a company course. onCreateViewHolder inflates the study-history row into a History
 * holder. onBindViewHolder copies the cover, name, section count, duration and progress from
 * whichever course is present. Tapping a row goes to the TrainingCourseClick set through
 * setCourseClick, if there is one.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.CourseEntity;
import com.http.httplib.entity.bean.CompnayCourseBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import java.util.List;

public class CourseGuanQiaDetailAdapter extends BaseRecycleAdapter<CourseEntity, CourseGuanQiaDetailAdapter.History> {
    /**
     * Optional; it stays null until setCourseClick is called, and until then taps on rows do
     * nothing.
     */
    private TrainingCourseClick        courseClick;

    public CourseGuanQiaDetailAdapter(Context context) {
        super(context);
    }

    public CourseGuanQiaDetailAdapter(Context context, List<CourseEntity> list) {
        super(context, list);
    }

    @Override
    public History onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_study_history, parent, false);
        return new History(view);
    }

    @Override
    public void onBindViewHolder(History holder, final int position) {
        final CourseEntity entity = getItem(position);
        // The lecturer view keeps its space in the layout but is hidden on every row.
        holder.tvLecturer.setVisibility(View.INVISIBLE);

        if (entity.getCourse() == null) {
            // fall back to the company course when there is no regular course
            CompnayCourseBean companycourse = entity.getCompanycourse();
            if (companycourse != null) {
                holder.ivCurriculum.setCourseImage(companycourse.getCover());
                holder.tvCurriculumName.setText(companycourse.getCourse_name());
                holder.tvPeriod.setText(companycourse.getSection_num() + "课时");
                // In this branch media_time and rate arrive as strings. A null or non-numeric
                // value is shown as 0.
                holder.tvLength.setText(FormatDataUtils.formatTime(parseOrZero(companycourse.getMedia_time())) + "小时");
                // The rate is scaled by 100 before formatProgress, so a rate string "0.35" becomes
                // 35.0 ahead of the int cast for the progress bar.
                holder.progress.setProgress((int) FormatDataUtils.formatProgress((parseOrZero(companycourse.getRate()) * 100)));
            }
        } else {
            holder.ivCurriculum.setCourseImage(entity.getCourse().getCover());
            holder.tvCurriculumName.setText(entity.getCourse().getCourse_name());
            holder.tvPeriod.setText(entity.getCourse().getSection_num() + "课时");
            holder.tvLength.setText(FormatDataUtils.formatTime(entity.getCourse().getMedia_time()) + "小时");

            // Same scaling as the company branch, but here media time and rate come from numeric
            // getters and need no parsing.
            holder.progress.setProgress((int) FormatDataUtils.formatProgress((entity.getCourse().getRate() * 100)));
        }

        // The listener captures the position and entity of this bind and passes both to
        // courseClick if it is set when the tap happens.
        holder.llItemCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != courseClick)
                    courseClick.trainingCourseClick(position, entity);
            }
        });

    }

    public void setCourseClick(TrainingCourseClick courseClick) {
        this.courseClick = courseClick;
    }

    /**
     * Lenient number parse that trims whitespace first, so " 1.5 " gives 1.5, while null or text
     * such as "abc" gives 0 instead of throwing.
     */
    private static double parseOrZero(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Callback for a tapped row, receiving the adapter position and the whole entity.
     */
    public interface TrainingCourseClick {
        void trainingCourseClick(int position, CourseEntity course);
    }

    /**
     * Holder for one row; its annotated fields are set by
     * CourseGuanQiaDetailAdapter$History_ViewBinding, and onBindViewHolder uses every one of them
     * except llInfo.
     */
    class History extends MyBaseHolder {
        @BindView(R.id.iv_curriculum)
        NetImageView  ivCurriculum;
        @BindView(R.id.tv_curriculum_name)
        TextView      tvCurriculumName;
        @BindView(R.id.tv_lecturer)
        TextView      tvLecturer;
        @BindView(R.id.tv_period)
        TextView      tvPeriod;
        @BindView(R.id.tv_length)
        TextView      tvLength;
        @BindView(R.id.ll_info)
        LinearLayout  llInfo;
        @BindView(R.id.ll_item_course)
        LinearLayout  llItemCourse;
        @BindView(R.id.progress)
        ProgressBar   progress;

        public History(View view) {
            super(view);

        }
    }
}
