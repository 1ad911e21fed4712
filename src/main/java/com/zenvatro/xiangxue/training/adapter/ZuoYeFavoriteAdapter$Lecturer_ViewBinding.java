/*
 * Binds the single avatar ImageView of a ZuoYeFavoriteAdapter.Lecturer row and sets it back to
 * null on unbind. The lookup fails if iv_header is missing or is not an ImageView, and a second
 * unbind throws because target is already null.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class ZuoYeFavoriteAdapter$Lecturer_ViewBinding implements Unbinder {
  private ZuoYeFavoriteAdapter.Lecturer target;

  @UiThread
  public ZuoYeFavoriteAdapter$Lecturer_ViewBinding(ZuoYeFavoriteAdapter.Lecturer target,
      View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoYeFavoriteAdapter.Lecturer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
  }
}
