/*
 * Binds MyCanDonateFragment's two view fields from an inflated layout and clears them again. The
 * constructor finds each required view by id and type. unbind nulls the fragment's fields and
 * clears its own target first, so a second unbind throws IllegalStateException.
 */
package com.zenvatro.xiangxue.training.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

public class MyCanDonateFragment_ViewBinding implements Unbinder {
  private MyCanDonateFragment target;

  @UiThread
  public MyCanDonateFragment_ViewBinding(MyCanDonateFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCanDonateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.networkView = null;
  }
}
