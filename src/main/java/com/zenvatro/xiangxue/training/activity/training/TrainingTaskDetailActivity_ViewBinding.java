/*
 * Connects the activity's annotated view fields to their layout ids, and routes clicks on the
 * commit button and the template link to onViewClicked. The constructor looks up each view and
 * assigns it, keeping the two clickable views so their listeners can be removed later. unbind
 * reverses this: it nulls every field, detaches both listeners, then calls the base unbind.
 */
package com.zenvatro.xiangxue.training.activity.training;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.MWebView;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class TrainingTaskDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private TrainingTaskDetailActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View commitTaskView;

  private View getPsdView;

  @UiThread
  public TrainingTaskDetailActivity_ViewBinding(TrainingTaskDetailActivity target) {
    // Uses the window's decor view as the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingTaskDetailActivity_ViewBinding(final TrainingTaskDetailActivity target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    // A missing id or wrong type throws, and the quoted text names the field in that error.
    target.ivTrainingTask = Utils.findRequiredViewAsType(source, R.id.iv_training_task, "field 'ivTrainingTask'", NetImageView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tv_get_psd = Utils.findRequiredViewAsType(source, R.id.tv_get_psd, "field 'tv_get_psd'", TextView.class);
    target.tvTrainStatus = Utils.findRequiredViewAsType(source, R.id.tv_train_status, "field 'tvTrainStatus'", TextView.class);
    target.tvTrainingTaskExperience = Utils.findRequiredViewAsType(source, R.id.tv_training_task_experience, "field 'tvTrainingTaskExperience'", TextView.class);
    // Clickable views are found first, then cast and stored, because the same view also gets a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_commit_task, "field 'tvCommitTask' and method 'onViewClicked'");
    target.tvCommitTask = Utils.castView(view, R.id.tv_commit_task, "field 'tvCommitTask'", TextView.class);
    commitTaskView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, which branches on the view id.
        target.onViewClicked(p0);
      }
    });
    target.llTaskExperience = Utils.findRequiredViewAsType(source, R.id.ll_task_experience, "field 'llTaskExperience'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MWebView.class);
    view = Utils.findRequiredView(source, R.id.ll_get_psd, "field 'llGetPsd' and method 'onViewClicked'");
    target.llGetPsd = Utils.castView(view, R.id.ll_get_psd, "field 'llGetPsd'", LinearLayout.class);
    getPsdView = view;
    // Same wiring as the commit button, for the template link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTrainingExamScore = Utils.findRequiredViewAsType(source, R.id.tv_training_exam_score, "field 'tvTrainingExamScore'", TextView.class);
    target.tvTrainingExamExperience = Utils.findRequiredViewAsType(source, R.id.tv_training_exam_experience, "field 'tvTrainingExamExperience'", TextView.class);
    target.llExamExperience = Utils.findRequiredViewAsType(source, R.id.ll_exam_experience, "field 'llExamExperience'", LinearLayout.class);
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
  }

  @Override
  public void unbind() {
    TrainingTaskDetailActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTrainingTask = null;
    target.tvTaskName = null;
    target.tv_get_psd = null;
    target.tvTrainStatus = null;
    target.tvTrainingTaskExperience = null;
    target.tvCommitTask = null;
    target.llTaskExperience = null;
    target.webview = null;
    target.llGetPsd = null;
    target.tvTrainingExamScore = null;
    target.tvTrainingExamExperience = null;
    target.llExamExperience = null;
    target.networkView = null;

    // Removing the listeners ensures the views no longer call into the released activity.
    commitTaskView.setOnClickListener(null);
    commitTaskView = null;
    getPsdView.setOnClickListener(null);
    getPsdView = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
