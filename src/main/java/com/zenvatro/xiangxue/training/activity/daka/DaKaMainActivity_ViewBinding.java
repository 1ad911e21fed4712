/*
 * Looks up each view of the daily-check-in screen by id and stores it in the matching field of
 * DaKaMainActivity. It also sends clicks on three views to the activity's single onViewClicked
 * handler. References to those three views are kept in this object so that unbind can detach their
 * listeners after the activity's fields are cleared. The constructor must run before the activity
 * reads any bound field, and unbind may be called only once.
 */
package com.zenvatro.xiangxue.training.activity.daka;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.zenvatro.xiangxue.training.coordinator.StickHeadScrollView;
import com.zenvatro.xiangxue.training.widget.MTaskTitleView;

public class DaKaMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DaKaMainActivity target;

  private View llShowAllTaskView;

  private View btnAddZuoyeView;

  private View llExperienceView;

  @UiThread
  public DaKaMainActivity_ViewBinding(DaKaMainActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaKaMainActivity_ViewBinding(final DaKaMainActivity target, View source) {
    // The base binding fills the fields declared in the base activity before this class fills the
    // subclass fields.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout or the view has a different
    // class. The quoted text only names the field in that error message.
    target.iv_class = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'iv_class'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTotalPerson = Utils.findRequiredViewAsType(source, R.id.tv_total_person, "field 'tvTotalPerson'", TextView.class);
    target.tvDakaPerson = Utils.findRequiredViewAsType(source, R.id.tv_daka_person, "field 'tvDakaPerson'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", LinearLayout.class);
    target.tvTodayTaskName = Utils.findRequiredViewAsType(source, R.id.tv_today_task_name, "field 'tvTodayTaskName'", MTaskTitleView.class);
    target.tvTodayTaskContent = Utils.findRequiredViewAsType(source, R.id.tv_today_task_content, "field 'tvTodayTaskContent'", TextView.class);
    target.tvShowAllTask = Utils.findRequiredViewAsType(source, R.id.tv_show_all_task, "field 'tvShowAllTask'", TextView.class);
    target.iv_arr = Utils.findRequiredViewAsType(source, R.id.iv_arr, "field 'iv_arr'", ImageView.class);
    // The lookup and the cast are done separately because the same untyped view is stored in a
    // field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_show_all_task, "field 'll_show_all_task' and method 'onViewClicked'");
    target.ll_show_all_task = Utils.castView(view, R.id.ll_show_all_task, "field 'll_show_all_task'", LinearLayout.class);
    // Kept here because unbind nulls the activity's field first and still needs this view to
    // remove its listener.
    llShowAllTaskView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a double tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same method and pass the clicked view, so the handler
        // can branch on that view's id.
        target.onViewClicked(p0);
      }
    });
    target.tv_experience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tv_experience'", TextView.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.rv_date = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rv_date'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_task_time = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'tv_task_time'", TextView.class);
    target.iv_finish_task = Utils.findRequiredViewAsType(source, R.id.iv_finish_task, "field 'iv_finish_task'", ImageView.class);
    target.iv_do_task = Utils.findRequiredViewAsType(source, R.id.iv_do_task, "field 'iv_do_task'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_zuoye, "field 'btn_add_zuoye' and method 'onViewClicked'");
    target.btn_add_zuoye = Utils.castView(view, R.id.btn_add_zuoye, "field 'btn_add_zuoye'", Button.class);
    btnAddZuoyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_add_zuoye = Utils.findRequiredViewAsType(source, R.id.rl_add_zuoye, "field 'rl_add_zuoye'", RelativeLayout.class);
    target.stick_sv = Utils.findRequiredViewAsType(source, R.id.stick_sv, "field 'stick_sv'", StickHeadScrollView.class);
    // This view has no field in the activity. Only its listener is bound, so this binding holds
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.ll_experience, "method 'onViewClicked'");
    llExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and then nulled, so a second unbind finds null and throws instead of
    // clearing the views twice.
    DaKaMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once they are no longer
    // valid.
    target.iv_class = null;
    target.tvName = null;
    target.tvTotalPerson = null;
    target.tvDakaPerson = null;
    target.tvUser = null;
    target.tvProgress = null;
    target.tvCenter = null;
    target.tvTodayTaskName = null;
    target.tvTodayTaskContent = null;
    target.tvShowAllTask = null;
    target.iv_arr = null;
    target.ll_show_all_task = null;
    target.tv_experience = null;
    target.iv_user_head = null;
    target.tabLayout = null;
    target.viewpage = null;
    target.rv_date = null;
    target.tv_time = null;
    target.tv_task_time = null;
    target.iv_finish_task = null;
    target.iv_do_task = null;
    target.btn_add_zuoye = null;
    target.rl_add_zuoye = null;
    target.stick_sv = null;

    // Each listener captures the target, so removing the listeners breaks the path from view to
    // listener to activity.
    llShowAllTaskView.setOnClickListener(null);
    llShowAllTaskView = null;
    btnAddZuoyeView.setOnClickListener(null);
    btnAddZuoyeView = null;
    llExperienceView.setOnClickListener(null);
    llExperienceView = null;

    // The base class clears its own bindings last, after this subclass has released its fields.
    super.unbind();
  }
}
