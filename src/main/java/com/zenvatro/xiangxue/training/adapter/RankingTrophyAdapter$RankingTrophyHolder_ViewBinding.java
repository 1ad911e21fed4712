/*
 * Connects a RankingTrophyHolder to the views of one ranking row using ButterKnife. The
 * constructor looks up each of the seven views by id in the inflated row and assigns it to the
 * holder's matching field, and unbind later drops those references. Binding happens once per
 * holder, and unbind may run only once.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.CustomRoundAngleImageView;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class RankingTrophyAdapter$RankingTrophyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null so that a second unbind call can be detected.
   */
  private RankingTrophyAdapter.RankingTrophyHolder target;

  @UiThread
  public RankingTrophyAdapter$RankingTrophyHolder_ViewBinding(
      RankingTrophyAdapter.RankingTrophyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // row layout or the view is of another class, so the layout and the holder must agree.
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CustomRoundAngleImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.ivPrize = Utils.findRequiredViewAsType(source, R.id.iv_prize, "field 'ivPrize'", NetImageView.class);
    target.tvPrize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tvPrize'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingTrophyAdapter.RankingTrophyHolder target = this.target;
    // Because target is cleared before the fields are, a repeat call to unbind hits this null
    // check and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRank = null;
    target.tvRanking = null;
    target.ivUser = null;
    target.tvUser = null;
    target.ivPrize = null;
    target.tvPrize = null;
    target.tvExperience = null;
  }
}
