/*
 * Binds the fragment's list and network-status view from the inflated layout, and clears both
 * again on unbind. Through ButterKnife, the constructor fails if either id is missing or holds a
 * view of another type. unbind may run only once: it sets target to null, so a second call throws
 * IllegalStateException.
 */
package com.zenvatro.xiangxue.training.fragment.daka;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

public class ZuoYeFragment_ViewBinding implements Unbinder {
  private ZuoYeFragment target;

  @UiThread
  public ZuoYeFragment_ViewBinding(ZuoYeFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoYeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.networkView = null;
  }
}
