/*
 * Binds the seven annotated views of HomeBottomReWatchView to their fields by looking each one up
 * by id in the inflated layout, and clears those fields again on unbind.
 * Utils.findRequiredViewAsType throws, naming the field in its message, when an id is missing or
 * has the wrong view type, so the layout must contain all seven ids.
 */
package com.zenvatro.xiangxue.training.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class HomeBottomReWatchView_ViewBinding implements Unbinder {
  private HomeBottomReWatchView target;

  @UiThread
  public HomeBottomReWatchView_ViewBinding(HomeBottomReWatchView target) {
    // A custom view is its own root, so the target also serves as the view searched for ids.
    this(target, target);
  }

  @UiThread
  public HomeBottomReWatchView_ViewBinding(HomeBottomReWatchView target, View source) {
    this.target = target;

    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.llToCourse = Utils.findRequiredViewAsType(source, R.id.ll_to_course, "field 'llToCourse'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.llRewatch = Utils.findRequiredViewAsType(source, R.id.ll_rewatch, "field 'llRewatch'", RelativeLayout.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBottomReWatchView target = this.target;
    // unbind works once; a second call fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind is caught by the check above.
    this.target = null;

    target.ivCourse = null;
    target.tvCourseName = null;
    target.tvCategoryName = null;
    target.llToCourse = null;
    target.ivClose = null;
    target.llRewatch = null;
    target.iv_play = null;
  }
}
