/*
 * Connects the four clickable rows of a PopSelectClaritySetting, tv_first, tv_second, tv_cancel
 * and tv_thir, to its onViewClicked. Only click handlers are attached and no fields of the popup
 * are set. Each view is kept here so unbind can detach its listener; unbind works once and throws
 * after that.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class PopSelectClaritySetting_ViewBinding implements Unbinder {
  private PopSelectClaritySetting target;

  private View view2131362574;

  private View view2131362663;

  private View view2131362519;

  private View view2131362691;

  @UiThread
  public PopSelectClaritySetting_ViewBinding(PopSelectClaritySetting target, View source) {
    this.target = target;

    View view;
    // Fails at bind time, not on the first tap, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_first, "method 'onViewClicked'");
    view2131362574 = view;
    // Debounced, so a fast double tap gives one selectClarity call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second, "method 'onViewClicked'");
    view2131362663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131362519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thir, "method 'onViewClicked'");
    view2131362691 = view;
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
    // Nulled before the listeners are removed, so a second unbind is caught by the check above.
    target = null;

    // After this, taps on any of the four rows no longer reach the popup.
    view2131362574.setOnClickListener(null);
    view2131362574 = null;
    view2131362663.setOnClickListener(null);
    view2131362663 = null;
    view2131362519.setOnClickListener(null);
    view2131362519 = null;
    view2131362691.setOnClickListener(null);
    view2131362691 = null;
  }
}
