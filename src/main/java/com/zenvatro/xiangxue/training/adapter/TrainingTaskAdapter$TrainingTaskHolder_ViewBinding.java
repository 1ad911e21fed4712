/*
 * Fills seven view fields of a TrainingTaskAdapter.TrainingTaskHolder from an inflated task row
 * and nulls them again on unbind, so the holder stops referring to the row's views once released.
 * All lookups happen in the constructor, before any bind code uses the fields.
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

public class TrainingTaskAdapter$TrainingTaskHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private TrainingTaskAdapter.TrainingTaskHolder target;

  @UiThread
  public TrainingTaskAdapter$TrainingTaskHolder_ViewBinding(
      TrainingTaskAdapter.TrainingTaskHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception naming the quoted field,
    // at the time the row is created.
    target.ivTask = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'ivTask'", CustomRoundAngleImageView.class);
    target.tvTrainingName = Utils.findRequiredViewAsType(source, R.id.tv_training_name, "field 'tvTrainingName'", TextView.class);
    target.tvTaskExperience = Utils.findRequiredViewAsType(source, R.id.tv_task_experience, "field 'tvTaskExperience'", TextView.class);
    target.tvNotRead = Utils.findRequiredViewAsType(source, R.id.tv_not_read, "field 'tvNotRead'", TextView.class);
    target.llExperience = Utils.findRequiredViewAsType(source, R.id.ll_experience, "field 'llExperience'", LinearLayout.class);
    target.ivTodoTask = Utils.findRequiredViewAsType(source, R.id.iv_todo_task, "field 'ivTodoTask'", ImageView.class);
    target.llTaskItem = Utils.findRequiredViewAsType(source, R.id.ll_task_item, "field 'llTaskItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingTaskAdapter.TrainingTaskHolder target = this.target;
    // Calling unbind a second time throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTask = null;
    target.tvTrainingName = null;
    target.tvTaskExperience = null;
    target.tvNotRead = null;
    target.llExperience = null;
    target.ivTodoTask = null;
    target.llTaskItem = null;
  }
}
