/*
 * Binds TitleView's fields to child views looked up by id in source. ll_back clicks are routed to
 * onViewClicked through a debouncing listener. unbind nulls every field and detaches that
 * listener, and it can run only once per binding.
 */
package com.zenvatro.xiangxue.training.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class TitleView_ViewBinding implements Unbinder {
  private TitleView target;

  private View llBackView;

  @UiThread
  public TitleView_ViewBinding(TitleView target) {
    // The view serves as its own search root.
    this(target, target);
  }

  @UiThread
  public TitleView_ViewBinding(final TitleView target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing from source or the view
    // has a different type, so a layout change surfaces here at construction.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.image_right = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'image_right'", ImageView.class);
    target.imageRightSecond = Utils.findRequiredViewAsType(source, R.id.image_right_second, "field 'imageRightSecond'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept separately so that unbind can still detach the listener after target.llBack has been
    // nulled.
    llBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, which prevents a double tap from pressing back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleView target = this.target;
    // target is cleared below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleLeft = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.image_right = null;
    target.imageRightSecond = null;
    target.tv_right = null;
    target.llBack = null;

    // Detaching the listener drops the anonymous listener's reference to the TitleView.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
