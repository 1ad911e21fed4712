/*
 * Binds six views of a user training row, among them a nested RecyclerView of steps, to a
 * UserTrainingAdapter.Lecturer holder, and nulls them again on unbind.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.CustomRoundAngleImageView;

public class UserTrainingAdapter$Lecturer_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; null means this binding is used up.
   */
  private UserTrainingAdapter.Lecturer target;

  @UiThread
  public UserTrainingAdapter$Lecturer_ViewBinding(UserTrainingAdapter.Lecturer target,
      View source) {
    this.target = target;

    target.ivTraining = Utils.findRequiredViewAsType(source, R.id.iv_training, "field 'ivTraining'", CustomRoundAngleImageView.class);
    target.tvTrainingName = Utils.findRequiredViewAsType(source, R.id.tv_training_name, "field 'tvTrainingName'", TextView.class);
    // The quoted names appear in the exception thrown when a lookup fails because the id is
    // missing or the view has another type.
    target.tv_train_ranking = Utils.findRequiredViewAsType(source, R.id.tv_train_ranking, "field 'tv_train_ranking'", TextView.class);
    target.tvTrainCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_train_current_price, "field 'tvTrainCurrentPrice'", TextView.class);
    target.llItemTraining = Utils.findRequiredViewAsType(source, R.id.ll_item_training, "field 'llItemTraining'", LinearLayout.class);
    // Looked up like the other views; the holder sets its layout manager right after binding.
    target.rv_step = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'rv_step'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTrainingAdapter.Lecturer target = this.target;
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTraining = null;
    target.tvTrainingName = null;
    target.tv_train_ranking = null;
    target.tvTrainCurrentPrice = null;
    target.llItemTraining = null;
    target.rv_step = null;
  }
}
