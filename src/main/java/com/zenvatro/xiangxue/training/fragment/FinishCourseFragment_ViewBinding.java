/*
 * Assigns FinishCourseFragment's recyclerview, networkView and tv_company from the inflated layout
 * by id and clears them again on unbind. No click listeners are bound here, so unbind only nulls
 * the three fields and rejects a second call with an IllegalStateException.
 */
package com.zenvatro.xiangxue.training.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

public class FinishCourseFragment_ViewBinding implements Unbinder {
  private FinishCourseFragment target;

  @UiThread
  public FinishCourseFragment_ViewBinding(FinishCourseFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails at bind time instead
    // of leaving a null field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later unbind hit the check above.
    this.target = null;

    target.recyclerview = null;
    target.networkView = null;
    target.tv_company = null;
  }
}
