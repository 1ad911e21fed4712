/*
 * Fills a LecturerAdapter.Lecturer holder's seven view fields by id from the row view: photo,
 * name, company, direction, duty, tag flow layout and row layout. unbind sets them back to null. A
 * second unbind call throws, because unbind clears its own target before the fields.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.FlowLayout;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class LecturerAdapter$Lecturer_ViewBinding implements Unbinder {
  /**
   * The holder receiving the views; it is null after unbind.
   */
  private LecturerAdapter.Lecturer target;

  @UiThread
  public LecturerAdapter$Lecturer_ViewBinding(LecturerAdapter.Lecturer target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // naming the quoted field in the message.
    target.iv_lecturer = Utils.findRequiredViewAsType(source, R.id.iv_lecturer, "field 'iv_lecturer'", NetImageView.class);
    target.tvLecturerName = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_name, "field 'tvLecturerName'", TextView.class);
    target.tvLecturerCompany = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_company, "field 'tvLecturerCompany'", TextView.class);
    target.tvLecturerDirection = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_direction, "field 'tvLecturerDirection'", TextView.class);
    target.tvLecturerDuty = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_duty, "field 'tvLecturerDuty'", TextView.class);
    target.rvFlag = Utils.findRequiredViewAsType(source, R.id.rv_flag, "field 'rvFlag'", FlowLayout.class);
    target.llItemLecturer = Utils.findRequiredViewAsType(source, R.id.ll_item_lecturer, "field 'llItemLecturer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturerAdapter.Lecturer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_lecturer = null;
    target.tvLecturerName = null;
    target.tvLecturerCompany = null;
    target.tvLecturerDirection = null;
    target.tvLecturerDuty = null;
    target.rvFlag = null;
    target.llItemLecturer = null;
  }
}
