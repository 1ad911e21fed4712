/*
 * Binds the view fields of a CompanyMainActivity to views found by id in a source view tree. It
 * also routes clicks on two of those views to the activity's onViewClicked, and unbind undoes all
 * of this. The one-argument constructor searches the window's decor view; the two-argument one
 * binds the base class first, then looks up each view through ButterKnife's Utils, which throws if
 * a required id is absent or the view has the wrong type. unbind may run only once.
 */
package com.zenvatro.xiangxue.training.activity.company;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.zenvatro.xiangxue.training.widget.HomeBottomReWatchView;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.NetImageView;
import com.zenvatro.xiangxue.training.widget.WrapHeightViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private CompanyMainActivity target;

  /**
   * Keeps the tv_to_login view so unbind can remove the click listener attached to it.
   */
  private View view2131362699;

  /**
   * Keeps the back_view view for the same reason; the activity has no field for it.
   */
  private View view2131361888;

  @UiThread
  public CompanyMainActivity_ViewBinding(CompanyMainActivity target) {
    // Searching the decor view covers the whole window, so the activity's content must already be
    // set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMainActivity_ViewBinding(final CompanyMainActivity target, View source) {
    // The base binding runs first, so its fields are bound before this class's lookups.
    super(target, source);

    this.target = target;

    // Reused for the two views that get click listeners, since each must also be saved for unbind.
    View view;
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tvUnit1'", TextView.class);
    target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
    target.tvUnit3 = Utils.findRequiredViewAsType(source, R.id.tv_unit3, "field 'tvUnit3'", TextView.class);
    target.ivCompanyPhoto = Utils.findRequiredViewAsType(source, R.id.iv_company_photo, "field 'ivCompanyPhoto'", NetImageView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", NetImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.llLoginInfo = Utils.findRequiredViewAsType(source, R.id.ll_login_info, "field 'llLoginInfo'", LinearLayout.class);
    // Fetched as a plain View first because it serves as both a field and a click source; castView
    // then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_to_login, "field 'tvToLogin' and method 'onViewClicked'");
    target.tvToLogin = Utils.castView(view, R.id.tv_to_login, "field 'tvToLogin'", TextView.class);
    view2131362699 = view;
    // Both listeners call the same onViewClicked, so that method must tell the login and back
    // views apart by clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMyTraining = Utils.findRequiredViewAsType(source, R.id.tv_my_training, "field 'tvMyTraining'", TextView.class);
    target.tvMyCompanyCourses = Utils.findRequiredViewAsType(source, R.id.tv_my_company_courses, "field 'tvMyCompanyCourses'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.vp_training = Utils.findRequiredViewAsType(source, R.id.vp_training, "field 'vp_training'", WrapHeightViewPager.class);
    target.rvCompanyCourse = Utils.findRequiredViewAsType(source, R.id.rv_company_course, "field 'rvCompanyCourse'", RecyclerView.class);
    target.llCompanyData = Utils.findRequiredViewAsType(source, R.id.ll_company_data, "field 'llCompanyData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
    target.tvTrainingTitle = Utils.findRequiredViewAsType(source, R.id.tv_training_title, "field 'tvTrainingTitle'", TextView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.course_view = Utils.findRequiredViewAsType(source, R.id.course_view, "field 'course_view'", HomeBottomReWatchView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    view2131361888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyMainActivity target = this.target;
    // A second call throws here instead of clearing fields twice or passing a null target on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from keeping references to views after unbinding.
    target.tvUnit1 = null;
    target.tvUnit2 = null;
    target.tvUnit3 = null;
    target.ivCompanyPhoto = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvCompanyName = null;
    target.llLoginInfo = null;
    target.tvToLogin = null;
    target.tvMyTraining = null;
    target.tvMyCompanyCourses = null;
    target.tvTotalTime = null;
    target.vp_training = null;
    target.rvCompanyCourse = null;
    target.llCompanyData = null;
    target.refreshLayout = null;
    target.networkView = null;
    target.tvTrainingTitle = null;
    target.tvCourseTitle = null;
    target.course_view = null;
    target.tv_title = null;

    // Each anonymous listener captures target, so detaching them stops the views from keeping the
    // activity reachable.
    view2131362699.setOnClickListener(null);
    view2131362699 = null;
    view2131361888.setOnClickListener(null);
    view2131361888 = null;

    // The base class is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
