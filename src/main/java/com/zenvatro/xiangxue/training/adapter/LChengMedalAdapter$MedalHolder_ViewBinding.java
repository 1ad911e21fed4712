/*
 * Fills a LChengMedalAdapter.MedalHolder's ivMedal from the row view by id, and clears it again in
 * unbind, which may run only once per instance.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class LChengMedalAdapter$MedalHolder_ViewBinding implements Unbinder {
  private LChengMedalAdapter.MedalHolder target;

  @UiThread
  public LChengMedalAdapter$MedalHolder_ViewBinding(LChengMedalAdapter.MedalHolder target,
      View source) {
    this.target = target;

    // Throws if iv_medal is missing from source or is not an ImageView.
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LChengMedalAdapter.MedalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the field, so a repeated unbind throws at the check above.
    this.target = null;

    target.ivMedal = null;
  }
}
