/*
 * Attaches the five view fields of a RankingAdapter.CategoryHolder row, two images and three
 * texts, to views looked up by id under the row's root. unbind detaches them again. After unbind
 * the holder reference is null, and any further call throws IllegalStateException.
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

public class RankingAdapter$CategoryHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Its null value is what the guard in unbind
   * checks.
   */
  private RankingAdapter.CategoryHolder target;

  @UiThread
  public RankingAdapter$CategoryHolder_ViewBinding(RankingAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view's class differs from the one given.
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingAdapter.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRank = null;
    target.tvRanking = null;
    target.ivUser = null;
    target.tvUser = null;
    target.tvExperience = null;
  }
}
