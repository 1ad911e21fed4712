/*
 * Binds GuideActivity's pager, dot row, sliding marker and continue text by id, and routes taps on
 * the continue text to onViewClicked. The marker is taken as a plain View with no cast, while the
 * others are checked against their declared types. unbind clears the four fields and the one
 * listener, then lets the base binding clear its own; a second call throws.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;

public class GuideActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GuideActivity target;

  private View view2131362568;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    super(target, source);

    this.target = target;

    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    target.llPoints = Utils.findRequiredViewAsType(source, R.id.ll_points, "field 'llPoints'", LinearLayout.class);
    target.vRedpoint = Utils.findRequiredView(source, R.id.v_redpoint, "field 'vRedpoint'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_experience, "field 'tvExperience' and method 'onViewClicked'");
    target.tvExperience = Utils.castView(view, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    view2131362568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no argument, so the tapped view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGuide = null;
    target.llPoints = null;
    target.vRedpoint = null;
    target.tvExperience = null;

    // Dropping the listener releases its reference to the activity.
    view2131362568.setOnClickListener(null);
    view2131362568 = null;

    super.unbind();
  }
}
