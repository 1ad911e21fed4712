/*
 * Fills MyLearnCActivity's coin text, history link, grid, title and network view fields by id from
 * the given root, throwing if any is missing or mistyped. It routes taps on the history link, pay
 * button and back area to onViewClicked with the tapped view, which the activity switches on by
 * id. Each clickable view is kept in its own field so unbind can detach its listener. unbind nulls
 * those references and the activity's fields, and a second call throws because the target is
 * already cleared.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

public class MyLearnCActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyLearnCActivity target;

  private View view2131362527;

  private View view2131361910;

  private View view2131362154;

  @UiThread
  public MyLearnCActivity_ViewBinding(MyLearnCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLearnCActivity_ViewBinding(final MyLearnCActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    // The history link is both a field and a click source. It is found once as a plain View, cast
    // for the field and reused for the listener, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_coin_detail, "field 'tvCoinDetail' and method 'onViewClicked'");
    target.tvCoinDetail = Utils.castView(view, R.id.tv_coin_detail, "field 'tvCoinDetail'", TextView.class);
    view2131362527 = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so a quick double tap does not start the history screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCoin = Utils.findRequiredViewAsType(source, R.id.rv_coin, "field 'rvCoin'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
    // The pay button and back area have no fields in the activity, so only their listeners are
    // bound. Their description strings name the method alone.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    view2131361910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131362154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyLearnCActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoin = null;
    target.tvCoinDetail = null;
    target.rvCoin = null;
    target.tvTitle = null;
    target.networkView = null;

    // Listeners are removed from the views themselves. The views hold the anonymous listener,
    // which in turn holds the activity, so the views would keep a path back to it otherwise.
    view2131362527.setOnClickListener(null);
    view2131362527 = null;
    view2131361910.setOnClickListener(null);
    view2131361910 = null;
    view2131362154.setOnClickListener(null);
    view2131362154 = null;

    super.unbind();
  }
}
