/*
 * Binds MyFavoriteCourseFragment's five view fields from an inflated layout and routes clicks on
 * the select-all and delete labels to onViewClicked. The constructor finds each required view by
 * id, casting where a field needs a specific type. It keeps the two clickable views so that unbind
 * can detach their listeners. unbind clears the fragment's fields, removes both click listeners,
 * and throws IllegalStateException if it is called a second time.
 */
package com.zenvatro.xiangxue.training.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

public class MyFavoriteCourseFragment_ViewBinding implements Unbinder {
  private MyFavoriteCourseFragment target;

  /**
   * These two views are kept only so that unbind can remove their click listeners.
   */
  private View selectAllView;
  private View deleteView;

  @UiThread
  public MyFavoriteCourseFragment_ViewBinding(final MyFavoriteCourseFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    selectAllView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and forwards the rest to
    // onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llActionView = Utils.findRequiredViewAsType(source, R.id.ll_action_view, "field 'llActionView'", LinearLayout.class);
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavoriteCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails the null check above instead
    // of touching the fragment again.
    this.target = null;

    target.recyclerview = null;
    target.tvSelectAll = null;
    target.tvDelete = null;
    target.llActionView = null;
    target.networkView = null;

    selectAllView.setOnClickListener(null);
    selectAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
