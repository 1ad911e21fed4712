/*
 * Looks up the single step image in a step row, stores it in a TrainingStepAdapter.CategoryHolder
 * and clears it again on unbind.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class TrainingStepAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private TrainingStepAdapter.CategoryHolder target;

  @UiThread
  public TrainingStepAdapter$CategoryHolder_ViewBinding(
      TrainingStepAdapter.CategoryHolder target, View source) {
    this.target = target;

    // Throws, naming ivStep, if the row lacks this id or the view is not an ImageView.
    target.ivStep = Utils.findRequiredViewAsType(source, R.id.iv_step, "field 'ivStep'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingStepAdapter.CategoryHolder target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStep = null;
  }
}
