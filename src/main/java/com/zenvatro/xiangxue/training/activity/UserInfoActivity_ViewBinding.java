/*
 * Wires a UserInfoActivity to its layout with ButterKnife. The constructor looks up each required
 * view by id, stores it in the activity's fields, and gives every tappable row a debounced click
 * listener that forwards to the activity's one onViewClicked(View). Each view that carries a
 * listener is also kept in a private field here, so that unbind() can detach the listener later.
 * unbind() works only once and only after the constructor has run. It clears the activity's fields
 * and every listener, and a second call throws.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.TitleView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity, and also acts as the "still bound" flag: unbind() sets it to null
   * and checks it to detect a repeat call.
   */
  private UserInfoActivity target;

  /**
   * These eleven View fields hold the views given click listeners, and this class reads them only
   * in unbind() to remove those listeners.
   */
  private View nicknameView;

  private View sexView;

  private View birthdayView;

  private View companyView;

  private View postView;

  private View emailView;

  private View idView;

  private View addressView;

  private View companyTypeView;

  private View nianxianView;

  private View headerView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches the window's decor view, so every id must exist somewhere in the activity's
    // content, and the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException with the quoted field name when the id
    // is missing or the view has the wrong class, so a layout change fails here rather than as a
    // later null.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.ivArr = Utils.findRequiredViewAsType(source, R.id.iv_arr, "field 'ivArr'", ImageView.class);
    // view is reused for each clickable row: found once, cast into the activity's field, kept for
    // unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onViewClicked'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    nicknameView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until its
    // posted re-enable runs, so a quick double tap calls onViewClicked once; p0 is the tapped
    // view, which lets the activity tell rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = Utils.castView(view, R.id.tv_post, "field 'tvPost'", TextView.class);
    postView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivHeader is bound only as a field; taps on the header area go through rl_header further
    // down.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onViewClicked'");
    target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_id, "field 'tvId' and method 'onViewClicked'");
    target.tvId = Utils.castView(view, R.id.tv_id, "field 'tvId'", TextView.class);
    idView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_type, "field 'tvCompanyType' and method 'onViewClicked'");
    target.tvCompanyType = Utils.castView(view, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    companyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nianxian, "field 'tvNianxian' and method 'onViewClicked'");
    target.tvNianxian = Utils.castView(view, R.id.tv_nianxian, "field 'tvNianxian'", TextView.class);
    nianxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserPoint = Utils.findRequiredViewAsType(source, R.id.tv_user_point, "field 'tvUserPoint'", TextView.class);
    // jobView is kept as a plain View, so it gets no cast or type check.
    target.jobView = Utils.findRequiredView(source, R.id.job_view, "field 'jobView'");
    target.tvJobPoint = Utils.findRequiredViewAsType(source, R.id.tv_job_point, "field 'tvJobPoint'", TextView.class);
    // rl_header has a click handler but no field in the activity, so the only reference to it is
    // headerView.
    view = Utils.findRequiredView(source, R.id.rl_header, "method 'onViewClicked'");
    headerView = view;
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
    // Copies target to a local and nulls the field before clearing, so a second call reaches the
    // exception instead of clearing twice.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that reads these activity fields gets null instead of a view from the
    // old layout.
    target.titleView = null;
    target.ivArr = null;
    target.tvNickname = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvCompany = null;
    target.tvPost = null;
    target.ivHeader = null;
    target.tvEmail = null;
    target.tvId = null;
    target.tvAddress = null;
    target.tvCompanyType = null;
    target.tvNianxian = null;
    target.tvUserPoint = null;
    target.jobView = null;
    target.tvJobPoint = null;

    // Each anonymous listener holds target, and detaching it drops that reference; these calls
    // assume the constructor filled every field, because each one would otherwise be null.
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    postView.setOnClickListener(null);
    postView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    idView.setOnClickListener(null);
    idView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    companyTypeView.setOnClickListener(null);
    companyTypeView = null;
    nianxianView.setOnClickListener(null);
    nianxianView = null;
    headerView.setOnClickListener(null);
    headerView = null;
  }
}
