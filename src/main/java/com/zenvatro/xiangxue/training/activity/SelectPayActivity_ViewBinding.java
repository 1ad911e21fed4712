/*
 * Binds SelectPayActivity's price, coin and selection views, connects the Alipay row, WeChat row
 * and pay button to onViewClicked through debounced listeners, and undoes all of it in unbind. A
 * second call to unbind throws.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;

public class SelectPayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectPayActivity target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131362151;

  private View view2131362249;

  private View view2131362637;

  @UiThread
  public SelectPayActivity_ViewBinding(SelectPayActivity target) {
    // With no explicit root, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPayActivity_ViewBinding(final SelectPayActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so all five ids must
    // be in the layout with these classes.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", ImageView.class);
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
    view2131362151 = view;
    // Debouncing suppresses repeated clicks in quick succession, so a burst of taps on the pay row
    // or button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wxpay, "method 'onViewClicked'");
    view2131362249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    view2131362637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPayActivity target = this.target;
    // target is cleared first, so calling unbind again fails fast instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvCoin = null;
    target.tvSelect = null;
    target.rbAlipay = null;
    target.rbWx = null;

    // Detaching the listeners drops the views' references back to the activity held by the
    // anonymous classes.
    view2131362151.setOnClickListener(null);
    view2131362151 = null;
    view2131362249.setOnClickListener(null);
    view2131362249 = null;
    view2131362637.setOnClickListener(null);
    view2131362637 = null;

    super.unbind();
  }
}
