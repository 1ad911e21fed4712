/*
 * Connects PasswordEditText's three view fields to views found under a source view and routes
 * clicks on the clear and eye icons to onViewClicked. unbind works once: it nulls the fields,
 * removes both click listeners and clears its target, so a second call throws.
 */
package com.zenvatro.xiangxue.training.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class PasswordEditText_ViewBinding implements Unbinder {
  private PasswordEditText target;

  private View view2131362050;

  private View view2131362068;

  @UiThread
  public PasswordEditText_ViewBinding(PasswordEditText target) {
    // The target itself serves as the root to search for views.
    this(target, target);
  }

  @UiThread
  public PasswordEditText_ViewBinding(final PasswordEditText target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here, at bind time, instead of on first use.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'",
        ClearEditTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    // Kept so that unbind can remove this view's click listener.
    view2131362050 = view;
    // The debouncing listener drops further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onViewClicked'");
    target.ivEyes = Utils.castView(view, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
    view2131362068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordEditText target = this.target;
    // target is cleared first, so a repeated unbind fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.ivClear = null;
    target.ivEyes = null;

    view2131362050.setOnClickListener(null);
    view2131362050 = null;
    view2131362068.setOnClickListener(null);
    view2131362068 = null;
  }
}
