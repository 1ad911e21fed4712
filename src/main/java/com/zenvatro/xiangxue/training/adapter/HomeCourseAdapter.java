/*
 * Lists course entries inside one home module row, showing price, cover, lecturer, name, section
 * count and media time for each. The adapter keeps its module type, which drives price display,
 * and the parent row position, which it reports together with the child position through
 * MHomeItemClickCallback on a tap. HomeAdapter reuses one instance per holder and updates these
 * values through the setters whenever that holder is rebound.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.HomeCourseEntity;
import com.http.httplib.entity.bean.Organization;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.adapter.holder.CourseHolder;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.minterface.MHomeItemClickCallback;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.ViewUtils;
import com.zenvatro.xiangxue.training.viewdatautils.CourseDataUtils;

import java.util.List;

public class HomeCourseAdapter extends BaseRecycleAdapter<HomeCourseEntity, CourseHolder> {
    /**
     * -1 marks a type or parent position that was never supplied; constructors without those
     * arguments leave these defaults.
     */
    private int type = -1;
    private int parentPosition = -1;
    private MHomeItemClickCallback callback;

    public HomeCourseAdapter(Context context) {
        super(context);
    }

    public HomeCourseAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    public HomeCourseAdapter(Context context, List<HomeCourseEntity> mData) {
        super(context, mData);
    }

    public HomeCourseAdapter(Context context, List<HomeCourseEntity> mData, int type) {
        super(context, mData);
        this.type = type;
    }

    /**
     * Chains through the list-and-type constructor so mData and type are set before the parent
     * position and callback.
     */
    public HomeCourseAdapter(Context context, List<HomeCourseEntity> mData, int type, int position, MHomeItemClickCallback callback) {
        this(context, mData, type);
        this.parentPosition = position;
        this.callback = callback;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setCallback(MHomeItemClickCallback callback) {
        this.callback = callback;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_course, parent, false);
        return new CourseHolder(v);
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, final int position) {
        final CourseBean course = getItem(position).getCourse();
        final Organization organization_teacher = getItem(position).getOrganization_teacher();
        // Price rendering receives the module type set by the constructor or by setType.
        CourseDataUtils.setCoursePrice(holder, mContext, getItem(position), type);
        holder.ivCurriculum.setCourseImage(course.getCover());
        // With no organization teacher the lecturer text is cleared, so a recycled holder does not
        // keep the previous row's lecturer.
        if (organization_teacher != null)
            ViewUtils.setText(holder.tvLecturer, organization_teacher.getRealname() + " | " + organization_teacher.getTitle());
        else
            ViewUtils.setText(holder.tvLecturer, "");
        ViewUtils.setText(holder.tvCurriculumName, course.getCourse_name());
        ViewUtils.setText(holder.tvPeriod, course.getSection_num() + "课时");
        ViewUtils.setText(holder.tvLength, FormatDataUtils.formatTime(course.getMedia_time()) + "小时");

        holder.llItemCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a callback set, the tap is reported as parent and child positions plus
                // true; only without one does the adapter open the course detail itself, using the
                // entry's course id.
                if (callback != null)
                    callback.onItemClick(parentPosition, position, true);
                else
                    mContext.startActivity(new Intent(mContext, CourseDetailActivity.class).putExtra("courseId", getItem(position).getCourse_id()));
            }
        });

        // The divider is hidden only on the last row and made visible otherwise, so recycled
        // holders get it back; e.g. with 4 items only position 3 hides it.
        if (position == getmData().size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
    }
}
