/*
 * Binds MyFavoriteLecturerFragment's annotated view fields to the views of its layout and sends
 * clicks on the select-all and delete text views to its onViewClicked. The constructor does all
 * the lookups and listener wiring. unbind undoes it exactly once, clearing the fragment's fields
 * and detaching both click listeners.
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

public class MyFavoriteLecturerFragment_ViewBinding implements Unbinder {
  private MyFavoriteLecturerFragment target;

  /**
   * Both clickable views are kept here so unbind can still reach them to detach their listeners
   * after the fragment's own fields are cleared.
   */
  private View view2131362667;

  private View view2131362551;

  @UiThread
  public MyFavoriteLecturerFragment_ViewBinding(final MyFavoriteLecturerFragment target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type fails here instead of
    // leaving the field null.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    view2131362667 = view;
    // Clicks go through ButterKnife's debouncing listener, which filters rapid repeated taps
    // before they reach onViewClicked.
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
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavoriteLecturerFragment target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvSelectAll = null;
    target.tvDelete = null;
    target.llActionView = null;
    target.networkView = null;

    view2131362667.setOnClickListener(null);
    view2131362667 = null;
    view2131362551.setOnClickListener(null);
    view2131362551 = null;
  }
}
