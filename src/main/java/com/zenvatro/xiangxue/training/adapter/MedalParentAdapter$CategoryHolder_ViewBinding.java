/*
 * Finds the category title and nested medal list of a MedalParentAdapter.CategoryHolder by id in
 * the given root view and stores them in the holder, and unbind sets both fields back to null. A
 * missing id or mismatched view type throws during lookup, and unbind throws if called a second
 * time.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class MedalParentAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private MedalParentAdapter.CategoryHolder target;

  @UiThread
  public MedalParentAdapter$CategoryHolder_ViewBinding(MedalParentAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    target.tvMedal = Utils.findRequiredViewAsType(source, R.id.tv_medal, "field 'tvMedal'", TextView.class);
    target.rvMyMedalChild = Utils.findRequiredViewAsType(source, R.id.rv_my_medal_child, "field 'rvMyMedalChild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalParentAdapter.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMedal = null;
    target.rvMyMedalChild = null;
  }
}
