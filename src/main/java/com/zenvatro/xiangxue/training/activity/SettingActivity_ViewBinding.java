/*
 * Connects SettingActivity's fields and row clicks to views in its layout. The constructor looks
 * up five TextView fields plus the logout view, which is both a field and a click target. It
 * attaches a debounced listener to the logout view and to six row containers, each forwarding to
 * onViewClicked, which branches on the view id. Each clicked view is kept in its own field so
 * unbind can detach its listener; unbind also nulls the activity's fields and can run only once.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;

  private View view2131362606;

  private View view2131362161;

  private View view2131362331;

  private View view2131362163;

  private View view2131362245;

  private View view2131362157;

  private View view2131362156;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so setContentView has to have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // findRequiredView fails with the quoted description when an id is missing from source, so
    // every id listed here has to exist in the layout.
    super(target, source);

    this.target = target;

    View view;
    target.tvClarity = Utils.findRequiredViewAsType(source, R.id.tv_clarity, "field 'tvClarity'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvBoundWx = Utils.findRequiredViewAsType(source, R.id.tv_bound_wx, "field 'tvBoundWx'", TextView.class);
    target.tvBoundQq = Utils.findRequiredViewAsType(source, R.id.tv_bound_qq, "field 'tvBoundQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tv_login_out' and method 'onViewClicked'");
    // The single lookup above serves both the tv_login_out field and its listener.
    target.tv_login_out = Utils.castView(view, R.id.tv_login_out, "field 'tv_login_out'", TextView.class);
    view2131362606 = view;
    // A debounced listener drops a click that arrives right after another one, so a double tap
    // does not open two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six row containers that follow are click targets only, with no activity field.
    view = Utils.findRequiredView(source, R.id.ll_change_clarity, "method 'onViewClicked'");
    view2131362161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onViewClicked'");
    view2131362331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onViewClicked'");
    view2131362163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_password, "method 'onViewClicked'");
    view2131362245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bound_wx, "method 'onViewClicked'");
    view2131362157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bound_qq, "method 'onViewClicked'");
    view2131362156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Throws on a second call, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClarity = null;
    target.tvCache = null;
    target.tvPhone = null;
    target.tvBoundWx = null;
    target.tvBoundQq = null;
    target.tv_login_out = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views stop
    // referencing it after unbind.
    view2131362606.setOnClickListener(null);
    view2131362606 = null;
    view2131362161.setOnClickListener(null);
    view2131362161 = null;
    view2131362331.setOnClickListener(null);
    view2131362331 = null;
    view2131362163.setOnClickListener(null);
    view2131362163 = null;
    view2131362245.setOnClickListener(null);
    view2131362245 = null;
    view2131362157.setOnClickListener(null);
    view2131362157 = null;
    view2131362156.setOnClickListener(null);
    view2131362156 = null;

    super.unbind();
  }
}
