/*
 * Connects ADActivity's image and skip views to its fields and routes clicks on both to
 * onViewClicked through debounced listeners. The clicked views are also kept here, so unbind can
 * detach their listeners after it has nulled the target's fields. A second unbind throws.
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

public class ADActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ADActivity target;

  private View ivAdClickView;

  private View tvSkipClickView;

  @UiThread
  public ADActivity_ViewBinding(ADActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ADActivity_ViewBinding(final ADActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the text names the field and method in
    // that failure.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'iv_ad' and method 'onViewClicked'");
    target.iv_ad = Utils.castView(view, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
    ivAdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ADActivity target = this.target;
    // Nulling target right after this check makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ad = null;
    target.tvSkip = null;

    ivAdClickView.setOnClickListener(null);
    ivAdClickView = null;
    tvSkipClickView.setOnClickListener(null);
    tvSkipClickView = null;

    super.unbind();
  }
}
