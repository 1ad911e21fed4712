/*
 * Lists the user's favorite courses and supports an edit mode in which tapping a row selects it
 * instead of opening the course. onBindViewHolder fills the teacher, name, section count, length,
 * cover and a price label from each entry's nested CourseBean, and setSwitchType picks the price
 * text from the course's flags. Binding, the row click handler and getSelectedId all share the
 * isEditModel flag and each item's selected state; getSelectedId joins the selected course ids for
 * the caller. setEditModel and every toggle redraw the whole list so the check icons follow the
 * state.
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
import com.zenvatro.xiangxue.training.constants.CourseType;
import com.zenvatro.xiangxue.training.minterface.AdapterItemSelectedListener;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.ViewUtils;

import java.util.List;

public class MyFavoriteCourseAdapter extends BaseRecycleAdapter<HomeCourseEntity, CourseHolder> {
    /**
     * This listener is only notified in edit mode, and while it is unset, taps in edit mode change
     * nothing.
     */
    private AdapterItemSelectedListener itemSelectedListener;

    public void setItemSelectedListener(AdapterItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    /**
     * Redraws every row, because each bind reads isEditModel both to show or hide the check icon
     * and to decide what a click does.
     */
    public void setEditModel(boolean editModel) {
        isEditModel = editModel;
        notifyDataSetChanged();
    }

    private boolean isEditModel=false;

    /**
     * Builds a comma-separated list of the selected course ids in list order. For example, if rows
     * 0 and 2 are selected with ids 5 and 9, the result is "5,9". With no data or nothing
     * selected, the result is an empty string.
     */
    public String getSelectedId(){
        String result ="";
        if (mData==null){
            return  "";
        }
        for (int i = 0; i < mData.size(); i++) {
            if (getItem(i).isSelected()){
                // The first id is added without a leading comma, while StringUtils.isNull still
                // judges result empty; every later id follows a comma.
                if (StringUtils.isNull(result)){
                    result=result+ getItem(i).getCourse_id();
                }else {
                    result=result+ ","+getItem(i).getCourse_id();
                }
            }
        }
        return  result;
    }

    public MyFavoriteCourseAdapter(Context context) {
        super(context);
    }

    public MyFavoriteCourseAdapter(Context context, List<HomeCourseEntity> list) {
        super(context, list);
    }

    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course, parent, false);
        return new CourseHolder(view);
    }

    @Override
    public void onBindViewHolder(final CourseHolder holder, final int position) {
        // The entry may have no course. In that case the lecturer text is cleared, and the name,
        // period, length, cover and price are not set.
        final CourseBean data = getItem(position).getCourse();

        Organization bean = data != null ? data.getTeacher_info() : null;
        if (bean != null) {
            // Shows the teacher as real name and title joined by a vertical bar.
            ViewUtils.setText(holder.tvLecturer, bean.getRealname() + "|" + bean.getTitle());
        } else {
            ViewUtils.setText(holder.tvLecturer, "");
        }
        if (data != null) {
            ViewUtils.setText(holder.tvCurriculumName, data.getCourse_name());
            ViewUtils.setText(holder.tvPeriod, data.getSection_num() + "课时");
            ViewUtils.setText(holder.tvLength, FormatDataUtils.formatTime(data.getMedia_time()) + "小时");
        }

        holder.llItemCourse.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // In edit mode, a tap flips the item's selected flag, reports the new state with
                // its position and redraws so the check icon updates. Otherwise, it opens the
                // course detail screen with the course id under the "courseId" extra.
                if (isEditModel) {
                    if (itemSelectedListener != null) {
                        getItem(position).setSelected(!getItem(position).isSelected());
                        itemSelectedListener.itemSelected(position, getItem(position).isSelected());
                        notifyDataSetChanged();
                    }
                } else {

                    mContext.startActivity(new Intent(mContext, CourseDetailActivity.class).putExtra("courseId",
                            getItem(position).getCourse_id()));
                }
            }
        });


        // Hides the divider under the last row only, so the list ends without a trailing line.
        if (position == getmData().size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        if (data != null) {
            holder.ivCurriculum.setCourseImage(data.getCover());
        }
        // The tag, old price and time-left views are hidden for every row here, whatever the
        // course type.
        setViewShow(holder, false, false, false);

        if (isEditModel){
            holder.iv_check.setVisibility(View.VISIBLE);
        }else {
            holder.iv_check.setVisibility(View.GONE);
        }
        // The check icon's selected state mirrors the item even while the icon is hidden, so it is
        // already correct when edit mode turns on.
        holder.iv_check.setSelected(getItem(position).isSelected());
        if (data != null) {
            setSwitchType(holder, data);
        }
    }

    /**
     * Chooses a display type from the course flags and writes the matching price label. Every type
     * shows the gray "已购买" label when getIs_get() is 1; otherwise the red price text depends on
     * the type.
     */
    private void setSwitchType(CourseHolder holder, CourseBean bean) {
        //判断当前课程所属类型，设置对应样式
        int NORMALCOURSE = -1; //普通课程
        int is_jp = bean.getIs_jp();// 1精品课程
        int is_new = bean.getIs_new(); //0=>正常,1=>最新
        int is_activity = bean.getIs_activity(); //1:最热的活动,2:最新的活动,3:免费课程'

        int type = NORMALCOURSE;

        // Flags are checked in priority order: is_jp of 1 wins over is_new of 1, which wins over
        // is_activity. For example, is_jp 0, is_new 0 and is_activity 2 give DISCOUNT, while
        // is_activity 0 or 5 leaves the type at -1.
        if (is_jp == 1) {     //精品课程
            type = CourseType.JP;
        } else {
            if (is_new == 1) {  //最新课程
                type = CourseType.NEWEST;
            } else {              //基于活动课程
                if (is_activity == 1) {   //最热活动
                    type = CourseType.BUY_ONE_FOR_ONE_FREE;
                } else
                if (is_activity == 2) {   //最新活动
                    type = CourseType.DISCOUNT;
                } else
                    if (is_activity == 3) {   //免费课程
                    type = CourseType.TIME_FREE;
                } else
                        if (is_activity == 4) {   //特价课程
                    type = CourseType.POINTS;}
            }}
        // The default branch is listed first, but it still runs only when no case matches, that
        // is, for the normal type -1 or any unmatched value.
        switch (type) {
            default://普通课程
                if (bean.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                } else {
                    // The price string is parsed to a double and formatted by format2, then the
                    // coin suffix is appended.
                    ViewUtils.setText(holder.tvPrice, FormatDataUtils.format2(Double.parseDouble(bean.getPrice())) + "学币");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                }
                break;
            case CourseType.JP://精品课程
                if (bean.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                } else {
                    ViewUtils.setText(holder.tvPrice, FormatDataUtils.format2(Double.parseDouble(bean.getPrice())) + "学币");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                }
                break;
            case CourseType.BUY_ONE_FOR_ONE_FREE://最热活动
                if (bean.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                } else {
                    ViewUtils.setText(holder.tvPrice, FormatDataUtils.format2(Double.parseDouble(bean.getPrice())) + "学币");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                }
                break;
            case CourseType.NEWEST://最新课程
                if (bean.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                } else {
                    ViewUtils.setText(holder.tvPrice, FormatDataUtils.format2(Double.parseDouble(bean.getPrice())) + "学币");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                }
                break;
            case CourseType.DISCOUNT://最新活动
                if (bean.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                } else {
                    // DISCOUNT shows the sale price from the coures_tj object instead of the base
                    // price, or an empty label when that object is absent.
                    ViewUtils.setText(holder.tvPrice, bean.getCoures_tj() == null ? "" : FormatDataUtils.format2(Double.parseDouble(bean.getCoures_tj().getSale_price())) + "学币");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                }
                break;
            case CourseType.TIME_FREE://免费课程
                if (bean.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                } else {
                    // TIME_FREE shows the free label with no number.
                    ViewUtils.setText(holder.tvPrice, "免费");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                }
                break;
            case CourseType.POINTS://特价课程
                if (bean.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                } else {
                    // POINTS shows the points value from coures_jf with the points suffix, or an
                    // empty label when coures_jf is null.
                    ViewUtils.setText(holder.tvPrice, bean.getCoures_jf() == null ? "" : bean.getCoures_jf().getPoints() + "积分");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                }
                break;
        }
    }

    /**
     * Toggles the type tag, old price and time-left views; when the tag is shown, it also gets the
     * jingpin background.
     */
    private void setViewShow(CourseHolder holder, boolean showTag, boolean showOldPrice, boolean showTimeLeft) {
        if (showTag) {
            holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.course_type_jingpin_bg));
            holder.tvType.setVisibility(View.VISIBLE);
        } else {
            holder.tvType.setVisibility(View.GONE);
        }
        holder.tvOldPrice.setVisibility(showOldPrice ? View.VISIBLE : View.GONE);
        holder.tvTimeLeft.setVisibility(showTimeLeft ? View.VISIBLE : View.GONE);
    }

}
