/*
 * Attaches the week label, date label, finished-task icon and item container of a
 * CalendarAdapter.CategoryHolder row to their layout ids, and detaches them on unbind.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class CalendarAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private CalendarAdapter.CategoryHolder target;

  @UiThread
  public CalendarAdapter$CategoryHolder_ViewBinding(CalendarAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    // Each view is required; a missing id or wrong view type raises an error naming the field.
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivFinishTask = Utils.findRequiredViewAsType(source, R.id.iv_finish_task, "field 'ivFinishTask'", ImageView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarAdapter.CategoryHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are nulled so the holder keeps no view references after unbinding.
    target.tvWeek = null;
    target.tvDate = null;
    target.ivFinishTask = null;
    target.ll_item = null;
  }
}
