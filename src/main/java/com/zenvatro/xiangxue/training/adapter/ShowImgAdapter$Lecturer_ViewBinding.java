/*
 * Binds ShowImgAdapter.Lecturer's single image view from the item_img row by id with ButterKnife.
 * Binding fails if the id is absent or the view is not a NetImageView, and unbind clears the
 * reference and throws if called twice.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class ShowImgAdapter$Lecturer_ViewBinding implements Unbinder {
  private ShowImgAdapter.Lecturer target;

  @UiThread
  public ShowImgAdapter$Lecturer_ViewBinding(ShowImgAdapter.Lecturer target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", NetImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImgAdapter.Lecturer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
