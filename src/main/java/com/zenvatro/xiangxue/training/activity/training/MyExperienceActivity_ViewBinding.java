/*
 * Wires MyExperienceActivity to its layout using ButterKnife's generated pattern. The constructor
 * looks up five required views and attaches click listeners for the back and rule views, and
 * unbind later clears the fields and detaches those listeners.
 */
package com.zenvatro.xiangxue.training.activity.training;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyExperienceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyExperienceActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131362045;

  private View view2131362580;

  @UiThread
  public MyExperienceActivity_ViewBinding(MyExperienceActivity target) {
    // When no root view is given, lookups are made in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExperienceActivity_ViewBinding(final MyExperienceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTodayGet = Utils.findRequiredViewAsType(source, R.id.tv_today_get, "field 'tvTodayGet'", TextView.class);
    target.tvWeekGet = Utils.findRequiredViewAsType(source, R.id.tv_week_get, "field 'tvWeekGet'", TextView.class);
    target.tvTotalExperience = Utils.findRequiredViewAsType(source, R.id.tv_total_experience, "field 'tvTotalExperience'", TextView.class);
    target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'rvExperience'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131362045 = view;
    // ButterKnife's debouncing listener ignores a second click arriving straight after the first,
    // so a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guize, "method 'onViewClicked'");
    view2131362580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyExperienceActivity target = this.target;
    // Unbinding a second time throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tvTodayGet = null;
    target.tvWeekGet = null;
    target.tvTotalExperience = null;
    target.rvExperience = null;

    view2131362045.setOnClickListener(null);
    view2131362045 = null;
    view2131362580.setOnClickListener(null);
    view2131362580 = null;

    // The superclass unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
