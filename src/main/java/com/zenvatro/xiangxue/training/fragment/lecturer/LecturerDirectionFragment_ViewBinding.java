/*
 * Binds the lecturer page fragment's web view from the inflated layout, and clears it on unbind.
 * Through ButterKnife, the constructor fails if the id is missing or of another type. A second
 * unbind throws IllegalStateException, because target is already null.
 */
package com.zenvatro.xiangxue.training.fragment.lecturer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.MWebView;

public class LecturerDirectionFragment_ViewBinding implements Unbinder {
  private LecturerDirectionFragment target;

  @UiThread
  public LecturerDirectionFragment_ViewBinding(LecturerDirectionFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturerDirectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
