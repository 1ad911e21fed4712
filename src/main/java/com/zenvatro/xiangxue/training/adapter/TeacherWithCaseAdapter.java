/*
 * Shows a list of lecturers, one row per LecturerBean, with name, title and small photo, and opens
 * the lecturer detail screen when a row is tapped. onCreateViewHolder inflates
 * item_teacher_with_case into a CategoryHolder, whose annotated view fields are assigned by the
 * matching ViewBinding class. onBindViewHolder then reads the item at that position through the
 * base adapter's getItem and fills those fields. Every read is guarded against a null item.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.bean.LecturerBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.LecturerDetailActivity;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import java.util.List;

public class TeacherWithCaseAdapter extends BaseRecycleAdapter<LecturerBean, TeacherWithCaseAdapter.CategoryHolder> {

    public TeacherWithCaseAdapter(Context context) {
        super(context);
    }

    public TeacherWithCaseAdapter(Context context, List<LecturerBean> data) {
        super(context, data);
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_teacher_with_case, parent, false);
        return new CategoryHolder(inflate);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, final int position) {
        // A null item yields an empty string for both name and title, so a missing entry shows
        // blank text instead of throwing.
        holder.tvTeacher.setText(StringUtils.formatNull(getItem(position) == null ? "" : getItem(position).getRealname()));
        holder.tvOrganization.setText(StringUtils.formatNull(getItem(position) == null ? "" : getItem(position).getTitle()));

        // The header image loads from the small photo, or from an empty string when the item is
        // null.
        holder.ivHeader.setCourseImage(getItem(position) == null ? "" : getItem(position).getPhoto_small());

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so the tap reads whatever item sits
                // at that index at click time; a null item makes the tap do nothing.
                if (getItem(position) == null) {
                    return;
                }
                // The detail screen receives the lecturer's id under the extra key "lecturerId".
                mContext.startActivity(new Intent(mContext, LecturerDetailActivity.class)
                        .putExtra("lecturerId", getItem(position).getId()));
            }
        });
    }


    /**
     * Row holder whose four view fields are assigned from the annotated ids in the constructor of
     * TeacherWithCaseAdapter$CategoryHolder_ViewBinding.
     */
    class CategoryHolder extends MyBaseHolder {


        @BindView(R.id.iv_header)
        NetImageView ivHeader;
        @BindView(R.id.tv_teacher)
        TextView tvTeacher;
        @BindView(R.id.tv_organization)
        TextView tvOrganization;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        public CategoryHolder(View itemView) {
            super(itemView);
        }
    }

}
