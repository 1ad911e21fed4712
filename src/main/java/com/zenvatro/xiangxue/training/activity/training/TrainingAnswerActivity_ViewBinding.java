/*
 * Binds the views of TrainingAnswerActivity to its fields and routes taps on the commit button to
 * onViewClicked, then undoes both in unbind. The base binding is set up before this class's own
 * lookups and torn down after them, so the subclass's work nests inside it.
 */
package com.zenvatro.xiangxue.training.activity.training;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;

public class TrainingAnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TrainingAnswerActivity target;

  /**
   * Keeps the commit button itself so unbind can detach its click listener after the activity's
   * field has already been cleared.
   */
  private View view2131361906;

  @UiThread
  public TrainingAnswerActivity_ViewBinding(TrainingAnswerActivity target) {
    // Uses the window's decor view as the root, so each lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingAnswerActivity_ViewBinding(final TrainingAnswerActivity target,
          View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit_answer, "field 'btnCommitAnswer' and method 'onViewClicked'");
    target.btnCommitAnswer = Utils.castView(view, R.id.btn_commit_answer, "field 'btnCommitAnswer'", TextView.class);
    view2131361906 = view;
    // DebouncingOnClickListener drops taps that follow each other too quickly, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TrainingAnswerActivity target = this.target;
    // A second unbind fails here because the first one set target to null, so the fields below are
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAnswer = null;
    target.btnCommitAnswer = null;

    view2131361906.setOnClickListener(null);
    view2131361906 = null;

    super.unbind();
  }
}
