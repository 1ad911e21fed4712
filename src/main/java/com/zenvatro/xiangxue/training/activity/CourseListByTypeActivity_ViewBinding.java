/*
 * Binds the title, list, refresh and network-state views onto the typed course list activity and
 * clears them on unbind. Each lookup is required, so a missing or mistyped view fails at bind time
 * rather than later. The base binding runs first when binding and last when unbinding.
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

public class CourseListByTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourseListByTypeActivity target;

  @UiThread
  public CourseListByTypeActivity_ViewBinding(CourseListByTypeActivity target) {
    // With no explicit root, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseListByTypeActivity_ViewBinding(CourseListByTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.rvLecturer = Utils.findRequiredViewAsType(source, R.id.rv_lecturer, "field 'rvLecturer'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
  }

  @Override
  public void unbind() {
    CourseListByTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw above instead of clearing fields twice.
    this.target = null;

    target.titleView = null;
    target.rvLecturer = null;
    target.refreshLayout = null;
    target.networkView = null;

    super.unbind();
  }
}
