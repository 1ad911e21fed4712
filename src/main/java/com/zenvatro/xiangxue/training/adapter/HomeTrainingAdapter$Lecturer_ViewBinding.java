/*
 * Connects a HomeTrainingAdapter.Lecturer holder to the views of its row. The constructor looks up
 * each of the eight views by id in the row and stores it in the matching holder field. unbind
 * later sets those fields back to null. The two calls are paired in that order, and unbind may run
 * only once per instance.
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
import com.zenvatro.xiangxue.training.widget.CustomRoundAngleImageView;
import com.zenvatro.xiangxue.training.widget.MTextView;

public class HomeTrainingAdapter$Lecturer_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private HomeTrainingAdapter.Lecturer target;

  @UiThread
  public HomeTrainingAdapter$Lecturer_ViewBinding(HomeTrainingAdapter.Lecturer target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.ivTraining = Utils.findRequiredViewAsType(source, R.id.iv_training, "field 'ivTraining'", CustomRoundAngleImageView.class);
    target.tvTrainingName = Utils.findRequiredViewAsType(source, R.id.tv_training_name, "field 'tvTrainingName'", TextView.class);
    target.tvTrainingStep = Utils.findRequiredViewAsType(source, R.id.tv_training_step, "field 'tvTrainingStep'", TextView.class);
    target.tvTrainDirection = Utils.findRequiredViewAsType(source, R.id.tv_train_direction, "field 'tvTrainDirection'", TextView.class);
    target.tvTrainCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_train_current_price, "field 'tvTrainCurrentPrice'", TextView.class);
    target.tvTrainOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_train_old_price, "field 'tvTrainOldPrice'", MTextView.class);
    target.llItemTraining = Utils.findRequiredViewAsType(source, R.id.ll_item_training, "field 'llItemTraining'", LinearLayout.class);
    target.tv_has_buy = Utils.findRequiredViewAsType(source, R.id.tv_has_buy, "field 'tv_has_buy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTrainingAdapter.Lecturer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails at the check above
    // instead of nulling the fields again.
    this.target = null;

    target.ivTraining = null;
    target.tvTrainingName = null;
    target.tvTrainingStep = null;
    target.tvTrainDirection = null;
    target.tvTrainCurrentPrice = null;
    target.tvTrainOldPrice = null;
    target.llItemTraining = null;
    target.tv_has_buy = null;
  }
}
