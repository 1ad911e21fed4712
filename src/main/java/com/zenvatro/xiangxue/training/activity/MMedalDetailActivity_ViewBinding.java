/*
 * Binds the medal detail screen. It looks up its ten view fields inside a root view, attaches
 * debounced click listeners to the share button and the back arrow that both call onViewClicked,
 * and undoes all of this in unbind.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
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

public class MMedalDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MMedalDetailActivity target;

  /**
   * Kept so unbind can detach the share button's listener.
   */
  private View view2131361911;

  /**
   * Kept so unbind can detach the back arrow's listener.
   */
  private View view2131362045;

  @UiThread
  public MMedalDetailActivity_ViewBinding(MMedalDetailActivity target) {
    // When no root is given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MMedalDetailActivity_ViewBinding(final MMedalDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the quoted field name
    // in the message.
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    target.tvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_medal_name, "field 'tvMedalName'", TextView.class);
    target.tvMedalDirection = Utils.findRequiredViewAsType(source, R.id.tv_medal_direction, "field 'tvMedalDirection'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rl_share_view = Utils.findRequiredViewAsType(source, R.id.rl_share_view, "field 'rl_share_view'", RelativeLayout.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tv_has_get_num = Utils.findRequiredViewAsType(source, R.id.tv_has_get_num, "field 'tv_has_get_num'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    // findRequiredView only checks that the view exists; the label names the method the view is
    // wired to.
    view2131361911 = Utils.findRequiredView(source, R.id.btn_share_medal, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeat clicks before doClick passes the view on to
    // onViewClicked.
    view2131361911.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view2131362045 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131362045.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MMedalDetailActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMedal = null;
    target.tvMedalName = null;
    target.tvMedalDirection = null;
    target.tvTime = null;
    target.rl_share_view = null;
    target.ll_progress = null;
    target.rl_share = null;
    target.progress = null;
    target.tv_has_get_num = null;
    target.ll_time = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131361911.setOnClickListener(null);
    view2131361911 = null;
    view2131362045.setOnClickListener(null);
    view2131362045 = null;

    // The base binding is released last.
    super.unbind();
  }
}
