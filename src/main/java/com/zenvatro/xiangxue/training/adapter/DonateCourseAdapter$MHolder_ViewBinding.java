/*
 * Binds the four views of a donated-course row to a DonateCourseAdapter.MHolder. The constructor
 * looks up the cover image, title, info text and clickable container by id in source and stores
 * them on target, failing with an exception that names the field when one is missing. unbind drops
 * the target, nulls all four fields, and throws IllegalStateException when called a second time.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class DonateCourseAdapter$MHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private DonateCourseAdapter.MHolder target;

  @UiThread
  public DonateCourseAdapter$MHolder_ViewBinding(DonateCourseAdapter.MHolder target, View source) {
    this.target = target;

    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", NetImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DonateCourseAdapter.MHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCourse = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.ll_item = null;
  }
}
