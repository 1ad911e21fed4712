/*
 * Connects a TrainingCourseListActivity to its layout. The constructor looks up each required view
 * by id under a root view, casts it and stores it in the activity's fields. It also gives two
 * views debounced click listeners that forward to the activity's onViewClicked. unbind reverses
 * this: it nulls the fields, detaches both listeners and then lets the base binding clear its own
 * part. The fields are only usable after the constructor has run, and unbind may run only once.
 */
package com.zenvatro.xiangxue.training.activity.training;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

public class TrainingCourseListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private TrainingCourseListActivity target;

  /**
   * Kept only so unbind can remove the click listener; ivBackView below does the same for the back
   * icon, which has no activity field.
   */
  private View llAwardView;

  private View ivBackView;

  @UiThread
  public TrainingCourseListActivity_ViewBinding(TrainingCourseListActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingCourseListActivity_ViewBinding(TrainingCourseListActivity target, View source) {
    // The base binding runs first, so the base activity's views are bound before this subclass's.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error message.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.ll_rv = Utils.findRequiredViewAsType(source, R.id.ll_rv, "field 'll_rv'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_points = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tv_points'", TextView.class);
    target.tv_jindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tv_jindu'", TextView.class);
    target.tvGuanqiaDirection = Utils.findRequiredViewAsType(source, R.id.tv_guanqia_direction, "field 'tvGuanqiaDirection'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.iv_flag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'iv_flag'", ImageView.class);
    target.rl_flag = Utils.findRequiredViewAsType(source, R.id.rl_flag, "field 'rl_flag'", RelativeLayout.class);
    target.iv_points = Utils.findRequiredViewAsType(source, R.id.iv_points, "field 'iv_points'", ImageView.class);
    target.iv_medal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'iv_medal'", ImageView.class);
    target.tv_medal = Utils.findRequiredViewAsType(source, R.id.tv_medal, "field 'tv_medal'", TextView.class);
    target.llPoints = Utils.findRequiredViewAsType(source, R.id.ll_points, "field 'llPoints'", LinearLayout.class);
    target.iv_has_get_points = Utils.findRequiredViewAsType(source, R.id.iv_has_get_points, "field 'iv_has_get_points'", ImageView.class);
    target.llMedal = Utils.findRequiredViewAsType(source, R.id.ll_medal, "field 'llMedal'", LinearLayout.class);
    // This view is both a field and a click source, so it is found once as a plain View and cast
    // for the field, and the same instance keeps the listener.
    view = Utils.findRequiredView(source, R.id.ll_award, "field 'll_award' and method 'onViewClicked'");
    target.ll_award = Utils.castView(view, R.id.ll_award, "field 'll_award'", LinearLayout.class);
    llAwardView = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_has_get_medal = Utils.findRequiredViewAsType(source, R.id.iv_has_get_medal, "field 'iv_has_get_medal'", ImageView.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    target.tv_require = Utils.findRequiredViewAsType(source, R.id.tv_require, "field 'tv_require'", TextView.class);
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
    // The back icon is bound only for its click, so nothing is stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainingCourseListActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.ll_rv = null;
    target.tv_title = null;
    target.tv_points = null;
    target.tv_jindu = null;
    target.tvGuanqiaDirection = null;
    target.tvPercent = null;
    target.progress = null;
    target.iv_flag = null;
    target.rl_flag = null;
    target.iv_points = null;
    target.iv_medal = null;
    target.tv_medal = null;
    target.llPoints = null;
    target.iv_has_get_points = null;
    target.llMedal = null;
    target.ll_award = null;
    target.iv_has_get_medal = null;
    target.ll_progress = null;
    target.tv_require = null;
    target.networkView = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // now null.
    llAwardView.setOnClickListener(null);
    llAwardView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // The base part is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
