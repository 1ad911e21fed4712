/*
 * Butter Knife binding for ExperienceRuleActivity that assigns the two rule lists and the
 * custom-rules heading to the activity's fields. It attaches no click handlers. unbind clears the
 * fields and the stored target, and throws if called a second time.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;

public class ExperienceRuleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExperienceRuleActivity target;

  @UiThread
  public ExperienceRuleActivity_ViewBinding(ExperienceRuleActivity target) {
    // Uses the window's decor view as the root searched for the three views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceRuleActivity_ViewBinding(ExperienceRuleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvRuleSys = Utils.findRequiredViewAsType(source, R.id.rv_rule_sys, "field 'rvRuleSys'", RecyclerView.class);
    target.rvRuleUser = Utils.findRequiredViewAsType(source, R.id.rv_rule_user, "field 'rvRuleUser'", RecyclerView.class);
    target.tv_rule_user = Utils.findRequiredViewAsType(source, R.id.tv_rule_user, "field 'tv_rule_user'", TextView.class);
  }

  @Override
  public void unbind() {
    ExperienceRuleActivity target = this.target;
    // The null target marks bindings that were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRuleSys = null;
    target.rvRuleUser = null;
    target.tv_rule_user = null;

    super.unbind();
  }
}
