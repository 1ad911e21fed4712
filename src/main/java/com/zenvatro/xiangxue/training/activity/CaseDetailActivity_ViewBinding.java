/*
 * ButterKnife binding for CaseDetailActivity: assigns the five bound views from the given root and
 * clears them on unbind; no click handlers are attached.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.zenvatro.xiangxue.training.widget.MWebView;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class CaseDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CaseDetailActivity target;

  @UiThread
  public CaseDetailActivity_ViewBinding(CaseDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseDetailActivity_ViewBinding(CaseDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the view is missing or has another type, naming the field in the
    // message.
    target.ivCase = Utils.findRequiredViewAsType(source, R.id.iv_case, "field 'ivCase'", NetImageView.class);
    target.tvCase = Utils.findRequiredViewAsType(source, R.id.tv_case, "field 'tvCase'", TextView.class);
    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tvDirection'", TextView.class);
    target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
    target.mweb = Utils.findRequiredViewAsType(source, R.id.mweb, "field 'mweb'", MWebView.class);
  }

  @Override
  public void unbind() {
    CaseDetailActivity target = this.target;
    // A second unbind throws because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCase = null;
    target.tvCase = null;
    target.tvDirection = null;
    target.rvTeacher = null;
    target.mweb = null;

    super.unbind();
  }
}
