/*
 * Shows a list of orders, one row per OrderBean. Each row holds the order number, the formatted
 * creation time, the quantity, the unit price and total, and a cover image and name taken from the
 * order's course or training. onCreateViewHolder inflates item_order into a Holder.
 * onBindViewHolder stores the bean on the holder and writes every text field and the cover on each
 * bind, so no shown value is left over from a recycled row. Which price fields are read, and the
 * currency suffix, depend on order_type.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.http.httplib.entity.bean.OrderBean;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.utils.DateUtils;

import java.util.List;

public class OrderItemAdapter extends BaseRecycleAdapter<OrderBean, OrderItemAdapter.Holder> {


    public OrderItemAdapter(Context context) {
        super(context);
    }

    public OrderItemAdapter(Context context, List<OrderBean> data) {
        super(context, data);
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // The bean is stored on the holder, and every read below goes through it.
        holder.orderBean = getItem(position);

        // Amount is inserted with %s, so it prints through its string form; for example, 3 gives
        // "数量：3".
        holder.tvCourseCount.setText(String.format("数量：%s", holder.orderBean.getAmount()));

        holder.tvOrderTime.setText(DateUtils.formatDateForOrder(holder.orderBean.getCreated_at()));

        //订单类型 1、2 按学币计价，其余按积分计价
        if (holder.orderBean.getOrder_type() == 1 || holder.orderBean.getOrder_type() == 2) {
            // Example: order_type 2 with pay_money 30 and total 60 shows "单价：30学币" and "总计：60学币".
            // order_type 3 would read pay_points and total_points instead, with "积分".
            holder.tvCoursePrice.setText(String.format("单价：%s", holder.orderBean.getPay_money() + "学币"));
            holder.tvOrderTotal.setText(String.format("总计：%s", holder.orderBean.getTotal() + "学币"));
        } else {
            holder.tvCoursePrice.setText(String.format("单价：%s", holder.orderBean.getPay_points() + "积分"));
            holder.tvOrderTotal.setText(String.format("总计：%s", holder.orderBean.getTotal_points() + "积分"));
        }

        holder.tvOrderNum.setText(String.format("订单编号：%s", holder.orderBean.getOrder_number()));
        // When both are set, the course is shown. When neither is set, ivCourse and tvCourseName
        // are cleared on this bind.
        if (holder.orderBean.getCourse() != null) {
            // Both cover loads use MApplication's shared Glide options.
            Glide.with(mContext)
                    .load(holder.orderBean.getCourse().getCover())
                    .apply(MApplication.getGlideOptions())
                    .into(holder.ivCourse);
            holder.tvCourseName.setText(holder.orderBean.getCourse().getCourse_name());
        } else if (holder.orderBean.getTraining() != null) {
            Glide.with(mContext)
                    .load(holder.orderBean.getTraining().getTraining_cover_app())
                    .apply(MApplication.getGlideOptions())
                    .into(holder.ivCourse);
            holder.tvCourseName.setText(holder.orderBean.getTraining().getTraining_name());
        } else {
            // clear cancels any request still pending for this view. Without it, an image from an
            // earlier bind of the recycled row could arrive after this reset.
            Glide.with(mContext).clear(holder.ivCourse);
            holder.ivCourse.setImageDrawable(null);
            holder.tvCourseName.setText("");
        }

    }

    class Holder extends MyBaseHolder {
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.iv_course)
        ImageView ivCourse;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_price)
        TextView tvCoursePrice;
        @BindView(R.id.tv_course_count)
        TextView tvCourseCount;
        @BindView(R.id.rl_course)
        RelativeLayout rlCourse;
        @BindView(R.id.tv_order_total)
        TextView tvOrderTotal;

        OrderBean orderBean;

        public Holder(View itemView) {
            super(itemView);
        }


    }

}
