/*
 * Binds the ten views of one StudyHistoryAdapter.History row from item_study_history with
 * ButterKnife. The constructor looks up each view by id and assigns it to its holder field, and
 * unbind releases them all. The month header tv_finish_time and the progress container ll_progress
 * are bound alongside the course details, so the adapter can show or hide them row by row.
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

public class StudyHistoryAdapter$History_ViewBinding implements Unbinder {
  private StudyHistoryAdapter.History target;

  @UiThread
  public StudyHistoryAdapter$History_ViewBinding(StudyHistoryAdapter.History target, View source) {
    this.target = target;

    // Any missing id or mismatched view class throws at bind time, with the field name in the
    // message.
    target.tv_finish_time = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tv_finish_time'", TextView.class);
    target.ivCurriculum = Utils.findRequiredViewAsType(source, R.id.iv_curriculum, "field 'ivCurriculum'", NetImageView.class);
    target.tvCurriculumName = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_name, "field 'tvCurriculumName'", TextView.class);
    target.tvLecturer = Utils.findRequiredViewAsType(source, R.id.tv_lecturer, "field 'tvLecturer'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llItemCourse = Utils.findRequiredViewAsType(source, R.id.ll_item_course, "field 'llItemCourse'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyHistoryAdapter.History target = this.target;
    // A second unbind throws here, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_finish_time = null;
    target.ivCurriculum = null;
    target.tvCurriculumName = null;
    target.tvLecturer = null;
    target.tvPeriod = null;
    target.tvLength = null;
    target.llInfo = null;
    target.llItemCourse = null;
    target.progress = null;
    target.ll_progress = null;
  }
}
