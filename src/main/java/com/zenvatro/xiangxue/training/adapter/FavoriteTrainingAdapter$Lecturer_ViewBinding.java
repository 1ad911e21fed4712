/*
 * Binds the nine view fields of a FavoriteTrainingAdapter.Lecturer holder to views looked up by id
 * in an item layout, and clears them again. The constructor does every lookup at once, so a holder
 * is either fully filled or construction fails. unbind reverses the binding and may run only once
 * per binding.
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
import com.zenvatro.xiangxue.training.widget.MTextView;

public class FavoriteTrainingAdapter$Lecturer_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private FavoriteTrainingAdapter.Lecturer target;

  @UiThread
  public FavoriteTrainingAdapter$Lecturer_ViewBinding(FavoriteTrainingAdapter.Lecturer target,
      View source) {
    this.target = target;

    // A lookup throws an exception naming the quoted field when the id is absent from source or
    // the view is not of the given class, such as the custom image view here.
    target.ivTraining = Utils.findRequiredViewAsType(source, R.id.iv_training, "field 'ivTraining'", CustomRoundAngleImageView.class);
    target.tvTrainingName = Utils.findRequiredViewAsType(source, R.id.tv_training_name, "field 'tvTrainingName'", TextView.class);
    target.tvTrainingStep = Utils.findRequiredViewAsType(source, R.id.tv_training_step, "field 'tvTrainingStep'", TextView.class);
    target.tvTrainDirection = Utils.findRequiredViewAsType(source, R.id.tv_train_direction, "field 'tvTrainDirection'", TextView.class);
    target.tvTrainCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_train_current_price, "field 'tvTrainCurrentPrice'", TextView.class);
    target.tvTrainOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_train_old_price, "field 'tvTrainOldPrice'", MTextView.class);
    target.llItemTraining = Utils.findRequiredViewAsType(source, R.id.ll_item_training, "field 'llItemTraining'", LinearLayout.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.tv_has_buy = Utils.findRequiredViewAsType(source, R.id.tv_has_buy, "field 'tv_has_buy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteTrainingAdapter.Lecturer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Checks and clears target before touching the fields, so a repeated call throws instead of
    // nulling an already released holder.
    this.target = null;

    target.ivTraining = null;
    target.tvTrainingName = null;
    target.tvTrainingStep = null;
    target.tvTrainDirection = null;
    target.tvTrainCurrentPrice = null;
    target.tvTrainOldPrice = null;
    target.llItemTraining = null;
    target.iv_check = null;
    target.tv_has_buy = null;
  }
}
