/*
 * Connects SendZuoYeActivity's layout views to its annotated fields and routes taps on the commit
 * button to onViewClicked through a DebouncingOnClickListener. unbind undoes this by clearing the
 * fields and the click listener. A second call throws, because target is cleared on the first.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.TitleView;

public class SendZuoYeActivity_ViewBinding implements Unbinder {
  private SendZuoYeActivity target;

  /**
   * Holds the commit button so unbind can detach its click listener after the activity's fields
   * are cleared.
   */
  private View view2131361905;

  @UiThread
  public SendZuoYeActivity_ViewBinding(SendZuoYeActivity target) {
    // With no source view given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendZuoYeActivity_ViewBinding(final SendZuoYeActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    // The commit button is found once and serves both the btnCommit field and the click binding.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    view2131361905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendZuoYeActivity target = this.target;
    // target doubles as the bound flag: it is non-null only between construction and the first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.etContent = null;
    target.rvImg = null;
    target.btnCommit = null;

    view2131361905.setOnClickListener(null);
    view2131361905 = null;
  }
}
