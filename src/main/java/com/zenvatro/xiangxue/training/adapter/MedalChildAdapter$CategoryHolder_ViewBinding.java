/*
 * Looks up the medal image, name, description and item container of a medal grid cell by id in the
 * given root view, and stores them in a MedalChildAdapter.CategoryHolder. unbind nulls the same
 * four fields. Each lookup throws if the id is missing or the view has another type, and a second
 * unbind throws because the target reference is cleared first.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class MedalChildAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private MedalChildAdapter.CategoryHolder target;

  @UiThread
  public MedalChildAdapter$CategoryHolder_ViewBinding(MedalChildAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    target.tvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_medal_name, "field 'tvMedalName'", TextView.class);
    target.tvMedalDirection = Utils.findRequiredViewAsType(source, R.id.tv_medal_direction, "field 'tvMedalDirection'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalChildAdapter.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.ivMedal = null;
    target.tvMedalName = null;
    target.tvMedalDirection = null;
    target.ll_item = null;
  }
}
