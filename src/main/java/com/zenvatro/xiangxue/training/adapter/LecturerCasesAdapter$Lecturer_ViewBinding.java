/*
 * Looks up the four views of a case row by id, casts each to its expected type, and stores them
 * into the fields of a LecturerCasesAdapter.Lecturer holder when constructed. unbind later clears
 * those fields and drops its own reference to the holder.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class LecturerCasesAdapter$Lecturer_ViewBinding implements Unbinder {
  private LecturerCasesAdapter.Lecturer target;

  @UiThread
  public LecturerCasesAdapter$Lecturer_ViewBinding(LecturerCasesAdapter.Lecturer target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here, with the
    // quoted field name in the message.
    target.ivProject = Utils.findRequiredViewAsType(source, R.id.iv_project, "field 'ivProject'", NetImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectDirection = Utils.findRequiredViewAsType(source, R.id.tv_project_direction, "field 'tvProjectDirection'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturerCasesAdapter.Lecturer target = this.target;
    // A second unbind throws, because the first call nulls the target reference, and that
    // reference is the only sign that the bindings are still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProject = null;
    target.tvProjectName = null;
    target.tvProjectDirection = null;
    target.llItem = null;
  }
}
