/*
 * Wires the seven views of a CacheAdapter.CategoryHolder row to their ids in the inflated layout:
 * cover, title, video count, item container, check mark, size and in-progress count. It releases
 * them on unbind.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class CacheAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private CacheAdapter.CategoryHolder target;

  @UiThread
  public CacheAdapter$CategoryHolder_ViewBinding(CacheAdapter.CategoryHolder target, View source) {
    this.target = target;

    // The cover is looked up as the app's NetImageView, so the layout must declare that type at
    // iv_course or the lookup fails.
    target.iv_course = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'iv_course'", NetImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVideoCaching = Utils.findRequiredViewAsType(source, R.id.tv_video_caching, "field 'tvVideoCaching'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.tv_download_size = Utils.findRequiredViewAsType(source, R.id.tv_download_size, "field 'tv_download_size'", TextView.class);
    target.tv_downloading_count = Utils.findRequiredViewAsType(source, R.id.tv_downloading_count, "field 'tv_downloading_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheAdapter.CategoryHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the holder no longer keeps the row's views reachable
    // after unbinding.
    target.iv_course = null;
    target.tvTitle = null;
    target.tvVideoCaching = null;
    target.llItem = null;
    target.iv_check = null;
    target.tv_download_size = null;
    target.tv_downloading_count = null;
  }
}
