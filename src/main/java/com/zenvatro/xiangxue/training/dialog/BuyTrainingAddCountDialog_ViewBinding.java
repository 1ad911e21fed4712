/*
 * Wires the training order dialog's views for ButterKnife. The constructor finds each required
 * view by id, fills the dialog's fields, and sends clicks on the close, add, minus and commit
 * controls to onViewClicked. unbind reverses all of this and can run once. The commit control is
 * bound only for clicks, so the dialog has no field for it.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class BuyTrainingAddCountDialog_ViewBinding implements Unbinder {
  private BuyTrainingAddCountDialog target;

  private View ivCloseView;

  private View ivAddView;

  private View ivMinusView;

  private View tvCommitView;

  @UiThread
  public BuyTrainingAddCountDialog_ViewBinding(BuyTrainingAddCountDialog target) {
    // The one-argument form searches the dialog window's decor view, so the content view must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyTrainingAddCountDialog_ViewBinding(final BuyTrainingAddCountDialog target,
      View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, so a missing iv_close view reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, so the
    // layout must keep these ids and types.
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // Clicks are debounced: a repeat that arrives before the main thread re-enables clicks is
    // dropped, so rapid taps on add or minus reach onViewClicked once per pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onViewClicked'");
    target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tv_buy_send = Utils.findRequiredViewAsType(source, R.id.tv_buy_send, "field 'tv_buy_send'", TextView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    // Only the view is kept for tv_commit, so that unbind can still remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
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
    BuyTrainingAddCountDialog target = this.target;
    // Calling unbind a second time throws instead of clearing state that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvOrderName = null;
    target.tvPrice = null;
    target.ivAdd = null;
    target.etCount = null;
    target.ivMinus = null;
    target.tvTotal = null;
    target.tv_buy_send = null;
    target.rl_parent = null;

    // Removing each click listener stops a retained view from calling back into the dialog after
    // unbind has nulled its fields.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
