/*
 * Fills MyDonateActivity's tabLayout and viewpage fields by looking up required views by id under
 * the given root, throwing if either is missing or of another type. unbind clears both fields
 * again. The one-argument constructor roots the lookup at the window's decor view. unbind clears
 * the stored target first, so a second call throws instead of clearing twice.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;

public class MyDonateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyDonateActivity target;

  @UiThread
  public MyDonateActivity_ViewBinding(MyDonateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDonateActivity_ViewBinding(MyDonateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyDonateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpage = null;

    super.unbind();
  }
}
