/*
 * Binds the user-centre fragment's header and entry views and sends taps on thirteen of them to
 * the fragment's single onViewClicked, which tells them apart only by the view passed in. Some
 * views are fields only, some are click targets only, and three (ivSetting, ivMsg,
 * tv_registration) are both. Every click target is also kept in a field of this binding so unbind
 * can remove its listener. The constructor requires every listed id to exist under source. unbind
 * clears the fragment's fields, then every listener, and may run only once.
 */
package com.zenvatro.xiangxue.training.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class UCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It stays set until unbind, and null afterwards marks the
   * binding as cleared.
   */
  private UCenterFragment target;

  private View viewIvMsg;
  private View viewRlUser;
  private View viewTvRegistration;
  private View viewLlMyPoints;
  private View viewLlMyCoin;
  private View viewLlMedal;
  private View viewIvSetting;
  private View viewLlOrder;
  private View viewLlGiving;
  private View viewLlFeedback;
  private View viewLlInvite;
  private View viewLlCache;
  private View viewLlFavorite;

  /**
   * Each lookup throws when its id is missing under source or the view has the wrong type, and the
   * message names the field or method involved. A layout that drops one of these ids therefore
   * fails on the first bind rather than on a later tap.
   */
  @UiThread
  public UCenterFragment_ViewBinding(final UCenterFragment target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // ivSetting is found once as a plain View and then cast. The same instance gets both the field
    // and the listener, and viewIvSetting keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewIvSetting = view;
    // Every listener here calls the same onViewClicked on the captured target. Rapid repeat taps
    // are dropped by the debouncing listener before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    viewIvMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyPoints = Utils.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tvMyPoints'", TextView.class);
    target.tvXunzhang = Utils.findRequiredViewAsType(source, R.id.tv_xunzhang, "field 'tvXunzhang'", TextView.class);
    target.tvXuebi = Utils.findRequiredViewAsType(source, R.id.tv_xuebi, "field 'tvXuebi'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_login_info, "field 'llUserInfo'", LinearLayout.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", NetImageView.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    // view_msg is stored without a cast, so any view type under that id is accepted.
    target.view_msg = Utils.findRequiredView(source, R.id.view_msg, "field 'view_msg'");
    view = Utils.findRequiredView(source, R.id.tv_registration, "field 'tv_registration' and method 'onViewClicked'");
    // The view under tv_registration must be an ImageView, or the cast throws.
    target.tv_registration = Utils.castView(view, R.id.tv_registration, "field 'tv_registration'", ImageView.class);
    viewTvRegistration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click targets only. The fragment holds no field for them, so this
    // binding's field is the only reference kept for removing the listener.
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'onViewClicked'");
    viewRlUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_points, "method 'onViewClicked'");
    viewLlMyPoints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_coin, "method 'onViewClicked'");
    viewLlMyCoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_medal, "method 'onViewClicked'");
    viewLlMedal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onViewClicked'");
    viewLlOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_giving, "method 'onViewClicked'");
    viewLlGiving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    viewLlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite, "method 'onViewClicked'");
    viewLlInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cache, "method 'onViewClicked'");
    viewLlCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_favorite, "method 'onViewClicked'");
    viewLlFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references to its views comes after the repeat check, so a second
    // unbind throws before touching anything.
    target.rlTop = null;
    target.tvUserName = null;
    target.tvCompany = null;
    target.ivSetting = null;
    target.ivMsg = null;
    target.tvMyPoints = null;
    target.tvXunzhang = null;
    target.tvXuebi = null;
    target.llUserInfo = null;
    target.ivUserHead = null;
    target.tv_login = null;
    target.view_msg = null;
    target.tv_registration = null;

    // Each anonymous listener captures the fragment through its final target parameter. Removing
    // the listeners lets the views stop reaching the fragment, and nulling each field drops this
    // binding's hold on the view.
    viewIvMsg.setOnClickListener(null);
    viewIvMsg = null;
    viewRlUser.setOnClickListener(null);
    viewRlUser = null;
    viewTvRegistration.setOnClickListener(null);
    viewTvRegistration = null;
    viewLlMyPoints.setOnClickListener(null);
    viewLlMyPoints = null;
    viewLlMyCoin.setOnClickListener(null);
    viewLlMyCoin = null;
    viewLlMedal.setOnClickListener(null);
    viewLlMedal = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewLlOrder.setOnClickListener(null);
    viewLlOrder = null;
    viewLlGiving.setOnClickListener(null);
    viewLlGiving = null;
    viewLlFeedback.setOnClickListener(null);
    viewLlFeedback = null;
    viewLlInvite.setOnClickListener(null);
    viewLlInvite = null;
    viewLlCache.setOnClickListener(null);
    viewLlCache = null;
    viewLlFavorite.setOnClickListener(null);
    viewLlFavorite = null;
  }
}
