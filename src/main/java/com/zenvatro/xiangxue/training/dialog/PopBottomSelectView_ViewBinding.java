/*
 * Connects a PopBottomSelectView to its inflated layout. The constructor looks up the title,
 * first, second and cancel views and stores them in the popup's fields, then routes clicks on the
 * three rows to onViewClicked. The three clickable views are also kept here so unbind can detach
 * their listeners and clear the popup's fields; unbind may run only once.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class PopBottomSelectView_ViewBinding implements Unbinder {
  private PopBottomSelectView target;

  private View view2131362574;

  private View view2131362663;

  private View view2131362519;

  @UiThread
  public PopBottomSelectView_ViewBinding(PopBottomSelectView target, View source) {
    this.target = target;

    View view;
    target.tvPopTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_title, "field 'tvPopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onViewClicked'");
    target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
    view2131362574 = view;
    // A debounced listener, so a fast second tap is dropped instead of calling onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onViewClicked'");
    target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
    view2131362663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131362519 = view;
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
    // Copied to a local before the field is nulled, so the popup's fields can still be cleared
    // below.
    PopBottomSelectView target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopTitle = null;
    target.tvFirst = null;
    target.tvSecond = null;
    target.tvCancel = null;

    // With the listeners removed, late taps can no longer reach the cleared popup.
    view2131362574.setOnClickListener(null);
    view2131362574 = null;
    view2131362663.setOnClickListener(null);
    view2131362663 = null;
    view2131362519.setOnClickListener(null);
    view2131362519 = null;
  }
}
