/*
 * Connects GetCodeActivity's seven bound fields to views found by id under the source root. Taps
 * on the not-received link, the get-code button and the commit button all go to onViewClicked with
 * the tapped view, so the activity can switch on its id. Each clickable view is kept in its own
 * field so unbind can detach its listener. unbind nulls the fields, clears the three listeners and
 * then defers to the base binding; a second call throws.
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
import com.zenvatro.xiangxue.training.widget.TitleView;

public class GetCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GetCodeActivity target;

  private View view2131362630;

  private View view2131361909;

  private View view2131361905;

  @UiThread
  public GetCodeActivity_ViewBinding(GetCodeActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCodeActivity_ViewBinding(final GetCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    View view;
    // findRequiredView throws with the quoted description if the id is absent, so a layout missing
    // any of these views fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_not_received, "field 'tvNotReceived' and method 'onViewClicked'");
    target.tvNotReceived = Utils.castView(view, R.id.tv_not_received, "field 'tvNotReceived'", TextView.class);
    view2131362630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which onViewClicked uses to tell the three sources apart.
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditTextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
    view2131361909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    view2131361905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSendHint = Utils.findRequiredViewAsType(source, R.id.tv_send_hint, "field 'tvSendHint'", TextView.class);
  }

  @Override
  public void unbind() {
    GetCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvNotReceived = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnGetCode = null;
    target.btnCommit = null;
    target.tvSendHint = null;

    // Each anonymous listener holds the final target, so clearing them releases the activity from
    // these views.
    view2131362630.setOnClickListener(null);
    view2131362630 = null;
    view2131361909.setOnClickListener(null);
    view2131361909 = null;
    view2131361905.setOnClickListener(null);
    view2131361905 = null;

    super.unbind();
  }
}
