/*
 * Connects BuyCourseAddCountDialog's annotated fields and its onViewClicked handler to views under
 * a given root, and undoes this in unbind. Each required view is found by id and cast to its field
 * type. The four clickable views get listeners that forward to onViewClicked, and they are held
 * here so unbind can detach those listeners. unbind may run only once; a second call throws.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class BuyCourseAddCountDialog_ViewBinding implements Unbinder {
    private BuyCourseAddCountDialog target;

    private View ivCloseView;
    private View ivAddView;
    private View ivMinusView;
    private View tvCommitView;

    @UiThread
    public BuyCourseAddCountDialog_ViewBinding(BuyCourseAddCountDialog target) {
        // Uses the dialog window's decor view as the search root, so the layout must already be
        // set as the content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyCourseAddCountDialog_ViewBinding(final BuyCourseAddCountDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // DebouncingOnClickListener ignores a click that comes right after another until its
        // re-enable runnable runs on the main thread, so a quick double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onViewClicked'");
        target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
        ivMinusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        // The commit button has no field in the dialog; only its listener is set, and the view is
        // kept here for unbind.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        tvCommitView = view;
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
        BuyCourseAddCountDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind hit the exception above.
        this.target = null;

        target.ivClose = null;
        target.tvOrderName = null;
        target.tvPrice = null;
        target.ivAdd = null;
        target.etCount = null;
        target.ivMinus = null;
        target.tvTotal = null;
        target.rl_parent = null;

        // Detaching the listeners stops these views from holding the target dialog, which every
        // listener captures, after unbind.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        ivMinusView.setOnClickListener(null);
        ivMinusView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
