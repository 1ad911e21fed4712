/*
 * Connects the pay dialog's fields to its layout views and routes clicks on the close icon and the
 * commit button to onViewClicked; unbind undoes all of it. Each required lookup fails with the
 * quoted description if the id is absent from the source view.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class BuyTrainingPayDialog_ViewBinding implements Unbinder {
  private BuyTrainingPayDialog target;

  private View ivCloseView;

  private View tvCommitView;

  @UiThread
  public BuyTrainingPayDialog_ViewBinding(BuyTrainingPayDialog target) {
    // Without an explicit source view, the views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyTrainingPayDialog_ViewBinding(final BuyTrainingPayDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener filters rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvXuebiLeft = Utils.findRequiredViewAsType(source, R.id.tv_xuebi_left, "field 'tvXuebiLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyTrainingPayDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTotalPrice = null;
    target.tvXuebiLeft = null;
    target.tvCommit = null;

    // Listeners are detached so the views no longer hold a reference back to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
