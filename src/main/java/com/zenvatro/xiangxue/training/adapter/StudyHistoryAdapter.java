/*
 * Shows a study history as course cards from item_study_history, each built from either a regular
 * course or a company course held in a StudyHistoryEntity. The type passed at construction drives
 * two things in onBindViewHolder: whether rows are grouped under month headers, and which detail
 * screen a tap opens. A listener set through setItemClickListener replaces that navigation
 * entirely.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.StudyHistoryEntity;
import com.http.httplib.entity.bean.CompnayCourseBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.course.CompanyCourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.utils.DateUtils;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import java.util.List;

public class StudyHistoryAdapter extends BaseRecycleAdapter<StudyHistoryEntity, StudyHistoryAdapter.History> {

    /**
     * When set, row taps go to this listener and the built-in navigation is skipped.
     */
    private ItemClickListener itemClickListener;

    /**
     * 1 打开课程详情 2 打开企业课程详情 3 按月分组显示，按获取方式打开详情
     */
    private int type;

    public StudyHistoryAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    /**
     * This constructor leaves type at 0, so rows get no month headers and taps fall through to the
     * branch that chooses a screen by get_type.
     */
    public StudyHistoryAdapter(Context context, List<StudyHistoryEntity> datas) {
        super(context, datas);
    }

    @Override
    public History onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_study_history, parent, false);
        return new History(view);
    }

    @Override
    public void onBindViewHolder(History holder, final int position) {
        final StudyHistoryEntity item = getItem(position);

        // Type 3 groups rows by month: a header shows on the first row and wherever the updated_at
        // month differs from the previous item's. For items from months A, A and B, headers appear
        // at positions 0 and 2. Only adjacent items are compared, so the grouping holds only if
        // the list is ordered by updated_at.
        if (3 == type) {
            holder.ll_progress.setVisibility(View.GONE);
            if (position == 0) {
                holder.tv_finish_time.setVisibility(View.VISIBLE);
                holder.tv_finish_time.setText(DateUtils.formatDate(item.getUpdated_at(), "yyyy年MM月"));
            } else {
                if (0 != DateUtils.formatDate(item.getUpdated_at(), "yyyy-MM").compareTo(DateUtils.formatDate(getItem(position - 1).getUpdated_at(), "yyyy-MM"))) {
                    holder.tv_finish_time.setVisibility(View.VISIBLE);
                    holder.tv_finish_time.setText(DateUtils.formatDate(item.getUpdated_at(), "yyyy年MM月"));
                } else {
                    holder.tv_finish_time.setVisibility(View.GONE);
                }
            }
        } else {
            // Other types always hide the header, which matters because holders are recycled.
            holder.tv_finish_time.setVisibility(View.GONE);
        }

        // Company course fields arrive as strings. media_time is parsed with Double.parseDouble,
        // and a null rate counts as "0", so a rate of "0.45" gives progress 45. A non-numeric
        // media_time or rate throws NumberFormatException.
        if (null == item.getCourse()) {
            CompnayCourseBean course = item.getCompanycourse();
            if (null != course) {
                holder.tvCurriculumName.setText(course.getCourse_name());
                holder.tvPeriod.setText(String.format("%s课时", String.valueOf(course.getSection_num())));
                holder.tvLength.setText(String.format("%s小时", FormatDataUtils.formatTime(Double.parseDouble(course.getMedia_time()))));
                holder.progress.setProgress((int) (Double.parseDouble(course.getRate() == null ? "0" : course.getRate()) * 100));
                holder.ivCurriculum.setCourseImage(course.getCover());
                holder.tvLecturer.setVisibility(View.GONE);
            }
        } else {
            // Regular courses carry a numeric media time and rate; the rate is scaled by 100 and
            // passed through formatProgress. A teacher must be present, because the lecturer line
            // is built from the teacher's real name and title.
            holder.tvLecturer.setVisibility(View.VISIBLE);
            holder.tvCurriculumName.setText(item.getCourse().getCourse_name());
            holder.tvPeriod.setText(String.format("%s课时", String.valueOf(item.getCourse().getSection_num())));
            holder.tvLength.setText(String.format("%s小时", FormatDataUtils.formatTime(item.getCourse().getMedia_time())));
            holder.progress.setProgress((int) FormatDataUtils.formatProgress(item.getCourse().getRate() * 100));
            holder.tvLecturer.setText(item.getCourse().getTeacher().getRealname() + " | " + item.getCourse().getTeacher().getTitle());
            holder.ivCurriculum.setCourseImage(item.getCourse().getCover());
        }

        //进入详情页面
        holder.llItemCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An external listener wins. Otherwise type 1 opens the course detail and type 2
                // the company course detail. Any other type chooses by get_type, with 4 or 5
                // opening the company screen, and isCompanyCreate is true only when get_type is 5.
                if (itemClickListener != null) {
                    itemClickListener.itemClick(position, item);
                }else {
                    if (type==1){
                        mContext.startActivity(new Intent(mContext, CourseDetailActivity.class).putExtra("courseId", item.getCourse_id()));
                    } else if (type == 2) {
                        mContext.startActivity(new Intent(mContext, CompanyCourseDetailActivity.class).putExtra("courseId", item.getCourse_id()).putExtra("isCompanyCreate", item.getGet_type() == 5));
                    } else {
                        if (item.getGet_type() == 4 || item.getGet_type() == 5) {
                            mContext.startActivity(new Intent(mContext, CompanyCourseDetailActivity.class).putExtra("courseId", item.getCourse_id()).putExtra("isCompanyCreate", item.getGet_type() == 5));
                        } else {
                            mContext.startActivity(new Intent(mContext, CourseDetailActivity.class).putExtra("courseId", item.getCourse_id()));
                        }
                    }
                }
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callback for row taps, given the adapter position and the entity of the tapped row.
     */
    public interface ItemClickListener{
        public  void itemClick(int position, StudyHistoryEntity entity);
    }


    class History extends MyBaseHolder {
        @BindView(R.id.iv_curriculum)
        NetImageView ivCurriculum;
        @BindView(R.id.tv_curriculum_name)
        TextView tvCurriculumName;
        @BindView(R.id.tv_lecturer)
        TextView tvLecturer;
        @BindView(R.id.tv_period)
        TextView tvPeriod;
        @BindView(R.id.tv_length)
        TextView tvLength;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.ll_item_course)
        LinearLayout llItemCourse;
        @BindView(R.id.progress)
        ProgressBar progress;
        @BindView(R.id.tv_finish_time)
        TextView tv_finish_time;
        @BindView(R.id.ll_progress)
        LinearLayout ll_progress;

        public History(View itemView) {
            super(itemView);
        }
    }

}
