/*
 * Binds LecturerDetailActivity's views. The constructor first lets BaseActivity_ViewBinding bind
 * the base fields, then looks up each view in the source tree by id, stores it in the matching
 * package-private field, and wires the favorite icon to onViewClicked. unbind reverses this by
 * clearing every field and the click listener, and it may be called only once.
 */
package com.zenvatro.xiangxue.training.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.zenvatro.xiangxue.training.coordinator.StickHeadScrollView;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.MRecycle;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class LecturerDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; it is null after unbind.
   */
  private LecturerDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View ivFavoriteView;

  @UiThread
  public LecturerDetailActivity_ViewBinding(LecturerDetailActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LecturerDetailActivity_ViewBinding(final LecturerDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup uses ButterKnife's required variant, which throws with the quoted field name if
    // the id is missing or the view has another type.
    target.ivHeadLecturer = Utils.findRequiredViewAsType(source, R.id.iv_head_lecturer, "field 'ivHeadLecturer'", NetImageView.class);
    target.tvLecturerName = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_name, "field 'tvLecturerName'", TextView.class);
    target.tvLecturerDuty = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_duty, "field 'tvLecturerDuty'", TextView.class);
    target.tvLecturerCompany = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_company, "field 'tvLecturerCompany'", TextView.class);
    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tvDirection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'ivFavorite' and method 'onViewClicked'");
    target.ivFavorite = Utils.castView(view, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    ivFavoriteView = view;
    // ButterKnife's debouncing listener filters repeated rapid clicks before forwarding them to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFlag = Utils.findRequiredViewAsType(source, R.id.rv_flag, "field 'rvFlag'", MRecycle.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
    target.stick_sv = Utils.findRequiredViewAsType(source, R.id.stick_sv, "field 'stick_sv'", StickHeadScrollView.class);
  }

  @Override
  public void unbind() {
    LecturerDetailActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadLecturer = null;
    target.tvLecturerName = null;
    target.tvLecturerDuty = null;
    target.tvLecturerCompany = null;
    target.tvDirection = null;
    target.ivFavorite = null;
    target.rvFlag = null;
    target.tabLayout = null;
    target.viewpage = null;
    target.networkView = null;
    target.stick_sv = null;

    ivFavoriteView.setOnClickListener(null);
    ivFavoriteView = null;

    // The base class clears its own bindings after this class has finished its cleanup.
    super.unbind();
  }
}
