/*
 * Connects a Curriculum holder of CourseParentWithDownloadAdapter to its two views. The
 * constructor finds the chapter title TextView and the nested RecyclerView by id in source,
 * failing with an exception that names the field if either is missing. unbind clears the target
 * reference and both fields, and throws IllegalStateException if it is called again afterwards.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class CourseParentWithDownloadAdapter$Curriculum_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private CourseParentWithDownloadAdapter.Curriculum target;

  @UiThread
  public CourseParentWithDownloadAdapter$Curriculum_ViewBinding(CourseParentWithDownloadAdapter.Curriculum target, View source) {
    this.target = target;

    target.tvCourseCatalogParentTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_catalog_parent_title, "field 'tvCourseCatalogParentTitle'", TextView.class);
    target.rvCourseCatalogChild = Utils.findRequiredViewAsType(source, R.id.rv_course_catalog_child, "field 'rvCourseCatalogChild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseParentWithDownloadAdapter.Curriculum target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseCatalogParentTitle = null;
    target.rvCourseCatalogChild = null;
  }
}
