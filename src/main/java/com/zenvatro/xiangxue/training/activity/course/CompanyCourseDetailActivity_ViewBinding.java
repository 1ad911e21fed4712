/*
 * Butter Knife view binding for the course detail activity. After the base binding runs, the
 * constructors find each bound field's view by id in the source view, which is the window's decor
 * view by default. findRequiredViewAsType throws when an id is missing or has the wrong type.
 * unbind clears the same fields and then lets the base class clear its own.
 */
package com.zenvatro.xiangxue.training.activity.course;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.video.BaseVideoActivity_ViewBinding;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.TitleView;

public class CompanyCourseDetailActivity_ViewBinding extends BaseVideoActivity_ViewBinding {
  private CompanyCourseDetailActivity target;

  @UiThread
  public CompanyCourseDetailActivity_ViewBinding(CompanyCourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyCourseDetailActivity_ViewBinding(CompanyCourseDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.ll_full = Utils.findRequiredViewAsType(source, R.id.ll_full, "field 'll_full'", RelativeLayout.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
  }

  @Override
  public void unbind() {
    CompanyCourseDetailActivity target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tabLayout = null;
    target.viewpage = null;
    target.mAliyunVodPlayerView = null;
    target.ll_full = null;
    target.ll_video = null;
    target.progressBar = null;
    target.networkView = null;

    // This class's fields are cleared first, then the base binding clears the fields it bound.
    super.unbind();
  }
}
