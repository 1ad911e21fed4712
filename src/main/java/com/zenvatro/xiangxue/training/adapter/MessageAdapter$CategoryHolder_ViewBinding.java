/*
 * Looks up the time, image, title, summary and clickable container of a message row by id in the
 * given root view, and stores them in a MessageAdapter.CategoryHolder. unbind nulls all five
 * fields. Each lookup throws, with the field named in the message, if the id is missing or the
 * view has a different type.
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

public class MessageAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private MessageAdapter.CategoryHolder target;

  @UiThread
  public MessageAdapter$CategoryHolder_ViewBinding(MessageAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.llItemMessage = Utils.findRequiredViewAsType(source, R.id.ll_item_message, "field 'llItemMessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.CategoryHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.ivMessage = null;
    target.tvMsgTitle = null;
    target.tvMsg = null;
    target.llItemMessage = null;
  }
}
