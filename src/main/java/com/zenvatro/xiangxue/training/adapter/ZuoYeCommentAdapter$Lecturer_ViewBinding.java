/*
 * Binds the four views of a ZuoYeCommentAdapter.Lecturer comment row (avatar, user name, time and
 * content) into the holder's fields, and unbind sets them back to null. A binding can be unbound
 * once; after that target is null and a further unbind throws IllegalStateException.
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

public class ZuoYeCommentAdapter$Lecturer_ViewBinding implements Unbinder {
  private ZuoYeCommentAdapter.Lecturer target;

  @UiThread
  public ZuoYeCommentAdapter$Lecturer_ViewBinding(ZuoYeCommentAdapter.Lecturer target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is not of the requested type.
    target.ivCommentUser = Utils.findRequiredViewAsType(source, R.id.iv_comment_user, "field 'ivCommentUser'", ImageView.class);
    target.tvCommentUser = Utils.findRequiredViewAsType(source, R.id.tv_comment_user, "field 'tvCommentUser'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoYeCommentAdapter.Lecturer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommentUser = null;
    target.tvCommentUser = null;
    target.tvCommentTime = null;
    target.tvCommentContent = null;
  }
}
