/*
 * Connects RegistrationActivity's annotated fields to views found under a root view and routes
 * taps on five views to onViewClicked. The constructor looks up each id, failing if one is absent
 * or has the wrong type, and keeps the click sources. unbind nulls every field, detaches the
 * listeners and can run only once per binding.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

public class RegistrationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; a null value means the bindings were already
   * cleared.
   */
  private RegistrationActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View llBackView;
  private View tvSigninView;
  private View titleView;
  private View rightSecondView;
  private View tvAllView;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // With no root given, views are searched under the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent; castView then checks that
    // the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener filters rapid repeated taps before passing the view to
    // onViewClicked, where the id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_signin, "field 'tv_signin' and method 'onViewClicked'");
    target.tv_signin = Utils.castView(view, R.id.tv_signin, "field 'tv_signin'", TextView.class);
    tvSigninView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_owl = Utils.findRequiredViewAsType(source, R.id.iv_owl, "field 'iv_owl'", ImageView.class);
    target.rl_points = Utils.findRequiredViewAsType(source, R.id.rl_points, "field 'rl_points'", RelativeLayout.class);
    target.image_bg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'image_bg'", ImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", RelativeLayout.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'rl_parent'", LinearLayout.class);
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
    // tv_title, image_right_second and tv_all are bound only for clicks; no field receives them.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_right_second, "method 'onViewClicked'");
    rightSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.rvCourse = null;
    target.tv_point = null;
    target.tv_signin = null;
    target.iv_owl = null;
    target.rl_points = null;
    target.image_bg = null;
    target.ll_top = null;
    target.rl_parent = null;
    target.networkView = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSigninView.setOnClickListener(null);
    tvSigninView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    rightSecondView.setOnClickListener(null);
    rightSecondView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;

    // The base class unbinds last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
