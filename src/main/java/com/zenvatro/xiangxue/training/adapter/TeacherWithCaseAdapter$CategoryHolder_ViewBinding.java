/*
 * Looks up the four views of one lecturer row inside the row's root view and assigns them to a
 * CategoryHolder's fields, then clears those fields again in unbind. The constructor fills every
 * field at once. unbind may run only once, because a second call finds the target already cleared
 * and throws.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class TeacherWithCaseAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private TeacherWithCaseAdapter.CategoryHolder target;

  @UiThread
  public TeacherWithCaseAdapter$CategoryHolder_ViewBinding(TeacherWithCaseAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, quoting the field name in its message, so the row layout must carry all four ids.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", NetImageView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherWithCaseAdapter.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes the check above reject any later unbind call.
    this.target = null;

    target.ivHeader = null;
    target.tvTeacher = null;
    target.tvOrganization = null;
    target.ll_item = null;
  }
}
