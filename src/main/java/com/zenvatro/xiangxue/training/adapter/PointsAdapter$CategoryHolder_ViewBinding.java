/*
 * Binds the three text views of a PointsAdapter.CategoryHolder row to views found by id under the
 * row's root, and releases them. The constructor assigns each typed view to the holder. unbind
 * clears the holder reference and then the fields, and it throws if called again after that.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class PointsAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private PointsAdapter.CategoryHolder target;

  @UiThread
  public PointsAdapter$CategoryHolder_ViewBinding(PointsAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView; the message names the field.
    target.tvPointTitle = Utils.findRequiredViewAsType(source, R.id.tv_point_title, "field 'tvPointTitle'", TextView.class);
    target.tvPointTime = Utils.findRequiredViewAsType(source, R.id.tv_point_time, "field 'tvPointTime'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsAdapter.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPointTitle = null;
    target.tvPointTime = null;
    target.tvPoint = null;
  }
}
