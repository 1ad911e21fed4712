/*
 * Binds the eleven views of a ZuoYeAdapter.Lecturer row to the holder's fields and releases them
 * again. The constructor looks up each id in the row's source view and stores the typed view in
 * the matching holder field. unbind sets those fields to null and drops the holder reference. The
 * holder's fields can only be read after binding, and each binding can be unbound just once.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class ZuoYeAdapter$Lecturer_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private ZuoYeAdapter.Lecturer target;

  @UiThread
  public ZuoYeAdapter$Lecturer_ViewBinding(ZuoYeAdapter.Lecturer target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is not of the given type. The
    // quoted field description is what the library reports in that case.
    target.ivHeadLecturer = Utils.findRequiredViewAsType(source, R.id.iv_head_lecturer, "field 'ivHeadLecturer'", NetImageView.class);
    target.tvLecturerName = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_name, "field 'tvLecturerName'", TextView.class);
    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tvDirection'", TextView.class);
    target.rvShowImg = Utils.findRequiredViewAsType(source, R.id.rv_show_img, "field 'rvShowImg'", RecyclerView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoYeAdapter.Lecturer target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null means the holder stops referencing its row views once it is
    // unbound.
    target.ivHeadLecturer = null;
    target.tvLecturerName = null;
    target.tvDirection = null;
    target.rvShowImg = null;
    target.tvComment = null;
    target.ivComment = null;
    target.tvFavorite = null;
    target.tv_time = null;
    target.tvExperience = null;
    target.ivFavorite = null;
    target.ll_item = null;
  }
}
