/*
 * Fills MyMedalActivity's star and training counts, avatar, name, medal list and network view by
 * id from the given root, throwing if any is missing or of another type. The back icon has no
 * field. It is found only to attach a listener that calls the no-argument onViewClicked, and is
 * kept in view2131362045 so unbind can detach it. unbind nulls the activity's fields and that
 * reference, and throws on a second call since the target is already cleared.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

public class MyMedalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyMedalActivity target;

  private View view2131362045;

  @UiThread
  public MyMedalActivity_ViewBinding(MyMedalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMedalActivity_ViewBinding(final MyMedalActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvTraining = Utils.findRequiredViewAsType(source, R.id.tv_training, "field 'tvTraining'", TextView.class);
    target.rvMedal = Utils.findRequiredViewAsType(source, R.id.rv_medal, "field 'rvMedal'", RecyclerView.class);
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
    // This lookup still requires the view to exist, so a layout without iv_back fails here instead
    // of leaving the back icon without a handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131362045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyMedalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStar = null;
    target.ivUser = null;
    target.tvUser = null;
    target.tvTraining = null;
    target.rvMedal = null;
    target.networkView = null;

    // Detaching the listener drops the view's path back to the activity through the anonymous
    // listener.
    view2131362045.setOnClickListener(null);
    view2131362045 = null;

    super.unbind();
  }
}
