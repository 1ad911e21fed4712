/*
 * Binds the pay dialog's views and click handlers for ButterKnife, and undoes that binding in
 * unbind. The constructor looks up each required view by id, assigns the dialog's fields, and
 * routes clicks on the close icon and the commit button to onViewClicked. unbind clears those
 * fields and listeners and may run only once.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class BuyCoursePayDialog_ViewBinding implements Unbinder {
  private BuyCoursePayDialog target;

  private View ivCloseView;

  private View tvCommitView;

  @UiThread
  public BuyCoursePayDialog_ViewBinding(BuyCoursePayDialog target) {
    // With no explicit source, views are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCoursePayDialog_ViewBinding(final BuyCoursePayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, so layout
    // changes must keep these ids and widget types.
    target.tvPayOrder = Utils.findRequiredViewAsType(source, R.id.tv_pay_order, "field 'tvPayOrder'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rbPoints = Utils.findRequiredViewAsType(source, R.id.rb_points, "field 'rbPoints'", RadioButton.class);
    target.rbCoin = Utils.findRequiredViewAsType(source, R.id.rb_coin, "field 'rbCoin'", RadioButton.class);
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rgSelect'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread
    // re-enables clicks, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXuebiLeft = Utils.findRequiredViewAsType(source, R.id.tv_xuebi_left, "field 'tvXuebiLeft'", TextView.class);
    // The close icon has no field on the dialog, so only its view is kept here, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    BuyCoursePayDialog target = this.target;
    // A second unbind fails fast instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayOrder = null;
    target.tvTotalPrice = null;
    target.rbPoints = null;
    target.rbCoin = null;
    target.rgSelect = null;
    target.tvCommit = null;
    target.tvXuebiLeft = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
