/*
 * Binds the ad screen's image and skip text views onto the activity's fields. Clicks on either
 * view go to the activity's single onViewClicked handler, which receives the clicked view so it
 * can tell the two apart. The constructor runs the base binding first, then finds, casts and keeps
 * each view and attaches a debouncing listener. Unbind reverses this before the base teardown
 * runs.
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

public class CompanyADActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CompanyADActivity target;

  private View ivAdClickView;

  private View tvSkipClickView;

  @UiThread
  public CompanyADActivity_ViewBinding(CompanyADActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyADActivity_ViewBinding(final CompanyADActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'iv_ad' and method 'onViewClicked'");
    target.iv_ad = Utils.castView(view, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
    // Kept so unbind can still detach the listener after the target field has been cleared.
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
    CompanyADActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw above rather than detach listeners
    // twice.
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
