/*
 * Lists students, turning each StudentBean into an item_student row. A row shows the person's
 * photo as a circle, the username, and the join time followed by the suffix 入营. A missing person
 * is handled field by field, giving a default picture and an empty name.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.http.httplib.entity.bean.StudentBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.utils.DateUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import java.util.List;

public class StudentsAdapter extends BaseRecycleAdapter<StudentBean, StudentsAdapter.Lecturer> {

    public StudentsAdapter(Context context) {
        super(context);
    }

    public StudentsAdapter(Context context, List<StudentBean> datas) {
        super(context, datas);
    }

    @Override
    public Lecturer onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_student, parent, false);
        return new Lecturer(view);
    }

    @Override
    public void onBindViewHolder(Lecturer holder, int position) {
        final StudentBean bean = getItem(position);
        if (bean.getPerson() != null) {
            holder.ivStudentHeader.setCirImage(bean.getPerson().getPhoto());
        } else {
            // Any Glide load still pending on this recycled view is cancelled first, so a late
            // photo from an earlier student cannot land on it. The drawable is then cleared and
            // the default user icon is set as the background.
            Glide.with(mContext).clear(holder.ivStudentHeader);
            holder.ivStudentHeader.setImageDrawable(null);
            holder.ivStudentHeader.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_defaule_user));
        }
        holder.tvStudentName.setText(bean.getPerson() == null ? "" : bean.getPerson().getUsername());
        // The join time goes through StringUtils.formatNull before DateUtils.stringToFormatDate,
        // and toString() is called on the parsed result, so that result must not be null.
        holder.tvJoinTime.setText(DateUtils.stringToFormatDate(StringUtils.formatNull(bean.getJoin_time())).toString() + "入营");
    }

    class Lecturer extends MyBaseHolder {
        @BindView(R.id.iv_student_header)
        NetImageView ivStudentHeader;
        @BindView(R.id.tv_student_name)
        TextView tvStudentName;
        @BindView(R.id.tv_join_time)
        TextView tvJoinTime;

        public Lecturer(View itemView) {
            super(itemView);
        }
    }

}
