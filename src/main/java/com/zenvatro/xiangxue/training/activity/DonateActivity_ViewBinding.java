/*
 * Butter Knife binding for DonateActivity: the constructor looks up every annotated view and
 * assigns it to the activity's fields, then routes clicks on the four share icons and the buy
 * button to onViewClicked. unbind reverses this by clearing the fields and click listeners and
 * clearing target, so a second unbind throws.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class DonateActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which lets a second unbind detect that the bindings are already gone.
   */
  private DonateActivity target;

  /**
   * Each of the five view fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view2131362103;

  private View view2131362104;

  private View view2131362101;

  private View view2131362102;

  private View view2131362510;

  @UiThread
  public DonateActivity_ViewBinding(DonateActivity target) {
    // Without an explicit root, the window's decor view is searched, so every view in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DonateActivity_ViewBinding(final DonateActivity target, View source) {
    // The base binding runs first, so the fields it handles are bound before this class's own
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.ivCurriculum = Utils.findRequiredViewAsType(source, R.id.iv_curriculum, "field 'ivCurriculum'", NetImageView.class);
    target.tvCurriculumName = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_name, "field 'tvCurriculumName'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tvLecturer = Utils.findRequiredViewAsType(source, R.id.tv_lecturer, "field 'tvLecturer'", TextView.class);
    target.tvCanDonateCount = Utils.findRequiredViewAsType(source, R.id.tv_can_donate_count, "field 'tvCanDonateCount'", TextView.class);
    target.tv_can_get = Utils.findRequiredViewAsType(source, R.id.tv_can_get, "field 'tv_can_get'", TextView.class);
    target.rcFriendGet = Utils.findRequiredViewAsType(source, R.id.rc_friend_get, "field 'rcFriendGet'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_share_by_wx, "method 'onViewClicked'");
    view2131362103 = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_by_wx_cir, "method 'onViewClicked'");
    view2131362104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_by_qq, "method 'onViewClicked'");
    view2131362101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_by_qzone, "method 'onViewClicked'");
    view2131362102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    view2131362510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DonateActivity target = this.target;
    // Clearing target before the fields means any later unbind fails here instead of working on a
    // half-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCurriculum = null;
    target.tvCurriculumName = null;
    target.tv_content = null;
    target.tvLecturer = null;
    target.tvCanDonateCount = null;
    target.tv_can_get = null;
    target.rcFriendGet = null;

    // Removing the listeners drops their hold on the activity, because each one calls
    // target.onViewClicked.
    view2131362103.setOnClickListener(null);
    view2131362103 = null;
    view2131362104.setOnClickListener(null);
    view2131362104 = null;
    view2131362101.setOnClickListener(null);
    view2131362101 = null;
    view2131362102.setOnClickListener(null);
    view2131362102 = null;
    view2131362510.setOnClickListener(null);
    view2131362510 = null;

    // The base class unbinds last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
