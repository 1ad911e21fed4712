/*
 * Binds the eight views of a CacheTrainingAdapter.Lecturer row to their layout ids and clears them
 * on unbind. The views are cover image, name, direction text, item container, video count, caching
 * count, size and check mark.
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

public class CacheTrainingAdapter$Lecturer_ViewBinding implements Unbinder {
  private CacheTrainingAdapter.Lecturer target;

  @UiThread
  public CacheTrainingAdapter$Lecturer_ViewBinding(CacheTrainingAdapter.Lecturer target,
      View source) {
    this.target = target;

    // Every lookup is required. If the layout lacks any of these ids, or holds a different view
    // type there, binding stops at that field with an error naming it.
    target.ivTraining = Utils.findRequiredViewAsType(source, R.id.iv_training, "field 'ivTraining'", ImageView.class);
    target.tvTrainingName = Utils.findRequiredViewAsType(source, R.id.tv_training_name, "field 'tvTrainingName'", TextView.class);
    target.tv_train_direction = Utils.findRequiredViewAsType(source, R.id.tv_train_direction, "field 'tv_train_direction'", TextView.class);
    target.llItemTraining = Utils.findRequiredViewAsType(source, R.id.ll_item_training, "field 'llItemTraining'", LinearLayout.class);
    target.tv_video_count = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'tv_video_count'", TextView.class);
    target.tv_downloading = Utils.findRequiredViewAsType(source, R.id.tv_downloading, "field 'tv_downloading'", TextView.class);
    target.tv_video_size = Utils.findRequiredViewAsType(source, R.id.tv_video_size, "field 'tv_video_size'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheTrainingAdapter.Lecturer target = this.target;
    // Guards against a second unbind on a holder whose fields were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling mirrors the constructor one for one, so any view added there needs a matching
    // line here.
    target.ivTraining = null;
    target.tvTrainingName = null;
    target.tv_train_direction = null;
    target.llItemTraining = null;
    target.tv_video_count = null;
    target.tv_downloading = null;
    target.tv_video_size = null;
    target.iv_check = null;
  }
}
