/*
 * Connects a favorites fragment to its layout with ButterKnife. The constructor looks up five
 * required views by id, casts each one to its field's type and stores it on the fragment. It hooks
 * the select-all and delete text views to the fragment's single onViewClicked handler. unbind
 * undoes this by clearing the fragment's fields and detaching both listeners, and it may run only
 * once per binding.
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

public class MyFavoriteTrainFragment_ViewBinding implements Unbinder {
  private MyFavoriteTrainFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach this view to remove its
   * listener after the field is nulled.
   */
  private View tvSelectAllView;

  private View tvDeleteView;

  @UiThread
  public MyFavoriteTrainFragment_ViewBinding(final MyFavoriteTrainFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    View view;
    // The description string names the field and the method, and it appears in the error raised
    // when source has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    // This listener captures the fragment, so it must be removed in unbind.
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both text views share this handler, which tells them apart by the view it is given.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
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
    MyFavoriteTrainFragment target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvSelectAll = null;
    target.tvDelete = null;
    target.llActionView = null;
    target.networkView = null;

    // Detaching the listeners ends the views' references to the fragment, which the listeners hold
    // through the captured target.
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
