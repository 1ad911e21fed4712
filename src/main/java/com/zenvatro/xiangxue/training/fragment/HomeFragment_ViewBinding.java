/*
 * Connects HomeFragment's annotated fields to views found in the layout and sends clicks on
 * ll_top_search and iv_main_back to onViewClicked through debouncing listeners. The constructor
 * does all lookups at once; unbind may run once, after which the fragment's view fields are null
 * and both click listeners are removed.
 */
package com.zenvatro.xiangxue.training.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.widget.HomeBottomReWatchView;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Keeps the iv_main_back view only so unbind can remove its click listener; the fragment has
     * no field for it.
     */
    private View view2131362087;

    /**
     * Keeps the ll_top_search view so unbind can remove its click listener as well.
     */
    private View view2131362240;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once if the layout lacks the id or the view has another
        // type, rather than leaving a null field.
        target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_top_search, "field 'llTopSearch' and method 'onViewClicked'");
        target.llTopSearch = Utils.castView(view, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
        view2131362240 = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after one already handled,
        // so a quick double tap opens search once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
        target.tv_try_again = Utils.findRequiredViewAsType(source, R.id.tv_try_again, "field 'tv_try_again'", TextView.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.course_view = Utils.findRequiredViewAsType(source, R.id.course_view, "field 'course_view'", HomeBottomReWatchView.class);
        // iv_main_back is looked up only for its click handler.
        view = Utils.findRequiredView(source, R.id.iv_main_back, "method 'onViewClicked'");
        view2131362087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHome = null;
        target.llTopSearch = null;
        target.refreshLayout = null;
        target.networkView = null;
        target.tv_try_again = null;
        target.tv_search = null;
        target.course_view = null;

        // Listeners are removed so these views no longer hold the fragment.
        view2131362240.setOnClickListener(null);
        view2131362240 = null;
        view2131362087.setOnClickListener(null);
        view2131362087 = null;

    }
}
