/*
 * Butter Knife binding that finds the player view in BaseVideoActivity by id and clears it on
 * unbind. The single-argument constructor binds against the window's decor view, and unbind throws
 * if it is called a second time.
 */
package com.zenvatro.xiangxue.training.video;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;

public class BaseVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseVideoActivity target;

  @UiThread
  public BaseVideoActivity_ViewBinding(BaseVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseVideoActivity_ViewBinding(BaseVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the view is missing or has a different type, so a layout
    // without video_view fails at bind time.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
  }

  @Override
  public void unbind() {
    BaseVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a repeated unbind is caught by the check above.
    this.target = null;

    target.mAliyunVodPlayerView = null;

    super.unbind();
  }
}
