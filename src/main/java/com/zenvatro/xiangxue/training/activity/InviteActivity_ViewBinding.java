/*
 * Binds InviteActivity's three text views, header image and network view by id under a root view.
 * It also attaches click listeners to the five share and back buttons, all forwarding to
 * onViewClicked. The five clicked views are kept in fields so that unbind can detach their
 * listeners. unbind nulls the activity's fields, detaches each listener and then calls the
 * superclass unbind. It works once; a second call throws because target is already cleared.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

public class InviteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InviteActivity target;

  /**
   * Each numbered view field keeps one bound button so its listener can be removed in unbind.
   */
  private View view2131362103;

  private View view2131362104;

  private View view2131362101;

  private View view2131362102;

  private View view2131362045;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    super(target, source);

    this.target = target;

    // This local is reused for each button lookup in turn.
    View view;
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
    // findRequiredView fails if a button is missing from the layout, so all five buttons must
    // exist.
    view = Utils.findRequiredView(source, R.id.iv_share_by_wx, "method 'onViewClicked'");
    view2131362103 = view;
    // DebouncingOnClickListener ignores extra clicks arriving in quick succession, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onViewClicked switches on the clicked view's id, so this same forwarding body serves all
        // five buttons.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_by_wx_cir, "method 'onViewClicked'");
    view2131362104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_by_qq, "method 'onViewClicked'");
    view2131362101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_by_qzone, "method 'onViewClicked'");
    view2131362102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131362045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first because it is the marker for the double-unbind check above.
    this.target = null;

    target.tvFirst = null;
    target.tvSecond = null;
    target.tvTitle = null;
    target.iv_top = null;
    target.networkView = null;

    // Each listener is detached before its reference is dropped, so the button stops calling into
    // the activity.
    view2131362103.setOnClickListener(null);
    view2131362103 = null;
    view2131362104.setOnClickListener(null);
    view2131362104 = null;
    view2131362101.setOnClickListener(null);
    view2131362101 = null;
    view2131362102.setOnClickListener(null);
    view2131362102 = null;
    view2131362045.setOnClickListener(null);
    view2131362045 = null;

    super.unbind();
  }
}
