/*
 * Assigns HomeTrainingVIew's seven view fields from child views found by id in source, and nulls
 * them on unbind. No listeners are attached here, since the card click is set in initView. A
 * binding can be unbound only once.
 */
package com.zenvatro.xiangxue.training.widget.appview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.wj.android.colorcardview.CardView;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class HomeTrainingVIew_ViewBinding implements Unbinder {
  private HomeTrainingVIew target;

  @UiThread
  public HomeTrainingVIew_ViewBinding(HomeTrainingVIew target) {
    // The view serves as its own search root.
    this(target, target);
  }

  @UiThread
  public HomeTrainingVIew_ViewBinding(HomeTrainingVIew target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another type, so the layout must
    // contain all seven views.
    target.ivTraining = Utils.findRequiredViewAsType(source, R.id.iv_training, "field 'ivTraining'", NetImageView.class);
    target.tvTrainingName = Utils.findRequiredViewAsType(source, R.id.tv_training_name, "field 'tvTrainingName'", TextView.class);
    target.tvTrainingStep = Utils.findRequiredViewAsType(source, R.id.tv_training_step, "field 'tvTrainingStep'", TextView.class);
    target.rvStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'rvStep'", RecyclerView.class);
    target.tvJoinTraining = Utils.findRequiredViewAsType(source, R.id.tv_join_training, "field 'tvJoinTraining'", TextView.class);
    target.ivHomeStartTraining = Utils.findRequiredViewAsType(source, R.id.iv_home_start_training, "field 'ivHomeStartTraining'", ImageView.class);
    // ll_training must be the colorcardview CardView, not the support-library CardView.
    target.llTraining = Utils.findRequiredViewAsType(source, R.id.ll_training, "field 'llTraining'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTrainingVIew target = this.target;
    // A repeated unbind is detected through the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTraining = null;
    target.tvTrainingName = null;
    target.tvTrainingStep = null;
    target.rvStep = null;
    target.tvJoinTraining = null;
    target.ivHomeStartTraining = null;
    target.llTraining = null;
  }
}
