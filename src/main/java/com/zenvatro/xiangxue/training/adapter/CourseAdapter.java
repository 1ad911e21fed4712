/*
 * Binds course list rows: each CourseBean gets a cover, a teacher line, a name, a lesson count, a
 * duration, a type badge and a price area whose layout depends on the course's flags.
 * onBindViewHolder fills the common fields and hands the badge and price to setSwitchType. That
 * method reduces the flags to one CourseType value, then per case calls setViewShow to toggle the
 * badge, struck old price and time-left views before setting texts and colours. A row click goes
 * to the item listener when one is set, otherwise it opens the course detail screen.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.http.httplib.entity.bean.CourseBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.adapter.holder.CourseHolder;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.constants.CourseType;
import com.zenvatro.xiangxue.training.minterface.AdapterItemClickListener;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.ViewUtils;

public class CourseAdapter extends BaseRecycleAdapter<CourseBean, CourseHolder> {
    public CourseAdapter(Context context) {
        super(context);
    }


    /**
     * Only forwards to the base adapter; the field it sets is read by the row click handler below.
     */
    @Override
    public void setmAdapterItemClicListener(AdapterItemClickListener mAdapterItemClicListener) {
        super.setmAdapterItemClicListener(mAdapterItemClicListener);
    }

    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course, parent, false);
        return new CourseHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, int position) {
        final CourseBean data = getItem(position);
        // Runs before the common fields are filled. It sets the visibility of three views on every
        // bind, which matters because recycled holders keep the state of the previous row.
        setSwitchType(data, holder);
        holder.tvOldPrice.showLine(true);
        holder.ivCurriculum.setCourseImage(data.getCover());
        // A missing teacher gives an empty line instead of name|title; the empty text must still
        // be set so a recycled row does not show another course's teacher.
        if (data.getOrganization_teacher() != null) {
            ViewUtils.setText(holder.tvLecturer, data.getOrganization_teacher().getRealname() + "|" + data.getOrganization_teacher().getTitle());
        } else {
            ViewUtils.setText(holder.tvLecturer, "");
        }
        ViewUtils.setText(holder.tvCurriculumName, data.getCourse_name());
        ViewUtils.setText(holder.tvPeriod, data.getSection_num() + "课时");
        ViewUtils.setText(holder.tvLength, FormatDataUtils.formatTime(data.getMedia_time()) + "小时");
        // The listener is replaced on each bind, so it refers to this row's data and position.
        // With no item listener set, the course id is passed to CourseDetailActivity under the key
        // courseId.
        holder.llItemCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterItemClicListener != null) {
                    mAdapterItemClicListener.onItemClick(position);
                } else {
                    mContext.startActivity(new Intent(mContext, CourseDetailActivity.class).putExtra("courseId", data.getId()));
                }
            }
        });
        // The divider is hidden only under the last item of the data list; the other branch
        // restores it when a holder that was last is reused at another position.
        if (position == getmData().size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据课程属性设置类型标签和价格显示，优先级：精品 > 最新 > 活动类型
     *
     * @param courseBean
     * @param holder
     */
    private void setSwitchType(CourseBean courseBean, CourseHolder holder) {
        // switchType starts at 1, but every branch of the chain below overwrites it. The flags are
        // checked in order, so is_jp wins over is_new and both win over is_activity: a course with
        // is_jp 1 and is_activity 2 shows the boutique badge and the full price, not a discount.
        int switchType = 1;
        if (courseBean.getIs_jp() == 1) {
            switchType = CourseType.JP;// 精品课
        } else if (courseBean.getIs_new() == 1) {
            switchType = CourseType.NEWEST;// 最新课
        } else if (courseBean.getIs_activity() == 1) {
            switchType = CourseType.BUY_ONE_FOR_ONE_FREE;// 买一送一
        } else if (courseBean.getIs_activity() == 2) {
            switchType = CourseType.DISCOUNT;// 特惠
        } else if (courseBean.getIs_activity() == 3) {
            switchType = CourseType.TIME_FREE;// 限时免费
        } else if (courseBean.getIs_activity() == 4) {
            switchType = CourseType.POINTS;// 积分商城
        } else {
            // Used when no flag matched.
            switchType = 0;
        }
        switch (switchType) {
            //精品
            case CourseType.JP:
                setViewShow(holder, true, false, false);
                holder.tvType.setText(mContext.getResources().getString(R.string.boutique));
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.course_type_jingpin_bg));
                // is_get 1 marks an owned course: the price slot then shows the purchased text in
                // gray instead of a red coin price, and every case repeats this check.
                if (courseBean.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                } else {
                    ViewUtils.setText(holder.tvPrice, courseBean.getPrice() + "学币");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                }
                break;
            //限时免费
            case CourseType.TIME_FREE:
                // The free offer counts as running only when course_free and its time_free are
                // present and time_status is 0; any other status falls back to the normal coin
                // price.
                boolean isTimeFree = courseBean.getCourse_free() != null && courseBean.getCourse_free().getTime_free() != null
                        && courseBean.getCourse_free().getTime_free().getTime_status() == 0;
                // The old price is shown only when is_get is exactly 0, while the time-left text
                // is shown for any is_get other than 1; both are shown only while the free period
                // runs.
                setViewShow(holder, false, courseBean.getIs_get() == 0 && isTimeFree,
                        courseBean.getIs_get() != 1 && isTimeFree);
                if (courseBean.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                } else if (isTimeFree) {
                    ViewUtils.setText(holder.tvPrice, "免费");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                    ViewUtils.setText(holder.tvOldPrice, courseBean.getPrice()
                            + "学币");
                    holder.tvOldPrice.showLine(true);
                    ViewUtils.setText(holder.tvTimeLeft, courseBean.getCourse_free() == null ? "" : courseBean.getCourse_free().getTime_free().getName());
                } else {
                    ViewUtils.setText(holder.tvPrice, courseBean.getPrice()
                            + "学币");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                }
                break;
            //积分
            case CourseType.POINTS:
                // Points courses show no badge; the old coin price is shown, struck through,
                // whenever the course is not owned.
                setViewShow(holder, false, courseBean.getIs_get() != 1, false);
                if (courseBean.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                } else {
                    // The concatenation binds before the conditional, so a missing coures_jf
                    // yields an empty price rather than the unit alone.
                    ViewUtils.setText(holder.tvPrice, courseBean.getCoures_jf() == null ? "" : courseBean.getCoures_jf().getPoints() + "积分");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                    ViewUtils.setText(holder.tvOldPrice, courseBean.getPrice() + "学币");
                    holder.tvOldPrice.showLine(true);
                }
                break;
            //特惠
            case CourseType.DISCOUNT:
                // Discount courses always show the badge, and it holds the discount figure rather
                // than a fixed label.
                setViewShow(holder, true, courseBean.getIs_get() != 1, false);
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.course_type_discount_bg));
                if (courseBean.getCoures_tj() != null) {
                    // The ratio of sale price to list price, times ten, gives the discount in
                    // tenths. For example, sale_price 30 and price 50 give 0.6, then 6.0, which
                    // format1 turns into text before the 折 unit. Both strings must parse as
                    // numbers, or parseDouble throws.
                    double rate = Double.parseDouble(courseBean.getCoures_tj().getSale_price()) / Double.parseDouble(courseBean.getPrice());
                    double value = rate * 10;
                    holder.tvType.setText(FormatDataUtils.format1(value) + "折");
                } else {
                    // Clearing the text keeps a recycled badge from showing another course's
                    // discount.
                    holder.tvType.setText("");
                }
                if (courseBean.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                } else {
                    // Without coures_tj the price slot is empty, while the struck list price still
                    // shows.
                    ViewUtils.setText(holder.tvPrice, courseBean.getCoures_tj() == null ? "" : courseBean.getCoures_tj().getSale_price() + "学币");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                    ViewUtils.setText(holder.tvOldPrice, courseBean.getPrice() + "学币");
                    holder.tvOldPrice.showLine(true);
                }
                break;
            //最新课程
            case CourseType.NEWEST:
                setViewShow(holder, true, false, false);
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.course_type_newest_bg));
                holder.tvType.setText(mContext.getResources().getString(R.string.newest));
                if (courseBean.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                } else {
                    ViewUtils.setText(holder.tvPrice, courseBean.getPrice() + "学币");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                }
                break;
            //买一送一
            case CourseType.BUY_ONE_FOR_ONE_FREE:
                setViewShow(holder, true, false, false);
                holder.tvType.setText(mContext.getResources().getString(R.string.buy_one_and_one_free));
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.course_type_buy_one_and_one_free_bg));
                if (courseBean.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                } else {
                    ViewUtils.setText(holder.tvPrice, courseBean.getPrice() + "学币");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                }
                break;
            // Courses with no recognised flag get no badge, no old price and no time-left text,
            // only the price or the purchased text.
            default:
                setViewShow(holder, false, false, false);
                if (courseBean.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                } else {
                    ViewUtils.setText(holder.tvPrice, courseBean.getPrice() + "学币");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                }
                break;
        }
        // Text size is chosen by comparing the shown text, so every case must use exactly the same
        // purchased string. Owned rows use 14 and price rows 19, and the size is set on each bind
        // because holders are reused.
        if (holder.tvPrice.getText().toString().equals("已购买")) {
            holder.tvPrice.setTextSize(14);
        } else {
            holder.tvPrice.setTextSize(19);
        }
    }

    /**
     * GONE removes each view from layout entirely, so the price area closes up around a hidden
     * badge, old price or time-left view.
     */
    private void setViewShow(CourseHolder holder, boolean isShowType, boolean isShowOldPrice, boolean isShowTimeLeft) {
        holder.tvType.setVisibility(isShowType ? View.VISIBLE : View.GONE);
        holder.tvOldPrice.setVisibility(isShowOldPrice ? View.VISIBLE : View.GONE);
        holder.tvTimeLeft.setVisibility(isShowTimeLeft ? View.VISIBLE : View.GONE);
    }

}
