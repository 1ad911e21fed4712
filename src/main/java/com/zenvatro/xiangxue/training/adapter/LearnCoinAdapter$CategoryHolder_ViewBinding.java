/*
 * Fills a LearnCoinAdapter.CategoryHolder's coin text, price text and row layout from the row view
 * by id. unbind sets those three fields back to null, once per instance.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class LearnCoinAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private LearnCoinAdapter.CategoryHolder target;

  @UiThread
  public LearnCoinAdapter$CategoryHolder_ViewBinding(LearnCoinAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another class. The
    // quoted text labels the field in that error.
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnCoinAdapter.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so calling unbind again throws at the check above.
    this.target = null;

    target.tvCoin = null;
    target.tvPrice = null;
    target.llItem = null;
  }
}
