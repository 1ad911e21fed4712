/*
 * Binds ZuoYeDetailActivity's views with ButterKnife on top of BaseActivity_ViewBinding. The base
 * constructor runs first with the same activity and root, then this one fills the subclass's
 * thirteen view fields. unbind() clears those fields and then calls the base unbind.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;

public class ZuoYeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * A separate reference from the one the base binder keeps; null marks this binder as already
   * unbound.
   */
  private ZuoYeDetailActivity target;

  @UiThread
  public ZuoYeDetailActivity_ViewBinding(ZuoYeDetailActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuoYeDetailActivity_ViewBinding(ZuoYeDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or has the wrong class. No click listeners are
    // attached here; the activity adds its own in initViewListener.
    target.rvShowImg = Utils.findRequiredViewAsType(source, R.id.rv_show_img, "field 'rvShowImg'", RecyclerView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    target.rvFavorite = Utils.findRequiredViewAsType(source, R.id.rv_favorite, "field 'rvFavorite'", RecyclerView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tvDirection'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
  }

  @Override
  public void unbind() {
    ZuoYeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call throws instead of running twice.
    this.target = null;

    target.rvShowImg = null;
    target.tvComment = null;
    target.ivComment = null;
    target.tvFavorite = null;
    target.ivFavorite = null;
    target.rvFavorite = null;
    target.rvComment = null;
    target.ivUser = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvDirection = null;
    target.tvExperience = null;
    target.etComment = null;

    // The base unbind runs last, after this class's fields are nulled.
    super.unbind();
  }
}
