package com.zenvatro.xiangxue.training.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.coordinator.StickHeadScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds this fragment's view fields in the constructor and nulls them all again in unbind.
 */
public class StudyingHistoryFragment_ViewBinding implements Unbinder {
  private StudyingHistoryFragment target;

  @UiThread
  public StudyingHistoryFragment_ViewBinding(StudyingHistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or has a different view type. Every
    // field here must therefore exist in the layout.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.tvInsistDay = Utils.findRequiredViewAsType(source, R.id.tv_insist_day, "field 'tvInsistDay'", TextView.class);
    target.tvFinishCourse = Utils.findRequiredViewAsType(source, R.id.tv_finish_course, "field 'tvFinishCourse'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.stick_sv = Utils.findRequiredViewAsType(source, R.id.stick_sv, "field 'stick_sv'", StickHeadScrollView.class);
    target.rvUserMedal = Utils.findRequiredViewAsType(source, R.id.rv_user_medal, "field 'rvUserMedal'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyingHistoryFragment target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so any later unbind fails at the check above.
    this.target = null;

    // Nulling the views keeps the fragment from holding the old view hierarchy after it is
    // unbound.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvWelcome = null;
    target.tvInsistDay = null;
    target.tvFinishCourse = null;
    target.tvTotalTime = null;
    target.refreshLayout = null;
    target.tabLayout = null;
    target.viewpage = null;
    target.stick_sv = null;
    target.rvUserMedal = null;
  }
}
