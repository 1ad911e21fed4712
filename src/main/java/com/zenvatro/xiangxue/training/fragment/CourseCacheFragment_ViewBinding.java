/*
 * Connects CourseCacheFragment's view fields to the views in its inflated layout and routes clicks
 * on the select-all and delete labels to onViewClicked. The constructor looks up each required
 * view by id and assigns it to the fragment; the two clickable views are kept in fields so that
 * unbind can detach their listeners. unbind clears every reference and throws if called a second
 * time.
 */
package com.zenvatro.xiangxue.training.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class CourseCacheFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CourseCacheFragment target;

  private View view2131362667;

  private View view2131362551;

  @UiThread
  public CourseCacheFragment_ViewBinding(final CourseCacheFragment target, View source) {
    this.target = target;

    View view;
    target.rcCache = Utils.findRequiredViewAsType(source, R.id.rv_cache, "field 'rcCache'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    view2131362667 = view;
    // The debouncing listener ignores clicks that arrive in quick succession before handing the
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131362551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llActionView = Utils.findRequiredViewAsType(source, R.id.ll_action_view, "field 'llActionView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCacheFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCache = null;
    target.tvSelectAll = null;
    target.tvDelete = null;
    target.llActionView = null;

    // Listeners are detached so the views no longer call back into the fragment.
    view2131362667.setOnClickListener(null);
    view2131362667 = null;
    view2131362551.setOnClickListener(null);
    view2131362551 = null;
  }
}
