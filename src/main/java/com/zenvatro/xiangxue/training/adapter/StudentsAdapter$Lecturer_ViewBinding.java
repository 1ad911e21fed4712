/*
 * Binds the three views of a StudentsAdapter.Lecturer (header image, name and join time) from the
 * item_student row with ButterKnife, and clears them again in unbind.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class StudentsAdapter$Lecturer_ViewBinding implements Unbinder {
  private StudentsAdapter.Lecturer target;

  @UiThread
  public StudentsAdapter$Lecturer_ViewBinding(StudentsAdapter.Lecturer target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, so the row layout
    // must hold all three ids.
    target.ivStudentHeader = Utils.findRequiredViewAsType(source, R.id.iv_student_header, "field 'ivStudentHeader'", NetImageView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_join_time, "field 'tvJoinTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentsAdapter.Lecturer target = this.target;
    // target is cleared before the fields are, so a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStudentHeader = null;
    target.tvStudentName = null;
    target.tvJoinTime = null;
  }
}
