/*
 * Renders course rows for a lecturer. Each bind fills the teacher line, name, section count,
 * duration, cover and divider, and wires a tap that opens CourseDetailActivity with the course id.
 * setSwitchType then picks one badge type from the course flags and sets the badge, price, old
 * price and time-left views to match. setViewShow is first called with all three optional views
 * hidden, so every branch starts from a known state on a recycled holder. The final price text
 * decides the price text size.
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
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.ViewUtils;

import java.util.List;

public class LecturerCourseAdapter extends BaseRecycleAdapter<CourseBean, CourseHolder> {
    public LecturerCourseAdapter(Context context) {
        super(context);
    }

    public LecturerCourseAdapter(Context context, List<CourseBean> mData) {
        super(context, mData);
    }


    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course, parent, false);
        return new CourseHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, final int position) {
        final CourseBean data = getItem(position);
        // Restores the strike line before setSwitchType runs, because the points-purchase branch
        // turns it off and the holder may be reused for another course.
        holder.tvOldPrice.showLine(true);
        // The lecturer line joins real name and title with a bar, giving "name|title". With no
        // teacher info the line is blanked, so a recycled row shows no stale text.
        if (data.getTeacher_info() != null) {
            ViewUtils.setText(holder.tvLecturer, data.getTeacher_info().getRealname() + "|" + data.getTeacher_info().getTitle());
        } else {
            ViewUtils.setText(holder.tvLecturer, "");
        }
        ViewUtils.setText(holder.tvCurriculumName, data.getCourse_name());
        ViewUtils.setText(holder.tvPeriod, data.getSection_num() + "课时");
        ViewUtils.setText(holder.tvLength, FormatDataUtils.formatTime(data.getMedia_time()) + "小时");
        setViewShow(holder, false, false, false);
        setSwitchType(data, holder);
        holder.llItemCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mContext.startActivity(new Intent(mContext, CourseDetailActivity.class).putExtra("courseId", data.getId()));
            }
        });
        // The divider is hidden only under the last item of the current list. Otherwise it is
        // shown again, because holders are reused across positions.
        if (position == getmData().size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        holder.ivCurriculum.setCourseImage(data.getCover());
    }


    /**
     * Badge types are used only as switch labels in setSwitchType. A course that matches no flag
     * keeps type 0 and falls to the default branch.
     */
    private static final int TYPE_CINEMA_JINGPIN = 1;//精品课
    private static final int TYPE_CINEMA_FREE = 2;//免费课
    private static final int TYPE_CINEMA_INTEGRAL_BUY = 3;//积分购
    private static final int TYPE_CINEMA_DISCOUNT = 4;//限时折扣
    private static final int TYPE_CINEMA_NEW = 5;//最新课程
    private static final int TYPE_CINEMA_BUY_ONE_FREE = 6;//买一免一


    private void setSwitchType(CourseBean data, CourseHolder holder) {

        // Flags are checked in a fixed order, so is_jp wins over is_new and both win over any
        // is_activity value. For example, is_jp 1 with is_activity 2 shows the boutique badge, not
        // the discount one.
        int cinema_Type = 0;
        if (data.getIs_jp() == 1) {
            cinema_Type = TYPE_CINEMA_JINGPIN;
        } else if (data.getIs_new() == 1) {
            cinema_Type = TYPE_CINEMA_NEW;
        } else if (data.getIs_activity() == 1) {
            cinema_Type = TYPE_CINEMA_BUY_ONE_FREE;
        } else if (data.getIs_activity() == 2) {
            cinema_Type = TYPE_CINEMA_DISCOUNT;
        } else if (data.getIs_activity() == 3) {
            cinema_Type = TYPE_CINEMA_FREE;
        } else if (data.getIs_activity() == 4) {
            cinema_Type = TYPE_CINEMA_INTEGRAL_BUY;
        }
        switch (cinema_Type) {
            case TYPE_CINEMA_FREE:
                // Free courses hide the badge but show both the old price and the time-left view,
                // even when the course is bought or the free-period status is not 0.
                setViewShow(holder, false, true, true);
                //已购买
                if (data.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    break;
                }
                //限时免费中
                if (data.getCourse_free() != null && data.getCourse_free().getTime_free().getTime_status() == 0) {
                    ViewUtils.setText(holder.tvPrice, "免费");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                    ViewUtils.setText(holder.tvOldPrice, data.getPrice() + "学币");
                    ViewUtils.setText(holder.tvTimeLeft, data.getCourse_free() == null ? "" : data.getCourse_free().getTime_free().getName());
                } else {
                    ViewUtils.setText(holder.tvPrice, data.getPrice() + "学币");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                }
                break;
            case TYPE_CINEMA_INTEGRAL_BUY:
                // The old price is shown only for courses not yet bought. It carries the list
                // price without a strike line, next to the points price.
                setViewShow(holder, false, data.getIs_get() != 1, false);
                //已购买
                if (data.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    break;
                }
                ViewUtils.setText(holder.tvPrice, data.getCoures_jf() == null ? "" : data.getCoures_jf().getPoints() + "积分");
                holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                ViewUtils.setText(holder.tvOldPrice, data.getPrice() + "学币");
                holder.tvOldPrice.showLine(false);
                break;
            // The boutique, newest and buy-one-free branches differ only in badge text and
            // background. All three hide the old price and time-left views.
            case TYPE_CINEMA_JINGPIN:
                setViewShow(holder, true, false, false);
                holder.tvType.setText(mContext.getResources().getString(R.string.boutique));
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.course_type_jingpin_bg));
                //已购买
                if (data.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    break;
                }
                ViewUtils.setText(holder.tvPrice, data.getPrice() + "学币");
                holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));

                break;
            case TYPE_CINEMA_NEW:
                setViewShow(holder, true, false, false);
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.course_type_newest_bg));
                holder.tvType.setText(mContext.getResources().getString(R.string.newest));
                //已购买
                if (data.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    break;
                }
                ViewUtils.setText(holder.tvPrice, data.getPrice() + "学币");
                holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                break;
            case TYPE_CINEMA_BUY_ONE_FREE:
                setViewShow(holder, true, false, false);
                holder.tvType.setText(mContext.getResources().getString(R.string.buy_one_and_one_free));
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.course_type_buy_one_and_one_free_bg));
                //已购买
                if (data.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    break;
                }
                ViewUtils.setText(holder.tvPrice, data.getPrice() + "学币");
                holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                break;
            case TYPE_CINEMA_DISCOUNT:
                // The old price view is visible only when the course is not bought, while the
                // badge stays visible either way.
                setViewShow(holder, true, data.getIs_get() != 1, false);
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.course_type_discount_bg));
                // The ratio is the sale price over the list price, and the badge shows ten times
                // that ratio. For example, a sale price of 30 and a price of 100 give 0.3, so
                // format1 receives 3.0 before the suffix. Both prices are strings parsed with
                // Double.parseDouble. With no coures_tj the ratio is 0 and the badge is empty.
                double discount = data.getCoures_tj() == null ? 0 : Double.parseDouble(data.getCoures_tj().getSale_price()) / Double.parseDouble(data.getPrice());
                holder.tvType.setText(data.getCoures_tj() == null ? "" : FormatDataUtils.format1(discount * 10) + "折");
                //已购买
                if (data.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    break;
                }
                ViewUtils.setText(holder.tvPrice, data.getCoures_tj() == null ? "" : data.getCoures_tj().getSale_price() + "学币");
                holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                // Unbought discounted courses show the sale price in red and the list price with
                // its strike line.
                ViewUtils.setText(holder.tvOldPrice, data.getPrice() + "学币");
                holder.tvOldPrice.showLine(true);
                break;
            // Courses with no matching flag get no badge, old price or time left, only the price
            // or the purchased label.
            default:
                setViewShow(holder, false, false, false);
                //已购买
                if (data.getIs_get() == 1) {
                    ViewUtils.setText(holder.tvPrice, "已购买");
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                    break;
                }
                ViewUtils.setText(holder.tvPrice, data.getPrice() + "学币");
                holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
                break;

        }
        //已购买
        if (holder.tvPrice.getText().toString().equals("已购买")) {
            holder.tvPrice.setTextSize(14);
        } else {
            holder.tvPrice.setTextSize(19);
        }

    }

    /**
     * Sets the badge, old price and time-left views to VISIBLE or GONE from the three flags, so
     * hidden views take no space in the row.
     */
    private void setViewShow(CourseHolder holder, boolean type, boolean oldPrice, boolean time) {
        holder.tvType.setVisibility(type ? View.VISIBLE : View.GONE);
        holder.tvOldPrice.setVisibility(oldPrice ? View.VISIBLE : View.GONE);
        holder.tvTimeLeft.setVisibility(time ? View.VISIBLE : View.GONE);
    }


}
