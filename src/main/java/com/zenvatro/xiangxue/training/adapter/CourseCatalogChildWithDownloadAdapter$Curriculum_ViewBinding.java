/*
 * Connects a download-list row holder to its layout and releases it again. The constructor looks
 * up eight views in the row's view tree by id and stores each in the matching holder field. unbind
 * drops its reference to the holder before nulling those same eight fields. unbind is valid once
 * after construction; a second call throws.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.loading.DownloadProgressView;
import com.zenvatro.xiangxue.training.widget.loading.IOSLoadingView;

public class CourseCatalogChildWithDownloadAdapter$Curriculum_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, so a null value means the bindings
   * were already cleared.
   */
  private CourseCatalogChildWithDownloadAdapter.Curriculum target;

  @UiThread
  public CourseCatalogChildWithDownloadAdapter$Curriculum_ViewBinding(CourseCatalogChildWithDownloadAdapter.Curriculum target,
      View source) {
    this.target = target;

    // Each lookup requires a view with this id under source, of the given class, and reports the
    // quoted field name if the view is absent or of another type. A layout lacking any of these
    // ids therefore fails here instead of leaving a null field.
    target.llItemCourseCatalogChild = Utils.findRequiredViewAsType(source, R.id.ll_item_course_catalog_child, "field 'llItemCourseCatalogChild'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", DownloadProgressView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.tv_has_download = Utils.findRequiredViewAsType(source, R.id.tv_has_download, "field 'tv_has_download'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.progress_waiting = Utils.findRequiredViewAsType(source, R.id.progress_waiting, "field 'progress_waiting'", IOSLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCatalogChildWithDownloadAdapter.Curriculum target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItemCourseCatalogChild = null;
    target.progress = null;
    target.rl_progress = null;
    target.tv_has_download = null;
    target.tv_title = null;
    target.iv_check = null;
    target.iv_status = null;
    target.progress_waiting = null;
  }
}
