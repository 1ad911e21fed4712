/*
 * Looks up AboustUsActivity's three text views by id under the given root and assigns them to its
 * fields. unbind nulls them and throws if run a second time.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;

public class AboustUsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboustUsActivity target;

  @UiThread
  public AboustUsActivity_ViewBinding(AboustUsActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboustUsActivity_ViewBinding(AboustUsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails when the id is missing or the view is not a TextView; the text names the field in that
    // failure.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'tvVersionInfo'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
  }

  @Override
  public void unbind() {
    AboustUsActivity target = this.target;
    // Repeated unbind fails here because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvVersionInfo = null;
    target.tvAbout = null;

    super.unbind();
  }
}
