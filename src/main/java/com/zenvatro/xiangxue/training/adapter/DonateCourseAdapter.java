/*
 * Lists donated courses in one of three modes, chosen by the type passed to the constructor. Each
 * row shows the course cover and name, left blank when the entity has no course, plus an HTML info
 * line whose template depends on type. Type 1 shows how many friends the course can still be given
 * to, type 2 how many people have claimed it, and any other type who gave it. A tap on a row goes
 * to itemClickListener when one is set; otherwise it opens an activity chosen by type.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.http.httplib.entity.bean.DonateEntity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.DonateActivity;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import java.util.List;

public class DonateCourseAdapter extends BaseRecycleAdapter<DonateEntity, DonateCourseAdapter.MHolder> {
    /**
     * Each template has one %s, which String.format replaces with a count or a user name before
     * Html.fromHtml turns the font tags into colored text.
     */
    private String    colorFormatType1 = "<font color=#A4A4AD>可赠送给&nbsp</font> <font color=#FF4C64>%s &nbsp</font><font color=#A4A4AD>位好友</font>";
    private String    colorFormatType2 = "<font color=#A4A4AD>共&nbsp</font> <font color=#FF4C64>%s &nbsp</font><font color=#A4A4AD>人领取了你的课程</font>";
    private String    colorFormatType3 = "<font color=#A4A4AD>由&nbsp</font> <font color=#FF4C64>%s &nbsp</font><font color=#A4A4AD>赠送给你</font>";
    private int       type;
    String            realFormat       = colorFormatType1;
    RequestOptions    options          = new RequestOptions();
    /**
     * Once set, it takes precedence over the built-in navigation.
     */
    public ItemClickListener itemClickListener;

    public DonateCourseAdapter(Context context, int type) {
        super(context);
        this.type = type;
        // Type 1 keeps the default template, as does any value other than 2 or 3.
        if (type == 2) {
            realFormat = colorFormatType2;
        } else if (type == 3) {
            realFormat = colorFormatType3;
        }
        // Glide request settings: center crop, with the load-error icon used as both the
        // placeholder and the error image.
        options.centerCrop()
                .placeholder(R.mipmap.icon_img_load_error)
                .error(R.mipmap.icon_img_load_error);
    }

    public DonateCourseAdapter(Context context, List<DonateEntity> list) {
        super(context, list);
    }

    @Override
    public MHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_donate_course, parent, false);
        return new MHolder(view);
    }

    @Override
    public void onBindViewHolder(MHolder holder, int position) {
        final DonateEntity entity = getItem(position);
        holder.ivCourse.setCourseImage(entity.getCourse() == null ? "" : entity.getCourse().getCover());
        holder.tvTitle.setText(entity.getCourse() == null ? "" : entity.getCourse().getCourse_name());
        if (type == 1) {
            holder.tvInfo.setText(Html.fromHtml(String.format(colorFormatType1, entity.getCourse_count())));
        } else if (type == 2) {
            holder.tvInfo.setText(Html.fromHtml(String.format(colorFormatType2, entity.getTotal_count())));
        } else {
            // Any type other than 1 or 2 uses the giver template, and a missing giver fills the %s
            // with "- -"; for type 2, a total_count of 5 fills it with 5.
            holder.tvInfo.setText(Html.fromHtml(String.format(colorFormatType3, (entity.getPerson_given() == null ? "- -" : entity.getPerson_given().getUsername()))));
        }
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows without a course ignore taps entirely, even when a listener is set.
                if (entity.getCourse() == null) {
                    return;
                }
                if (itemClickListener != null) {
                    itemClickListener.itemClick(entity.getCourse().getId());
                } else {
                    // Types 1 and 2 open DonateActivity with the course id under the extra key
                    // "course_id"; all other types open CourseDetailActivity under "courseId".
                    if (type == 1 || type == 2) {
                        mContext.startActivity(new Intent(mContext, DonateActivity.class).putExtra("course_id", entity.getCourse().getId()));
                    } else {
                        mContext.startActivity(new Intent(mContext, CourseDetailActivity.class).putExtra("courseId", entity.getCourse().getId()));
                    }
                }
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void itemClick(int courseId);
    }

    class MHolder extends MyBaseHolder {
        @BindView(R.id.iv_course)
        NetImageView ivCourse;
        @BindView(R.id.tv_title)
        TextView     tvTitle;
        @BindView(R.id.tv_info)
        TextView     tvInfo;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;


        public MHolder(View view) {
            super(view);
        }
    }
}
