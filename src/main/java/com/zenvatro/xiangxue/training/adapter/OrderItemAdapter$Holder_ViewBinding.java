/*
 * Connects the eight view fields of an OrderItemAdapter.Holder to views found by id inside an
 * order row, and disconnects them later. The constructor looks up each id under source and assigns
 * the view, cast to the field's type. unbind nulls the target reference first and then each field,
 * so a second unbind throws IllegalStateException.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class OrderItemAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Afterwards its null value marks the bindings as
   * cleared.
   */
  private OrderItemAdapter.Holder target;

  @UiThread
  public OrderItemAdapter$Holder_ViewBinding(OrderItemAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing under source or the view is of another class. The
    // quoted text names the field in that message.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    target.tvCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tvCourseCount'", TextView.class);
    target.rlCourse = Utils.findRequiredViewAsType(source, R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
    target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tvOrderTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.ivCourse = null;
    target.tvCourseName = null;
    target.tvCoursePrice = null;
    target.tvCourseCount = null;
    target.rlCourse = null;
    target.tvOrderTotal = null;
  }
}
