/*
 * Looks up the ten views of TrainingTaskCommentActivity under a root view and assigns them to the
 * activity's fields, after the base class has bound its own views. No listeners are attached, so
 * unbind only nulls those fields before letting the base class release its bindings. unbind may be
 * called once; a second call throws.
 */
package com.zenvatro.xiangxue.training.activity.training;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class TrainingTaskCommentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TrainingTaskCommentActivity target;

  @UiThread
  public TrainingTaskCommentActivity_ViewBinding(TrainingTaskCommentActivity target) {
    // The decor view makes the whole window the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingTaskCommentActivity_ViewBinding(TrainingTaskCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view is
    // not of the given class.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", NetImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tvDirection'", TextView.class);
    target.rvShowImg = Utils.findRequiredViewAsType(source, R.id.rv_show_img, "field 'rvShowImg'", RecyclerView.class);
    target.tvNotComment = Utils.findRequiredViewAsType(source, R.id.tv_not_comment, "field 'tvNotComment'", TextView.class);
    target.tvTrainingTaskExperience = Utils.findRequiredViewAsType(source, R.id.tv_training_task_experience, "field 'tvTrainingTaskExperience'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llHasComment = Utils.findRequiredViewAsType(source, R.id.ll_has_comment, "field 'llHasComment'", LinearLayout.class);
    target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
  }

  @Override
  public void unbind() {
    TrainingTaskCommentActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvDirection = null;
    target.rvShowImg = null;
    target.tvNotComment = null;
    target.tvTrainingTaskExperience = null;
    target.tvComment = null;
    target.llHasComment = null;
    target.networkView = null;

    // The base bindings are released after this class's fields.
    super.unbind();
  }
}
