/*
 * Fills the optional titleView of NewBaseActivity from a view tree and clears it on unbind,
 * refusing a second unbind.
 */
package com.zenvatro.xiangxue.training.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.TitleView;

public class NewBaseActivity_ViewBinding implements Unbinder {
  private NewBaseActivity target;

  @UiThread
  public NewBaseActivity_ViewBinding(NewBaseActivity target) {
    // Without an explicit source, the lookup uses the window's decor view, which covers whatever
    // content view has been set so far.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBaseActivity_ViewBinding(NewBaseActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findOptionalViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
