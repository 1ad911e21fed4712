/*
 * Binds the catalog RecyclerView of a CourseDirFragment from an inflated view and clears that
 * field again on unbind. findRequiredViewAsType looks the view up by id and fails if it is absent
 * or has another type.
 */
package com.zenvatro.xiangxue.training.fragment.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class CourseDirFragment_ViewBinding implements Unbinder {
    private CourseDirFragment target;

    @UiThread
    public CourseDirFragment_ViewBinding(CourseDirFragment target, View source) {
        this.target = target;

        target.rvCourseCatalog = Utils.findRequiredViewAsType(source, R.id.rv_course_catalog, "field 'rvCourseCatalog'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDirFragment target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCourseCatalog = null;
    }
}
