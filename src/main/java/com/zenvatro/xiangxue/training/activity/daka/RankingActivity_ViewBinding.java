/*
 * Finds each view of the ranking screen by id, stores it in a field of RankingActivity, and gives
 * six views debounced click listeners. All six forward to the activity's onViewClicked, and these
 * ids match those listed in its @OnClick annotation. The clickable views are also kept here so
 * that unbind can remove their listeners after clearing the activity's fields. unbind throws if
 * called a second time.
 */
package com.zenvatro.xiangxue.training.activity.daka;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;

public class RankingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RankingActivity target;

  private View tvDayView;

  private View tvWeekView;

  private View tvMonthView;

  private View rlMyExperienceView;

  private View ivTrophyView;

  private View ivBackView;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // The decor view is the search root, so the lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not an XRecyclerView. The quoted
    // text names the field in that error.
    target.rvRanking = Utils.findRequiredViewAsType(source, R.id.rv_ranking, "field 'rvRanking'", XRecyclerView.class);
    // The view is found untyped first, because it is cast into a field and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // one rapid double tap cannot start two day-ranking requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvMyRank = Utils.findRequiredViewAsType(source, R.id.tv_my_rank, "field 'tvMyRank'", TextView.class);
    target.tvMyExperience = Utils.findRequiredViewAsType(source, R.id.tv_my_experience, "field 'tvMyExperience'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_experience, "field 'rlMyExperience' and method 'onViewClicked'");
    target.rlMyExperience = Utils.castView(view, R.id.rl_my_experience, "field 'rlMyExperience'", RelativeLayout.class);
    rlMyExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_trophy, "field 'iv_trophy' and method 'onViewClicked'");
    target.iv_trophy = Utils.castView(view, R.id.iv_trophy, "field 'iv_trophy'", ImageView.class);
    ivTrophyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field in the activity. It is bound only so that its click reaches
    // onViewClicked, which finishes the activity.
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
    // The target is copied and then nulled, so a repeated unbind throws instead of clearing the
    // bindings twice.
    RankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRanking = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.ivUser = null;
    target.tvMyRank = null;
    target.tvMyExperience = null;
    target.tvUser = null;
    target.rlMyExperience = null;
    target.iv_trophy = null;

    // The listeners capture the target, so they are removed to keep the views from holding on to
    // the destroyed activity.
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    rlMyExperienceView.setOnClickListener(null);
    rlMyExperienceView = null;
    ivTrophyView.setOnClickListener(null);
    ivTrophyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // The base bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
