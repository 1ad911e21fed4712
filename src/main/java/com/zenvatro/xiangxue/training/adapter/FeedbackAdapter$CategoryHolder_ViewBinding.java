/*
 * Connects the check icon, type label and row container of a FeedbackAdapter.CategoryHolder to
 * views in the item layout. unbind releases them once, and a second unbind throws.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class FeedbackAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private FeedbackAdapter.CategoryHolder target;

  @UiThread
  public FeedbackAdapter$CategoryHolder_ViewBinding(FeedbackAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the quoted field name,
    // so the layout and the holder must stay in step.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackAdapter.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheck = null;
    target.tvType = null;
    target.ll_item = null;
  }
}
