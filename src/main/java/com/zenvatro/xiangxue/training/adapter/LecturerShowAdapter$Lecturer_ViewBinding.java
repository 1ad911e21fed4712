/*
 * Copies each view of a lecturer row into the matching field of a LecturerShowAdapter.Lecturer
 * holder, finding it by resource id in the given root view. unbind later sets those same ten
 * fields back to null. The constructor fills the target at once. unbind can succeed only once per
 * instance, because it clears its own target reference before touching the fields.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.CustomRoundAngleImageView;

public class LecturerShowAdapter$Lecturer_ViewBinding implements Unbinder {
  private LecturerShowAdapter.Lecturer target;

  @UiThread
  public LecturerShowAdapter$Lecturer_ViewBinding(LecturerShowAdapter.Lecturer target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is not in the row layout, or the view is not of the
    // stated class, Butter Knife throws and the description string names the holder field, so
    // layout ids and field types must change together.
    target.ivHeadLecturer = Utils.findRequiredViewAsType(source, R.id.iv_head_lecturer, "field 'ivHeadLecturer'", CustomRoundAngleImageView.class);
    target.tvLecturerName = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_name, "field 'tvLecturerName'", TextView.class);
    target.tvLecturerDuty = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_duty, "field 'tvLecturerDuty'", TextView.class);
    target.tvLecturerCompany = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_company, "field 'tvLecturerCompany'", TextView.class);
    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tvDirection'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.rvShowImg = Utils.findRequiredViewAsType(source, R.id.rv_show_img, "field 'rvShowImg'", RecyclerView.class);
    target.ll_teacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturerShowAdapter.Lecturer target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.ivHeadLecturer = null;
    target.tvLecturerName = null;
    target.tvLecturerDuty = null;
    target.tvLecturerCompany = null;
    target.tvDirection = null;
    target.tv_time = null;
    target.tvShowAll = null;
    target.tvLocation = null;
    target.rvShowImg = null;
    target.ll_teacher = null;
  }
}
