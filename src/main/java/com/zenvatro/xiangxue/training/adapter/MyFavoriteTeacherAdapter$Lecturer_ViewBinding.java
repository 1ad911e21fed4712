/*
 * Connects the eight views of a favorite-teacher row to the Lecturer holder fields, and releases
 * them again later. The constructor looks up each view by id in the row and casts it to the
 * field's type, including the NetImageView and FlowLayout widgets. After that, unbind is valid
 * exactly once.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.FlowLayout;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class MyFavoriteTeacherAdapter$Lecturer_ViewBinding implements Unbinder {
  private MyFavoriteTeacherAdapter.Lecturer target;

  @UiThread
  public MyFavoriteTeacherAdapter$Lecturer_ViewBinding(MyFavoriteTeacherAdapter.Lecturer target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing from the inflated
    // row, so every view named here must exist in item_lecturer.
    target.tvLecturerName = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_name, "field 'tvLecturerName'", TextView.class);
    target.iv_lecturer = Utils.findRequiredViewAsType(source, R.id.iv_lecturer, "field 'iv_lecturer'", NetImageView.class);
    target.tvLecturerCompany = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_company, "field 'tvLecturerCompany'", TextView.class);
    target.tvLecturerDirection = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_direction, "field 'tvLecturerDirection'", TextView.class);
    target.tvLecturerDuty = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_duty, "field 'tvLecturerDuty'", TextView.class);
    target.rvFlag = Utils.findRequiredViewAsType(source, R.id.rv_flag, "field 'rvFlag'", FlowLayout.class);
    target.llItemLecturer = Utils.findRequiredViewAsType(source, R.id.ll_item_lecturer, "field 'llItemLecturer'", RelativeLayout.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavoriteTeacherAdapter.Lecturer target = this.target;
    // Because target is cleared before the fields are nulled, a later unbind fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.tvLecturerName = null;
    target.iv_lecturer = null;
    target.tvLecturerCompany = null;
    target.tvLecturerDirection = null;
    target.tvLecturerDuty = null;
    target.rvFlag = null;
    target.llItemLecturer = null;
    target.iv_check = null;
  }
}
