/*
 * Connects the three text views of an experience-list row to the CategoryHolder fields, and clears
 * them again later. The constructor looks each view up in the row by id. After that, unbind may
 * run only once, because it resets the target to mark the binding as released.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class MyExperienceAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private MyExperienceAdapter.CategoryHolder target;

  @UiThread
  public MyExperienceAdapter$CategoryHolder_ViewBinding(MyExperienceAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    target.tvPointTitle = Utils.findRequiredViewAsType(source, R.id.tv_point_title, "field 'tvPointTitle'", TextView.class);
    target.tvPointTime = Utils.findRequiredViewAsType(source, R.id.tv_point_time, "field 'tvPointTime'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExperienceAdapter.CategoryHolder target = this.target;
    // A second unbind finds the target already null and fails here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPointTitle = null;
    target.tvPointTime = null;
    target.tvPoint = null;
  }
}
