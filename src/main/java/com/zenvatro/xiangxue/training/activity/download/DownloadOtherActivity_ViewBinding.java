/*
 * Binds DownloadOtherActivity's download list, clarity label and clarity row to views found under
 * source, and sends taps on the clarity row and the download-all view to the activity's single
 * onViewClicked. The constructor lets the base class bind its own views first, then looks up each
 * required view here. unbind undoes this in reverse: it clears the activity's fields and this
 * binding's listeners, then hands over to the base class.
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

public class DownloadOtherActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DownloadOtherActivity target;

  private View llClarityView;
  private View tvDownloadAllView;

  @UiThread
  public DownloadOtherActivity_ViewBinding(DownloadOtherActivity target) {
    // With no root view given, lookups search the whole window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadOtherActivity_ViewBinding(final DownloadOtherActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rv_download = Utils.findRequiredViewAsType(source, R.id.rv_download, "field 'rv_download'", RecyclerView.class);
    target.tvClarity = Utils.findRequiredViewAsType(source, R.id.tv_clarity, "field 'tvClarity'", TextView.class);
    // This one view fills the ll_clarity field and also gets a click listener, so it is looked up
    // once and kept in llClarityView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_clarity, "field 'll_clarity' and method 'onViewClicked'");
    target.ll_clarity = Utils.castView(view, R.id.ll_clarity, "field 'll_clarity'", LinearLayout.class);
    llClarityView = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops repeat taps that arrive
    // before the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_all, "method 'onViewClicked'");
    tvDownloadAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownloadOtherActivity target = this.target;
    // A second unbind throws instead of passing silently. Setting target to null first is what
    // marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_download = null;
    target.tvClarity = null;
    target.ll_clarity = null;

    llClarityView.setOnClickListener(null);
    llClarityView = null;
    tvDownloadAllView.setOnClickListener(null);
    tvDownloadAllView = null;

    super.unbind();
  }
}
