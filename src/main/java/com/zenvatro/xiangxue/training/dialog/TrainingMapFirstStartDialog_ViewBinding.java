/*
 * Binds the start dialog's name text, content text and start image from its layout into the
 * dialog's fields, and later clears them. The one-argument constructor looks the views up in the
 * dialog window's decor view. Unbind can run once only.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class TrainingMapFirstStartDialog_ViewBinding implements Unbinder {
  private TrainingMapFirstStartDialog target;

  @UiThread
  public TrainingMapFirstStartDialog_ViewBinding(TrainingMapFirstStartDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingMapFirstStartDialog_ViewBinding(TrainingMapFirstStartDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or of another view class, and
    // the quoted field name appears in its error message.
    target.tvMapName = Utils.findRequiredViewAsType(source, R.id.tv_map_name, "field 'tvMapName'", TextView.class);
    target.tvMapContent = Utils.findRequiredViewAsType(source, R.id.tv_map_content, "field 'tvMapContent'", TextView.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingMapFirstStartDialog target = this.target;
    // Clearing target before nulling the fields makes a second unbind reach this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMapName = null;
    target.tvMapContent = null;
    target.ivStart = null;
  }
}
