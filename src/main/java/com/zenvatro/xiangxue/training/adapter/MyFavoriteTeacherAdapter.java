/*
 * Lists the user's favorite teachers. Normally a tap opens the lecturer detail screen, while in
 * edit mode it toggles the entry's selected flag. onBindViewHolder fills the name, introduction,
 * title, organization, photo and a row of tag views. getSelectedId gathers the organization
 * teacher ids of the selected entries for the caller. setEditModel and every toggle redraw the
 * whole list.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.MyFavoriteTeacherEntity;
import com.http.httplib.entity.bean.LecturerFlagBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.LecturerDetailActivity;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.minterface.AdapterItemSelectedListener;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.ViewUtils;
import com.zenvatro.xiangxue.training.widget.FlowLayout;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import java.util.List;

public class MyFavoriteTeacherAdapter extends BaseRecycleAdapter<MyFavoriteTeacherEntity, MyFavoriteTeacherAdapter.Lecturer> {
    /**
     * Edit-mode taps need this listener; without it, the selection never changes.
     */
    private AdapterItemSelectedListener itemSelectedListener;

    public void setItemSelectedListener(AdapterItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public void setEditModel(boolean editModel) {
        isEditModel = editModel;
        notifyDataSetChanged();
    }

    private boolean isEditModel=false;

    /**
     * Joins the selected organization teacher ids with commas in list order, for example "3,8" for
     * two selected entries with ids 3 and 8. Returns an empty string when there is no data or no
     * selection.
     */
    public String getSelectedId(){
        String result ="";
        if (mData==null){
            return  "";
        }
        for (int i = 0; i < mData.size(); i++) {
            if (getItem(i).isSelected()){
                if (StringUtils.isNull(result)){
                    result=result+ getItem(i).getOrganization_teacher_id();
                }else {
                    result=result+ ","+getItem(i).getOrganization_teacher_id();
                }
            }
        }
        return  result;
    }

    public MyFavoriteTeacherAdapter(Context context) {
        super(context);
    }

    public MyFavoriteTeacherAdapter(Context context, List<MyFavoriteTeacherEntity> list) {
        super(context, list);
    }

    @Override
    public Lecturer onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lecturer, parent, false);
        return new Lecturer(view);
    }

    @Override
    public void onBindViewHolder(final Lecturer holder, final int position) {
        MyFavoriteTeacherEntity bean = getItem(position);
        // The organization teacher may be null; then the name, introduction, title and photo fall
        // back to empty strings. The organization title is likewise blank when the organization is
        // absent.
        MyFavoriteTeacherEntity.OrganizationTeacher content = bean.getOrganizationTeacher();
        ViewUtils.setText(holder.tvLecturerName, content == null ? "" : content.getRealname());
        ViewUtils.setText(holder.tvLecturerDirection, content == null ? "" : content.getIntroduction());
        ViewUtils.setText(holder.tvLecturerDuty, content == null ? "" : content.getTitle());
        ViewUtils.setText(holder.tvLecturerCompany, bean.getOrganization() == null ? "" : bean.getOrganization().getTitle());

        holder.llItemLecturer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode, a tap flips the entry's selection, reports it with the position
                // and redraws. Otherwise, the lecturer detail screen opens with the teacher id
                // under the "lecturerId" extra.
                if (isEditModel){
                    if (itemSelectedListener != null) {
                        getItem(position).setSelected(!getItem(position).isSelected());
                        itemSelectedListener.itemSelected(position, getItem(position).isSelected());
                        notifyDataSetChanged();
                    }
                }else {
                    mContext.startActivity(new Intent(mContext, LecturerDetailActivity.class)
                            .putExtra("lecturerId", getItem(position).getOrganizationTeacher().getId()));
                }
            }
        });
        holder.iv_lecturer.setHeadRoundImage(content == null ? "" : content.getPhoto_small());
        // Tag views are rebuilt on every bind from the entry's tag list.
        addTeacherFlag(holder, bean.getOrganization_teacher_tags());
        if (isEditModel){
            holder.iv_check.setVisibility(View.VISIBLE);
        }else {
            holder.iv_check.setVisibility(View.GONE);
        }
        // Sets the check state even while the icon is hidden, so the icon is correct as soon as
        // edit mode turns on.
        holder.iv_check.setSelected(getItem(position).isSelected());

    }

    /**
     * Fills the FlowLayout with one inflated tag view per flag, in list order, then calls
     * setIsLimitLine(true) on it.
     */
    private void addTeacherFlag(Lecturer holder, List<LecturerFlagBean> data) {
        // Holders are reused across rows, so the previous row's tags must be removed before this
        // row's are added.
        holder.rvFlag.removeAllViews(); //移除之前全部
        for (LecturerFlagBean flagData : data) {
            // Inflated without a parent; addView below attaches the view.
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_teacher_tag, null);
            TextView tv = (TextView) view1.findViewById(R.id.tv_lecturer_flag);
            tv.setText(flagData.getName());
            holder.rvFlag.addView(view1);
        }
        holder.rvFlag.setIsLimitLine(true);

    }


    /**
     * The Lecturer_ViewBinding class assigns these fields by name, so renaming one must be
     * mirrored there.
     */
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
        @BindView(R.id.iv_check)
        ImageView iv_check;

        public Lecturer(View itemView) {
            super(itemView);
        }
    }
}
