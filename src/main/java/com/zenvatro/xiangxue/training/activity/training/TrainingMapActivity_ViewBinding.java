/*
 * Binds the views of the TrainingMapActivity layout onto the activity's fields and attaches a
 * click listener to five views, all forwarding to the activity's single onViewClicked handler. The
 * constructor looks up each view under a root view. It stores four of them in activity fields and
 * keeps private references to the five clicked views. unbind later uses those references to detach
 * the listeners and null everything. unbind may run only once, because a second call throws.
 */
package com.zenvatro.xiangxue.training.activity.training;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.MapView;

public class TrainingMapActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind, and a null value is how unbind detects that the bindings were already
   * released.
   */
  private TrainingMapActivity target;

  /**
   * Each of these View fields holds one clicked view only so that unbind can remove its listener
   * later.
   */
  private View view2131296769;

  private View view2131296629;

  private View view2131296663;

  private View view2131296648;

  private View view2131296665;

  @UiThread
  public TrainingMapActivity_ViewBinding(TrainingMapActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingMapActivity_ViewBinding(final TrainingMapActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    View view;
    // The back view both fills a field and gets a listener, so it is found once and then cast
    // separately; the quoted text names both uses in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296769 = view;
    // Every listener here calls the same onViewClicked, so the activity must tell the five views
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_training_music, "field 'iv_training_music' and method 'onViewClicked'");
    target.iv_training_music = Utils.castView(view, R.id.iv_training_music, "field 'iv_training_music'", ImageView.class);
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
    // The task, ranking and hint views have no activity field, so the reference kept here is the
    // only one.
    view = Utils.findRequiredView(source, R.id.iv_training_task, "method 'onViewClicked'");
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_training_ranking, "method 'onViewClicked'");
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hint, "method 'onViewClicked'");
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainingMapActivity target = this.target;
    // A second unbind fails fast instead of dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.ivBack = null;
    target.iv_training_music = null;
    target.networkView = null;

    // The anonymous listeners capture target, so removing them drops the views' reference back to
    // the activity.
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;

    super.unbind();
  }
}
