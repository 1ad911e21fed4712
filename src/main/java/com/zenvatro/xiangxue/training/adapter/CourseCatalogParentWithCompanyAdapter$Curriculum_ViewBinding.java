/*
 * Connects a company chapter row holder to its title view and nested section list by id, and nulls
 * both fields on unbind. unbind may run only once; a repeated call throws because the target
 * reference is already cleared.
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

public class CourseCatalogParentWithCompanyAdapter$Curriculum_ViewBinding implements Unbinder {
  private CourseCatalogParentWithCompanyAdapter.Curriculum target;

  @UiThread
  public CourseCatalogParentWithCompanyAdapter$Curriculum_ViewBinding(CourseCatalogParentWithCompanyAdapter.Curriculum target,
      View source) {
    this.target = target;

    // Uses the same two ids as the plain chapter row, matching the shared
    // item_course_catalog_parent layout both adapters inflate.
    target.tvCourseCatalogParentTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_catalog_parent_title, "field 'tvCourseCatalogParentTitle'", TextView.class);
    target.rvCourseCatalogChild = Utils.findRequiredViewAsType(source, R.id.rv_course_catalog_child, "field 'rvCourseCatalogChild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCatalogParentWithCompanyAdapter.Curriculum target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseCatalogParentTitle = null;
    target.rvCourseCatalogChild = null;
  }
}
