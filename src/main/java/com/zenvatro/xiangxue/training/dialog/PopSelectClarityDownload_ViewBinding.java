/*
 * Routes clicks on the tv_FD, tv_LD and tv_SD views of a PopSelectClarityDownload to its
 * onViewClicked. It sets no fields on the popup, because only the method is bound. The three views
 * are kept here so unbind can remove their listeners, and unbind throws if called a second time.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class PopSelectClarityDownload_ViewBinding implements Unbinder {
  private PopSelectClarityDownload target;

  private View view2131362495;

  private View view2131362496;

  private View view2131362497;

  @UiThread
  public PopSelectClarityDownload_ViewBinding(PopSelectClarityDownload target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id; the message names the method that needs it.
    view = Utils.findRequiredView(source, R.id.tv_FD, "method 'onViewClicked'");
    view2131362495 = view;
    // Debounced, so a quick double tap writes the clarity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_LD, "method 'onViewClicked'");
    view2131362496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_SD, "method 'onViewClicked'");
    view2131362497 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind is caught by the check above.
    target = null;

    // Once the listeners are detached, taps no longer reach the popup.
    view2131362495.setOnClickListener(null);
    view2131362495 = null;
    view2131362496.setOnClickListener(null);
    view2131362496 = null;
    view2131362497.setOnClickListener(null);
    view2131362497 = null;
  }
}
