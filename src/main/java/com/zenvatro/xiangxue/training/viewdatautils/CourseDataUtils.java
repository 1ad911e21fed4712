/*
 * Fills a course card's price views, and formats price text with a large amount and a small unit.
 * setCoursePrice takes the card type from the module type or, when that is out of range, from the
 * course flags via getType. It then decides which views show and what the price reads. The order
 * of checks makes a bought course win over time-free, and time-free win over points, discount and
 * the plain price.
 */
package com.zenvatro.xiangxue.training.viewdatautils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.HomeCourseEntity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.holder.CourseHolder;
import com.zenvatro.xiangxue.training.constants.CourseType;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.ViewUtils;

/**
 * 课程价格显示
 */
public class CourseDataUtils {

    /**
     * 按首页模块类型显示价格：1精品 2限时免费 3积分 4特惠 5最新 6买一赠一，其他类型按课程属性判断
     */
    public static void setCoursePrice(CourseHolder holder, Context context, HomeCourseEntity entity, int type) {
        CourseBean course = entity.getCourse();
        // Example: type 0 or 7 is replaced by the course's own flags, so a course with is_activity
        // 4 becomes POINTS.
        if (type < 1 || type > 6) {
            type = getType(course);
        }
        boolean hasGet = course.getIs_get() == 1;
        // Time-free applies only while time_status is 0; otherwise the course falls through to the
        // later price branches.
        boolean timeFree = type == CourseType.TIME_FREE && course.getCourse_free() != null
                && course.getCourse_free().getTime_free().getTime_status() == 0;
        holder.tvType.setVisibility(View.GONE);
        // The struck-through old price shows for unbought points, discount or active time-free
        // courses, even when the points or discount object is null and the price falls back to the
        // plain branch.
        holder.tvOldPrice.setVisibility(!hasGet && (type == CourseType.POINTS || type == CourseType.DISCOUNT || timeFree) ? View.VISIBLE : View.GONE);
        holder.tvTimeLeft.setVisibility(!hasGet && timeFree ? View.VISIBLE : View.GONE);
        String price;
        if (hasGet) {
            price = "已购买";
        } else if (timeFree) {
            price = "免费";
            ViewUtils.setText(holder.tvTimeLeft, course.getCourse_free().getTime_free().getName());
        } else if (type == CourseType.POINTS && course.getCoures_jf() != null) {
            price = course.getCoures_jf().getPoints() + "积分";
        } else if (type == CourseType.DISCOUNT && course.getCoures_tj() != null) {
            price = FormatDataUtils.format2(Double.parseDouble(course.getCoures_tj().getSale_price())) + "学币";
            holder.tvType.setVisibility(View.VISIBLE);
            holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.course_type_discount_bg));
            // Discount expressed in tenths: a sale price of 30 on a price of 100 gives 30 / 100 *
            // 10 = 3, formatted by format1 and followed by 折.
            holder.tvType.setText(FormatDataUtils.format1(Double.parseDouble(course.getCoures_tj().getSale_price())
                    / Double.parseDouble(course.getPrice()) * 10) + "折");
        } else {
            price = FormatDataUtils.format2(Double.parseDouble(course.getPrice())) + "学币";
        }
        // Checked after the branches so the old price text is set only when that view is visible.
        if (holder.tvOldPrice.getVisibility() == View.VISIBLE) {
            ViewUtils.setText(holder.tvOldPrice, course.getPrice() + "学币");
            holder.tvOldPrice.showLine(true);
        }
        ViewUtils.setText(holder.tvPrice, price);
        holder.tvPrice.setTextColor(context.getResources().getColor(hasGet ? R.color.color_text_gray : R.color.color_text_red));
        // Bought courses show smaller gray text; all others show larger red text.
        holder.tvPrice.setTextSize(hasGet ? 14 : 19);
    }

    /**
     * 价格大字号，单位小字号
     */
    public static void setPriceText(TextView textView, String price, String unit) {
        String text = price + unit;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Sizes are in dp because of the true flag; for price 99 and unit 学币, characters 0 to 1
        // are 20 dp and the rest are 14 dp.
        builder.setSpan(new AbsoluteSizeSpan(20, true), 0, price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(14, true), price.length(), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    private static int getType(CourseBean course) {
        // Flags are checked in order, so a course that is both jp and new gets JP, and is_activity
        // is read only when neither flag is set.
        if (course.getIs_jp() == 1) return CourseType.JP;
        if (course.getIs_new() == 1) return CourseType.NEWEST;
        switch (course.getIs_activity()) {
            case 1:
                return CourseType.BUY_ONE_FOR_ONE_FREE;
            case 2:
                return CourseType.DISCOUNT;
            case 3:
                return CourseType.TIME_FREE;
            case 4:
                return CourseType.POINTS;
            default:
                return CourseType.NORMAL;
        }
    }
}
