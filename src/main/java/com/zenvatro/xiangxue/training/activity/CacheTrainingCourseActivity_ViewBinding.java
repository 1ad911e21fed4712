/*
 * ButterKnife view binding for CacheTrainingCourseActivity: the constructor finds the list, the
 * two action texts and the action bar in the given root and assigns them to the activity's fields,
 * and unbind clears them. Clicks on the two texts are routed to onViewClicked.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;

public class CacheTrainingCourseActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a second unbind.
   */
  private CacheTrainingCourseActivity target;

  /**
   * Kept so unbind can detach their click listeners.
   */
  private View tvSelectAllView;
  private View tvDeleteView;

  @UiThread
  public CacheTrainingCourseActivity_ViewBinding(CacheTrainingCourseActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CacheTrainingCourseActivity_ViewBinding(final CacheTrainingCourseActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rcCache = Utils.findRequiredViewAsType(source, R.id.rv_cache, "field 'rcCache'", RecyclerView.class);
    // findRequiredView throws if the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, limiting
    // repeated select-all or delete calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llActionView = Utils.findRequiredViewAsType(source, R.id.ll_action_view, "field 'llActionView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CacheTrainingCourseActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCache = null;
    target.tvSelectAll = null;
    target.tvDelete = null;
    target.llActionView = null;

    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;

    // The base class clears its own bindings after this class's fields and listeners are released.
    super.unbind();
  }
}
