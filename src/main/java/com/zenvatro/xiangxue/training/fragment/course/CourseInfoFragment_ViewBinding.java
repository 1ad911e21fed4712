/*
 * Copies views from the inflated course-info layout into CourseInfoFragment's fields and routes
 * clicks on three of them to the fragment's single onViewClicked handler. The constructor does all
 * lookups at once, so it must run on the UI thread after the layout exists, and any missing or
 * wrongly typed view fails there. unbind reverses this by nulling every field and detaching the
 * three listeners. It works only once, because a second call finds target already null and throws.
 */
package com.zenvatro.xiangxue.training.fragment.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.FlowLayout;
import com.zenvatro.xiangxue.training.widget.MTextView;
import com.zenvatro.xiangxue.training.widget.MWebView;

public class CourseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private CourseInfoFragment target;

  /**
   * Clickable views are kept here as well as in the fragment's fields so unbind can still reach
   * them after it nulls the fragment's references.
   */
  private View tvBuyAndZsView;
  private View llDonateView;
  private View llLecturerDetailView;

  @UiThread
  public CourseInfoFragment_ViewBinding(final CourseInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different class; the
    // quoted text names the field in that error message.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    // The view is looked up once and then cast, because the same object must serve both as the
    // fragment field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_buy_and_zs, "field 'tvBuyAndZs' and method 'onViewClicked'");
    target.tvBuyAndZs = Utils.castView(view, R.id.tv_buy_and_zs, "field 'tvBuyAndZs'", TextView.class);
    tvBuyAndZsView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call; the anonymous
    // listener captures target, so the view keeps the fragment reachable until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call this same method and pass the tapped view along.
        target.onViewClicked(p0);
      }
    });
    target.tvCanGiveCount = Utils.findRequiredViewAsType(source, R.id.tv_can_give_count, "field 'tvCanGiveCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_donate, "field 'llDonate' and method 'onViewClicked'");
    target.llDonate = Utils.castView(view, R.id.ll_donate, "field 'llDonate'", LinearLayout.class);
    llDonateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHasBuy = Utils.findRequiredViewAsType(source, R.id.ll_has_buy, "field 'llHasBuy'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The declared class must match the layout element here (MTextView, and further down
    // FlowLayout and MWebView), or the lookup fails.
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", MTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.llNewest = Utils.findRequiredViewAsType(source, R.id.ll_newest, "field 'llNewest'", LinearLayout.class);
    target.llJp = Utils.findRequiredViewAsType(source, R.id.ll_jp, "field 'llJp'", LinearLayout.class);
    target.llNotBuy = Utils.findRequiredViewAsType(source, R.id.ll_not_buy, "field 'llNotBuy'", LinearLayout.class);
    target.ivHeadLecturer = Utils.findRequiredViewAsType(source, R.id.iv_head_lecturer, "field 'ivHeadLecturer'", ImageView.class);
    target.tvLecturerName = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_name, "field 'tvLecturerName'", TextView.class);
    target.tvLecturerDuty = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_duty, "field 'tvLecturerDuty'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvLecturerCompany = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_company, "field 'tvLecturerCompany'", TextView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tvDirection'", TextView.class);
    target.rvFlag = Utils.findRequiredViewAsType(source, R.id.rv_flag, "field 'rvFlag'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_lecturer_detail, "field 'llLecturerDetail' and method 'onViewClicked'");
    target.llLecturerDetail = Utils.castView(view, R.id.ll_lecturer_detail, "field 'llLecturerDetail'", LinearLayout.class);
    llLecturerDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MWebView.class);
    target.llCourseDirection = Utils.findRequiredViewAsType(source, R.id.ll_course_direction, "field 'llCourseDirection'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseInfoFragment target = this.target;
    // Guards against double unbinding, which would otherwise hit the listener fields after they
    // were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails fast at the guard
    // above.
    this.target = null;

    target.tvCourseName = null;
    target.tvPeriod = null;
    target.tvLength = null;
    target.tvBuyAndZs = null;
    target.tvCanGiveCount = null;
    target.llDonate = null;
    target.llHasBuy = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvDiscount = null;
    target.llDiscount = null;
    target.llNewest = null;
    target.llJp = null;
    target.llNotBuy = null;
    target.ivHeadLecturer = null;
    target.tvLecturerName = null;
    target.tvLecturerDuty = null;
    target.ll = null;
    target.tvLecturerCompany = null;
    target.llCompany = null;
    target.tvDirection = null;
    target.rvFlag = null;
    target.llLecturerDetail = null;
    target.webview = null;
    target.llCourseDirection = null;

    // Removing the listener drops the captured fragment reference from the view before the view
    // reference itself is released.
    tvBuyAndZsView.setOnClickListener(null);
    tvBuyAndZsView = null;

    llDonateView.setOnClickListener(null);
    llDonateView = null;

    llLecturerDetailView.setOnClickListener(null);
    llLecturerDetailView = null;
  }
}
