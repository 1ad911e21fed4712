/*
 * Finds the six views of a course catalog section row by id in the given root view and stores them
 * in the Curriculum holder's fields; unbind sets them all back to null. A missing view, or one of
 * the wrong class, makes findRequiredViewAsType throw an exception that names the field, so the
 * row layout must contain every id used here.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class CourseCatalogChildAdapter$Curriculum_ViewBinding implements Unbinder {
    private CourseCatalogChildAdapter.Curriculum target;

    @UiThread
    public CourseCatalogChildAdapter$Curriculum_ViewBinding(CourseCatalogChildAdapter.Curriculum target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCanFree = Utils.findRequiredViewAsType(source, R.id.tv_can_free, "field 'tvCanFree'", TextView.class);
        target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
        target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
        target.llItemCourseCatalogChild = Utils.findRequiredViewAsType(source, R.id.ll_item_course_catalog_child, "field 'llItemCourseCatalogChild'", LinearLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseCatalogChildAdapter.Curriculum target = this.target;
        // The holder reference is cleared before the fields, so a second unbind fails here instead
        // of running again; a binding cannot be reused after unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCanFree = null;
        target.ivLock = null;
        target.tvLength = null;
        target.llItemCourseCatalogChild = null;
        target.progress = null;
    }
}
