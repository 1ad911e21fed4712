/*
 * Wires the views of one study-history row to the fields of a CourseGuanQiaDetailAdapter.History
 * holder and later releases them. The constructor looks up eight views by id inside source, casts
 * each one to its field's type and stores it on target. If an id is missing, the lookup fails with
 * an exception that names the field. unbind may run at most once per instance: it drops the target
 * reference first and then nulls every view field, so a second call finds target null and throws
 * IllegalStateException.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class CourseGuanQiaDetailAdapter$History_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is what marks the bindings as cleared.
   */
  private CourseGuanQiaDetailAdapter.History target;

  @UiThread
  public CourseGuanQiaDetailAdapter$History_ViewBinding(CourseGuanQiaDetailAdapter.History target, View source) {
    this.target = target;

    target.ivCurriculum = Utils.findRequiredViewAsType(source, R.id.iv_curriculum, "field 'ivCurriculum'", NetImageView.class);
    target.tvCurriculumName = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_name, "field 'tvCurriculumName'", TextView.class);
    target.tvLecturer = Utils.findRequiredViewAsType(source, R.id.tv_lecturer, "field 'tvLecturer'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llItemCourse = Utils.findRequiredViewAsType(source, R.id.ll_item_course, "field 'llItemCourse'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseGuanQiaDetailAdapter.History target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCurriculum = null;
    target.tvCurriculumName = null;
    target.tvLecturer = null;
    target.tvPeriod = null;
    target.tvLength = null;
    target.llInfo = null;
    target.llItemCourse = null;
    target.progress = null;
  }
}
