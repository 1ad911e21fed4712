/*
 * Fills six DownloadActivity fields from views under the given root, the title view included.
 * Clicks on select-all, delete and the other-download row go to onViewClicked through debounced
 * listeners. The three clickable views are also kept here, so unbind can remove their listeners
 * after nulling the target's fields; unbind throws if run twice.
 */
package com.zenvatro.xiangxue.training.activity.download;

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

public class DownloadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DownloadActivity target;

  private View tvSelectAllView;
  private View tvDeleteView;
  private View llDownloadOtherView;

  @UiThread
  public DownloadActivity_ViewBinding(DownloadActivity target) {
    // The root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails when the id is missing or the view has another type; the text names the
    // field in that failure.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.rv_download = Utils.findRequiredViewAsType(source, R.id.rv_download, "field 'rv_download'", RecyclerView.class);
    target.ll_action_view = Utils.findRequiredViewAsType(source, R.id.ll_action_view, "field 'll_action_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    // The debounced listener ignores a repeat click that comes right after another, so
    // onViewClicked doesn't run twice for one double tap.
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
    view = Utils.findRequiredView(source, R.id.ll_download_other, "field 'll_download_other' and method 'onViewClicked'");
    target.ll_download_other = Utils.castView(view, R.id.ll_download_other, "field 'll_download_other'", LinearLayout.class);
    llDownloadOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownloadActivity target = this.target;
    // Target is nulled right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rv_download = null;
    target.ll_action_view = null;
    target.tvSelectAll = null;
    target.tvDelete = null;
    target.ll_download_other = null;

    // Listeners are removed from the views kept here, since the target's fields are already null.
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    llDownloadOtherView.setOnClickListener(null);
    llDownloadOtherView = null;

    super.unbind();
  }
}
