/*
 * Attaches the avatar, name, thanks text and time views of a FriengGetAdapter.CategoryHolder to an
 * item layout and detaches them in unbind. Every lookup is required, so a layout lacking one of
 * the four ids makes construction throw. unbind throws if called twice.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class FriengGetAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private FriengGetAdapter.CategoryHolder target;

  @UiThread
  public FriengGetAdapter$CategoryHolder_ViewBinding(FriengGetAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvThx = Utils.findRequiredViewAsType(source, R.id.tv_thx, "field 'tvThx'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriengGetAdapter.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which is what makes a repeated unbind detectable.
    this.target = null;

    target.ivUser = null;
    target.tvName = null;
    target.tvThx = null;
    target.tvTime = null;
  }
}
