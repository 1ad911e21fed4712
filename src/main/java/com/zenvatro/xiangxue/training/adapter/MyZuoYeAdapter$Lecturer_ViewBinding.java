/*
 * Wires the ten view fields of a MyZuoYeAdapter.Lecturer row holder to views found inside its item
 * layout, and releases them again. The constructor resolves each id under the given root view and
 * stores the typed view on the holder. unbind then drops the holder reference and nulls every
 * field, so it can succeed only once per binding.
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

public class MyZuoYeAdapter$Lecturer_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null is also the marker that the bindings
   * were already cleared.
   */
  private MyZuoYeAdapter.Lecturer target;

  @UiThread
  public MyZuoYeAdapter$Lecturer_ViewBinding(MyZuoYeAdapter.Lecturer target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent under source or if the view is not of the requested
    // class. The quoted field name appears in that message.
    target.tvZuoYeTitle = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_title, "field 'tvZuoYeTitle'", TextView.class);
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
    MyZuoYeAdapter.Lecturer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call reaches the guard above and throws instead of
    // repeating the work.
    this.target = null;

    target.tvZuoYeTitle = null;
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
