/*
 * Connects SignInActivity's layout views to its fields and click handler. The constructor looks up
 * the phone, password and sign-in views and attaches a debounced click listener to each of the six
 * clickable ids, all of which forward to onViewClicked. The view references are kept so unbind can
 * detach those listeners and null the activity's fields; unbind works once per binding and then
 * refuses.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.zenvatro.xiangxue.training.widget.ClearEditTextView;
import com.zenvatro.xiangxue.training.widget.PasswordEditText;

public class SignInActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SignInActivity target;

  private View btnSignInView;
  private View tvForgetPasswordView;
  private View btnSignUpView;
  private View ivSignByWxView;
  private View ivSignByQqView;
  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so the ids must be present somewhere in the
   * activity's inflated hierarchy.
   */
  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted text only names the field in that error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditTextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'etPassword'", PasswordEditText.class);
    View view;
    // btn_sign_in is both a field and a click target, so one lookup is cast for btnSignIn and also
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'onViewClicked'");
    target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", TextView.class);
    btnSignInView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'onViewClicked'");
    btnSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_by_wx, "method 'onViewClicked'");
    ivSignByWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_by_qq, "method 'onViewClicked'");
    ivSignByQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    SignInActivity target = this.target;
    // A second unbind on the same instance throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.btnSignIn = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture target.
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    btnSignUpView.setOnClickListener(null);
    btnSignUpView = null;
    ivSignByWxView.setOnClickListener(null);
    ivSignByWxView = null;
    ivSignByQqView.setOnClickListener(null);
    ivSignByQqView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
