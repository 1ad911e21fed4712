/*
 * Binds PointsListActivity's RecyclerView and refresh layout by id from a root view and clears
 * both on unbind. The superclass handles the base-class bindings.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointsListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PointsListActivity target;

  @UiThread
  public PointsListActivity_ViewBinding(PointsListActivity target) {
    // When no view is given, the window's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsListActivity_ViewBinding(PointsListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups fail at once if the id is absent or the view is not of the expected type.
    target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rv_points, "field 'rvPoints'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PointsListActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPoints = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
