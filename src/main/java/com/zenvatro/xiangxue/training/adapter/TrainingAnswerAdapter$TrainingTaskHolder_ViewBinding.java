/*
 * Looks up the views of one answer-sheet row inside its root view and assigns them to a
 * TrainingTaskHolder. These are the number label; six lettered options, each a text plus its
 * clickable container, and the group holding them; the true and false pairs and their group; the
 * row's parent layout; and a divider view. unbind nulls the same fields and throws on a second
 * call, since the target is already cleared by then.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class TrainingAnswerAdapter$TrainingTaskHolder_ViewBinding implements Unbinder {
  private TrainingAnswerAdapter.TrainingTaskHolder target;

  @UiThread
  public TrainingAnswerAdapter$TrainingTaskHolder_ViewBinding(TrainingAnswerAdapter.TrainingTaskHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has the wrong type, naming
    // the field in the message, so the row layout must contain every id below.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    target.llA = Utils.findRequiredViewAsType(source, R.id.ll_a, "field 'llA'", LinearLayout.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.llB = Utils.findRequiredViewAsType(source, R.id.ll_b, "field 'llB'", LinearLayout.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tvC'", TextView.class);
    target.llC = Utils.findRequiredViewAsType(source, R.id.ll_c, "field 'llC'", LinearLayout.class);
    target.tvD = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'tvD'", TextView.class);
    target.llD = Utils.findRequiredViewAsType(source, R.id.ll_d, "field 'llD'", LinearLayout.class);
    target.tvE = Utils.findRequiredViewAsType(source, R.id.tv_e, "field 'tvE'", TextView.class);
    target.llE = Utils.findRequiredViewAsType(source, R.id.ll_e, "field 'llE'", LinearLayout.class);
    target.tvF = Utils.findRequiredViewAsType(source, R.id.tv_f, "field 'tvF'", TextView.class);
    target.llF = Utils.findRequiredViewAsType(source, R.id.ll_f, "field 'llF'", LinearLayout.class);
    // llSelectExam wraps the six lettered options and llCheck wraps the true/false pair; the
    // adapter shows only one of these two groups in any row.
    target.llSelectExam = Utils.findRequiredViewAsType(source, R.id.ll_select_exam, "field 'llSelectExam'", LinearLayout.class);
    target.tvTrue = Utils.findRequiredViewAsType(source, R.id.tv_true, "field 'tvTrue'", TextView.class);
    target.llTrue = Utils.findRequiredViewAsType(source, R.id.ll_true, "field 'llTrue'", LinearLayout.class);
    target.tvFalse = Utils.findRequiredViewAsType(source, R.id.tv_false, "field 'tvFalse'", TextView.class);
    target.llFalse = Utils.findRequiredViewAsType(source, R.id.ll_false, "field 'llFalse'", LinearLayout.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // The divider is kept as a plain View, so findRequiredView is used without a type check.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingAnswerAdapter.TrainingTaskHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above instead of clearing
    // fields twice.
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.tvPosition = null;
    target.tvA = null;
    target.llA = null;
    target.tvB = null;
    target.llB = null;
    target.tvC = null;
    target.llC = null;
    target.tvD = null;
    target.llD = null;
    target.tvE = null;
    target.llE = null;
    target.tvF = null;
    target.llF = null;
    target.llSelectExam = null;
    target.tvTrue = null;
    target.llTrue = null;
    target.tvFalse = null;
    target.llFalse = null;
    target.llCheck = null;
    target.llParent = null;
    target.view_line = null;
  }
}
