/*
 * Binds the icon, title and item container of a HomeCategoryAdapter.Holder to child views by
 * resource id, and clears them on unbind. The lookups are required, so an item layout missing any
 * of these ids fails when binding instead of leaving a null field.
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

public class HomeCategoryAdapter$Holder_ViewBinding implements Unbinder {
  private HomeCategoryAdapter.Holder target;

  @UiThread
  public HomeCategoryAdapter$Holder_ViewBinding(HomeCategoryAdapter.Holder target, View source) {
    this.target = target;

    target.ivHomeCategory = Utils.findRequiredViewAsType(source, R.id.iv_home_category, "field 'ivHomeCategory'", ImageView.class);
    target.tvHomeCategory = Utils.findRequiredViewAsType(source, R.id.tv_home_category, "field 'tvHomeCategory'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCategoryAdapter.Holder target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeCategory = null;
    target.tvHomeCategory = null;
    target.llItem = null;
  }
}
