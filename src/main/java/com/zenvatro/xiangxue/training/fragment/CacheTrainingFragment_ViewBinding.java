/*
 * Wires CacheTrainingFragment's view fields to views found under the given root and routes clicks
 * on the select-all and delete views to onViewClicked. unbind undoes both, nulling the fields and
 * removing the listeners.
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

public class CacheTrainingFragment_ViewBinding implements Unbinder {
  private CacheTrainingFragment target;

  /**
   * Kept so unbind can remove the click listeners set here.
   */
  private View selectAllView;
  private View deleteView;

  @UiThread
  public CacheTrainingFragment_ViewBinding(final CacheTrainingFragment target, View source) {
    this.target = target;

    View view;
    target.rcCache = Utils.findRequiredViewAsType(source, R.id.rv_cache, "field 'rcCache'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    selectAllView = view;
    // Filters rapid repeated clicks before forwarding to the fragment, so one tap does not run
    // select-all or delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llActionView = Utils.findRequiredViewAsType(source, R.id.ll_action_view, "field 'llActionView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheTrainingFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCache = null;
    target.tvSelectAll = null;
    target.tvDelete = null;
    target.llActionView = null;

    // Removing the listeners stops the views from holding a reference back to the fragment.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
