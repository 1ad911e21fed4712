/*
 * Connects the two image views of an AddImgAdapter.Lecturer row holder to their ids in the row
 * layout and clears them again on unbind.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class AddImgAdapter$Lecturer_ViewBinding implements Unbinder {
  private AddImgAdapter.Lecturer target;

  @UiThread
  public AddImgAdapter$Lecturer_ViewBinding(AddImgAdapter.Lecturer target, View source) {
    this.target = target;

    // Each lookup searches the source view by id and casts the result to ImageView. The quoted
    // field name only appears in the error raised when the id is missing or the type differs.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddImgAdapter.Lecturer target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivMinus = null;
  }
}
