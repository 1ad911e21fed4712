/*
 * Performs the view lookups for CourseHolder: the constructor finds each child of the row view by
 * id and assigns it to the matching holder field, and unbind clears those fields again. The
 * binding keeps its own reference to the holder, and that reference marks whether bindings are
 * live. After unbind the reference is null, so a second unbind fails instead of silently doing
 * nothing.
 */
package com.zenvatro.xiangxue.training.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.MTextView;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class CourseHolder_ViewBinding implements Unbinder {
  private CourseHolder target;

  @UiThread
  public CourseHolder_ViewBinding(CourseHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class stops binding with an
    // exception naming the field given in the quoted string, so the layout and the holder must
    // stay in step.
    target.ivCurriculum = Utils.findRequiredViewAsType(source, R.id.iv_curriculum, "field 'ivCurriculum'", NetImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCurriculumName = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_name, "field 'tvCurriculumName'", TextView.class);
    target.tvLecturer = Utils.findRequiredViewAsType(source, R.id.tv_lecturer, "field 'tvLecturer'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", MTextView.class);
    target.tvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'tvTimeLeft'", TextView.class);
    target.llItemCourse = Utils.findRequiredViewAsType(source, R.id.ll_item_course, "field 'llItemCourse'", LinearLayout.class);
    // The divider is kept as a plain View, so no type check is made for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseHolder target = this.target;
    // The reference is read into a local and the field is nulled before the views are cleared,
    // which makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCurriculum = null;
    target.tvType = null;
    target.tvCurriculumName = null;
    target.tvLecturer = null;
    target.tvPeriod = null;
    target.tvLength = null;
    target.llInfo = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvTimeLeft = null;
    target.llItemCourse = null;
    target.viewLine = null;
    target.iv_check = null;
  }
}
