/*
 * Assigns CoinFragment's list and network views from the given root view and clears both in
 * unbind, which throws on a second call because the target reference is nulled first. Nulling
 * these fields is what lets CoinFragment's callbacks spot unbound views through their null checks.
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

public class CoinFragment_ViewBinding implements Unbinder {
  private CoinFragment target;

  @UiThread
  public CoinFragment_ViewBinding(CoinFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    // Once these fields are null, CoinFragment's pending request callbacks skip their view
    // updates.
    target.networkView = null;
  }
}
