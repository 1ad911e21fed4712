/*
 * Assigns LecturerShowFragment's four annotated view fields from the layout in the constructor and
 * clears them all in unbind; no click handlers are attached.
 */
package com.zenvatro.xiangxue.training.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LecturerShowFragment_ViewBinding implements Unbinder {
    private LecturerShowFragment target;

    @UiThread
    public LecturerShowFragment_ViewBinding(LecturerShowFragment target, View source) {
        this.target = target;

        // Every lookup is required, so a layout missing any of these ids or holding a view of
        // another type fails here.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.rvLecturer = Utils.findRequiredViewAsType(source, R.id.rv_lecturer, "field 'rvLecturer'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LecturerShowFragment target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.rvLecturer = null;
        target.refreshLayout = null;
        target.networkView = null;

    }
}
