/*
 * Binds the six view fields of the adapter's view holder from an inflated item view, and clears
 * them again on unbind. The constructor looks up each id inside the source view and requires it to
 * exist with the stated type. Unbind works once: it drops the holder reference first and then
 * nulls every bound field.
 */
package com.zenvatro.xiangxue.training.widget.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class CompanyTrainingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanyTrainingAdapter.ViewHolder target;

  @UiThread
  public CompanyTrainingAdapter$ViewHolder_ViewBinding(CompanyTrainingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type.
    target.ivTraining = Utils.findRequiredViewAsType(source, R.id.iv_training, "field 'ivTraining'", NetImageView.class);
    target.tvTrainingName = Utils.findRequiredViewAsType(source, R.id.tv_training_name, "field 'tvTrainingName'", TextView.class);
    target.tv_train_ranking = Utils.findRequiredViewAsType(source, R.id.tv_train_ranking, "field 'tv_train_ranking'", TextView.class);
    target.tvTrainCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_train_current_price, "field 'tvTrainCurrentPrice'", TextView.class);
    target.llItemTraining = Utils.findRequiredViewAsType(source, R.id.ll_item_training, "field 'llItemTraining'", LinearLayout.class);
    target.rv_step = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'rv_step'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyTrainingAdapter.ViewHolder target = this.target;
    // A second call lands here, because the first call already set the target reference to null.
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
