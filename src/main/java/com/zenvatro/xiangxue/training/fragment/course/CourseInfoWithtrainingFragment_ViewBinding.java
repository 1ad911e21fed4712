/*
 * Looks up the four views of CourseInfoWithtrainingFragment's layout and stores them in its
 * fields, then clears them again in unbind. Construction must happen on the UI thread once the
 * layout is inflated. unbind may run once only.
 */
package com.zenvatro.xiangxue.training.fragment.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.MWebView;

public class CourseInfoWithtrainingFragment_ViewBinding implements Unbinder {
  private CourseInfoWithtrainingFragment target;

  @UiThread
  public CourseInfoWithtrainingFragment_ViewBinding(CourseInfoWithtrainingFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is of another class.
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.mweb = Utils.findRequiredViewAsType(source, R.id.mweb, "field 'mweb'", MWebView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseInfoWithtrainingFragment target = this.target;
    // A second unbind throws here instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPeriod = null;
    target.tvLength = null;
    target.mweb = null;
    target.tvCourseName = null;
  }
}
