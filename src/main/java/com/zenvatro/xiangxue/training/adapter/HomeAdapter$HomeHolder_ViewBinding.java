/*
 * Wires the three view fields of a HomeAdapter.HomeHolder to child views of its item view by
 * resource id, and clears them again on unbind. The lookups are optional, so a view that lacks one
 * of these ids leaves that field null instead of failing the bind.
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

public class HomeAdapter$HomeHolder_ViewBinding implements Unbinder {
  private HomeAdapter.HomeHolder target;

  @UiThread
  public HomeAdapter$HomeHolder_ViewBinding(HomeAdapter.HomeHolder target, View source) {
    this.target = target;

    target.tvModuleName = Utils.findOptionalViewAsType(source, R.id.tv_module_name, "field 'tvModuleName'", TextView.class);
    target.rvCategory = Utils.findOptionalViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.tvAll = Utils.findOptionalViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HomeHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModuleName = null;
    target.rvCategory = null;
    target.tvAll = null;
  }
}
