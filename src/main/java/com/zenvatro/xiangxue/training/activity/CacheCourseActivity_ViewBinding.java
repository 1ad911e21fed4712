/*
 * Connects CacheCourseActivity's annotated fields to views in its layout and sends clicks on the
 * select-all and delete labels to onViewClicked through debouncing listeners. The one-argument
 * constructor searches the activity window's decor view, so the layout must already be set. unbind
 * clears the fields and listeners and can run only once; a second call throws.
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
import com.zenvatro.xiangxue.training.widget.TitleView;

public class CacheCourseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CacheCourseActivity target;

  /**
   * Kept so unbind can detach the click listeners after the activity's fields are cleared.
   */
  private View tvSelectAllView;
  private View tvDeleteView;

  @UiThread
  public CacheCourseActivity_ViewBinding(CacheCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CacheCourseActivity_ViewBinding(final CacheCourseActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type fails here, and the quoted text names the field in
    // that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.rv_download = Utils.findRequiredViewAsType(source, R.id.rv_download, "field 'rv_download'", RecyclerView.class);
    target.ll_action_view = Utils.findRequiredViewAsType(source, R.id.ll_action_view, "field 'll_action_view'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click handler, so the view is cast for the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CacheCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rv_download = null;
    target.ll_action_view = null;
    target.tvSelectAll = null;
    target.tvDelete = null;

    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;

    // The base binding is released after this class's own fields and listeners.
    super.unbind();
  }
}
