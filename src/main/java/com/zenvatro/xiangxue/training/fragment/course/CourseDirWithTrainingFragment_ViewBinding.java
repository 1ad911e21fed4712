/*
 * Binds the catalog RecyclerView of a CourseDirWithTrainingFragment from its inflated view and
 * nulls that field on unbind. findRequiredViewAsType resolves the view by id and fails when it is
 * missing or of a different type.
 */
package com.zenvatro.xiangxue.training.fragment.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class CourseDirWithTrainingFragment_ViewBinding implements Unbinder {
    private CourseDirWithTrainingFragment target;

    @UiThread
    public CourseDirWithTrainingFragment_ViewBinding(CourseDirWithTrainingFragment target, View source) {
        this.target = target;

        target.rvCourseCatalog = Utils.findRequiredViewAsType(source, R.id.rv_course_catalog, "field 'rvCourseCatalog'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDirWithTrainingFragment target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCourseCatalog = null;
    }
}
