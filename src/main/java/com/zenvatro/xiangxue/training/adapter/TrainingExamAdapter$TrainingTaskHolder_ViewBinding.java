/*
 * Copies eight views from an inflated exam row into the matching fields of a
 * TrainingExamAdapter.TrainingTaskHolder, and clears them again on unbind. The constructor does
 * every lookup at once, so the holder's fields are filled before any bind code reads them. The
 * unbind step may run at most once per instance of this binding.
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
import com.zenvatro.xiangxue.training.widget.CustomRoundAngleImageView;

public class TrainingExamAdapter$TrainingTaskHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks this binding as used up.
   */
  private TrainingExamAdapter.TrainingTaskHolder target;

  @UiThread
  public TrainingExamAdapter$TrainingTaskHolder_ViewBinding(
      TrainingExamAdapter.TrainingTaskHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from the row
    // or the view is not of the given type, so a layout change shows up when the row is created
    // rather than later at bind time.
    target.ivExam = Utils.findRequiredViewAsType(source, R.id.iv_exam, "field 'ivExam'", CustomRoundAngleImageView.class);
    target.tvTrainingName = Utils.findRequiredViewAsType(source, R.id.tv_training_name, "field 'tvTrainingName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvExamExperience = Utils.findRequiredViewAsType(source, R.id.tv_exam_experience, "field 'tvExamExperience'", TextView.class);
    target.tvExamCount = Utils.findRequiredViewAsType(source, R.id.tv_exam_count, "field 'tvExamCount'", TextView.class);
    target.llExamExperience = Utils.findRequiredViewAsType(source, R.id.ll_exam_experience, "field 'llExamExperience'", LinearLayout.class);
    target.ivTodoExam = Utils.findRequiredViewAsType(source, R.id.iv_todo_exam, "field 'ivTodoExam'", ImageView.class);
    target.llTaskItem = Utils.findRequiredViewAsType(source, R.id.ll_task_item, "field 'llTaskItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingExamAdapter.TrainingTaskHolder target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExam = null;
    target.tvTrainingName = null;
    target.tvScore = null;
    target.tvExamExperience = null;
    target.tvExamCount = null;
    target.llExamExperience = null;
    target.ivTodoExam = null;
    target.llTaskItem = null;
  }
}
