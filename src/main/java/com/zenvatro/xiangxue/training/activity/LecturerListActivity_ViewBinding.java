/*
 * Finds the lecturer list screen's title bar, RecyclerView, SmartRefreshLayout and MNetworkView
 * inside a root view, assigns them to the activity's fields, and nulls those fields again in
 * unbind.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LecturerListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LecturerListActivity target;

  @UiThread
  public LecturerListActivity_ViewBinding(LecturerListActivity target) {
    // When no root is given, the window's decor view is searched, so the activity's layout must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LecturerListActivity_ViewBinding(LecturerListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the root or the view has another type; the
    // quoted string names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.rvLecturer = Utils.findRequiredViewAsType(source, R.id.rv_lecturer, "field 'rvLecturer'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
  }

  @Override
  public void unbind() {
    LecturerListActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rvLecturer = null;
    target.refreshLayout = null;
    target.networkView = null;

    // This class's fields are cleared first, then the base binding releases its own.
    super.unbind();
  }
}
