/*
 * Finds the lecturer-tag text view by id in the row and stores it in a
 * LecturerFlagAdapter.Lecturer holder. unbind clears that field and its own target, and a second
 * unbind throws because the target is already null.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class LecturerFlagAdapter$Lecturer_ViewBinding implements Unbinder {
  private LecturerFlagAdapter.Lecturer target;

  @UiThread
  public LecturerFlagAdapter$Lecturer_ViewBinding(LecturerFlagAdapter.Lecturer target,
      View source) {
    this.target = target;

    target.tvLecturerflag = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_flag, "field 'tvLecturerflag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturerFlagAdapter.Lecturer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLecturerflag = null;
  }
}
