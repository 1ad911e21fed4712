/*
 * Connects a category row holder to its name text view by id and nulls that field on unbind. The
 * held target is cleared first, so a second unbind throws.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class CourseCategoryAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private CourseCategoryAdapter.CategoryHolder target;

  @UiThread
  public CourseCategoryAdapter$CategoryHolder_ViewBinding(CourseCategoryAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    // Fails with the quoted field name if tv_course_category_name is missing or is not a TextView.
    target.tvCourseCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_course_category_name, "field 'tvCourseCategoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCategoryAdapter.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseCategoryName = null;
  }
}
