/*
 * Lists lecturers as item_lecturer rows, one per LecturerBean. onBindViewHolder writes the name,
 * title, introduction and organization title through ViewUtils.setText and loads the small photo.
 * It also opens LecturerDetailActivity with the lecturer's id on a row click, and rebuilds the
 * row's FlowLayout of tags through addTeacherFlag. Tags come from whichever of the bean's two tag
 * lists is non-null.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.bean.LecturerBean;
import com.http.httplib.entity.bean.LecturerFlagBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.LecturerDetailActivity;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.utils.ViewUtils;
import com.zenvatro.xiangxue.training.widget.FlowLayout;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import java.util.List;

public class LecturerAdapter extends BaseRecycleAdapter<LecturerBean, LecturerAdapter.Lecturer> {

    public LecturerAdapter(Context context) {
        super(context);
    }

    public LecturerAdapter(Context context, List<LecturerBean> datas) {
        super(context, datas);
    }

    @Override
    public Lecturer onCreateViewHolder(ViewGroup viewGroup, int listType) {
        View inflate = LayoutInflater.
                from(mContext)
                .inflate(R.layout.item_lecturer, viewGroup, false);
        return new Lecturer(inflate);
    }

    @Override
    public void onBindViewHolder(Lecturer lecturer, final int position) {
        LecturerBean item = getItem(position);
        ViewUtils.setText(lecturer.tvLecturerName, item.getRealname());
        ViewUtils.setText(lecturer.tvLecturerDuty, item.getTitle());
        ViewUtils.setText(lecturer.tvLecturerDirection, item.getIntroduction());
        // A lecturer without an organization shows an empty company text instead of calling
        // getTitle on null.
        ViewUtils.setText(lecturer.tvLecturerCompany, item.getOrganization() == null ?
                "" : item.getOrganization().getTitle());
        lecturer.llItemLecturer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read via getItem(position) when the row is tapped, using the position
                // captured at bind time.
                mContext.startActivity(new Intent(mContext, LecturerDetailActivity.class).putExtra("lecturerId", getItem(position).getId()));
            }
        });
        // getOrganization_teacher_tags takes precedence; getOrganizationTeacherTags is used only
        // when it is null.
        if (item.getOrganization_teacher_tags() == null) {
            addTeacherFlag(lecturer, item.getOrganizationTeacherTags());
        } else {
            addTeacherFlag(lecturer, item.getOrganization_teacher_tags());
        }
        lecturer.iv_lecturer.setHeadRoundImage(item.getPhoto_small());
    }

    /**
     * Replaces the tags in rvFlag with one item_teacher_tag view per flag, in list order, each
     * showing the flag's name.
     */
    private void addTeacherFlag(Lecturer lecturer, List<LecturerFlagBean> flags) {
        if (flags == null) return;
        // Clearing first is needed because the holder may be reused from a row that already added
        // its own tags.
        lecturer.rvFlag.removeAllViews();
        for (LecturerFlagBean bean : flags) {
            // A fresh view is inflated for each flag, since a View can have only one parent.
            View inflate =
                    LayoutInflater.
                            from(mContext)
                            .inflate(R.layout.item_teacher_tag, null);
            TextView viewById = inflate.findViewById(R.id.tv_lecturer_flag);
            viewById.setText(bean.getName());
            lecturer.rvFlag.addView(inflate);
        }
    }

    class Lecturer extends MyBaseHolder {

        @BindView(R.id.tv_lecturer_name)
        TextView tvLecturerName;

        @BindView(R.id.iv_lecturer)
        NetImageView iv_lecturer;

        @BindView(R.id.tv_lecturer_company)
        TextView tvLecturerCompany;

        @BindView(R.id.tv_lecturer_direction)
        TextView tvLecturerDirection;

        @BindView(R.id.tv_lecturer_duty)
        TextView tvLecturerDuty;

        @BindView(R.id.rv_flag)
        FlowLayout rvFlag;

        @BindView(R.id.ll_item_lecturer)
        RelativeLayout llItemLecturer;

        public Lecturer(View itemView) {
            super(itemView);
        }
    }
}
