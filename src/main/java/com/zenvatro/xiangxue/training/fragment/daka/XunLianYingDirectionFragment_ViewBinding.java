/*
 * Binds the date text, phone text and web view of XunLianYingDirectionFragment's layout to its
 * fields, and nulls them in unbind. The constructor must run on the UI thread after inflation.
 * unbind may be called once only.
 */
package com.zenvatro.xiangxue.training.fragment.daka;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.MWebView;

public class XunLianYingDirectionFragment_ViewBinding implements Unbinder {
  private XunLianYingDirectionFragment target;

  @UiThread
  public XunLianYingDirectionFragment_ViewBinding(XunLianYingDirectionFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view's class differs.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTeacherPhone = Utils.findRequiredViewAsType(source, R.id.tv_teacher_phone, "field 'tvTeacherPhone'", TextView.class);
    target.mweb = Utils.findRequiredViewAsType(source, R.id.mweb, "field 'mweb'", MWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XunLianYingDirectionFragment target = this.target;
    // A repeated unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTeacherPhone = null;
    target.mweb = null;
  }
}
