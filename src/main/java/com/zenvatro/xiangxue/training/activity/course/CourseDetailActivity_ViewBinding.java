/*
 * Binds CourseDetailActivity's view fields to views found under a layout root, after the
 * BaseVideoActivity_ViewBinding superclass has bound its own views from the same root. It also
 * sends clicks on the buy, try-watch and favorite views to the activity's single onViewClicked
 * method. The constructor runs on the UI thread once the layout exists. unbind undoes the work: it
 * nulls every bound field, detaches the three click listeners and then lets the superclass clean
 * up. The click views are kept in fields of this class so unbind can still reach them, including
 * the favorite view, which has no field on the activity.
 */
package com.zenvatro.xiangxue.training.activity.course;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.video.BaseVideoActivity_ViewBinding;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.TitleView;

public class CourseDetailActivity_ViewBinding extends BaseVideoActivity_ViewBinding {

  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CourseDetailActivity target;

  /**
   * Click sources kept apart from the activity fields so unbind can remove their listeners;
   * llFavoriteView is the only handle to the favorite view.
   */
  private View tvBuyView;
  private View llTryWatchView;
  private View llFavoriteView;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
    // The superclass binds its views first; this class then fills the
    // CourseDetailActivity-specific fields from the same root.
    super(target, source);
    this.target = target;

    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    // The description string appears in the failure message when the id is absent, so a missing
    // view fails at bind time and not at first use.
    View view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once. The clicked view is passed on as p0, and it is the only thing
    // that tells the shared handler which of the three views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_course_detail_bottom = Utils.findRequiredViewAsType(source, R.id.ll_course_detail_bottom, "field 'll_course_detail_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_try_wathc, "field 'll_try_wathc' and method 'onViewClicked'");
    target.ll_try_wathc = Utils.castView(view, R.id.ll_try_wathc, "field 'll_try_wathc'", LinearLayout.class);
    llTryWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_has_get = Utils.findRequiredViewAsType(source, R.id.ll_has_get, "field 'll_has_get'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.ll_full = Utils.findRequiredViewAsType(source, R.id.ll_full, "field 'll_full'", RelativeLayout.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", RelativeLayout.class);
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    // Only a listener is attached here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_favorite, "method 'onViewClicked'");
    llFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseDetailActivity target = this.target;
    // A second unbind fails here rather than going on to work with fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFavorite = null;
    target.titleView = null;
    target.tvBuy = null;
    target.ll_course_detail_bottom = null;
    target.ll_try_wathc = null;
    target.ll_has_get = null;
    target.progress = null;
    target.ll_full = null;
    target.ll_video = null;
    target.networkView = null;
    target.mAliyunVodPlayerView = null;
    target.tabLayout = null;
    target.viewpage = null;

    // Removing the listeners means the views stop holding anonymous listeners that reference the
    // activity.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    llTryWatchView.setOnClickListener(null);
    llTryWatchView = null;
    llFavoriteView.setOnClickListener(null);
    llFavoriteView = null;

    // Superclass cleanup runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
