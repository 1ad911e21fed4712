/*
 * Binds MainActivity's views from a root view. It sets the content frame, four tab icon and label
 * pairs and the new-teacher view, then gives each of the four tab containers a click listener that
 * forwards to onViewClicked. The parent binding runs first through super. unbind reverses this
 * work and calls the parent's unbind last. It may run only once, because a second call finds
 * target already null and throws.
 */
package com.zenvatro.xiangxue.training;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.base.NewBaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends NewBaseActivity_ViewBinding {
    @UiThread
    public MainActivity_ViewBinding(com.zenvatro.xiangxue.training.MainActivity target) {
        // Uses the window's decor view as the lookup root, so each id below must exist somewhere
        // in the activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(com.zenvatro.xiangxue.training.MainActivity target, View source) {
        super(target, source);
        // The binding keeps this reference so unbind can reach the activity later. When it is
        // null, the binding counts as cleared.
        this.target = target;
        View view;
        // Each findRequired call throws if the id is missing or has another type. The quoted text
        // names the field in that error message.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);

        target.ivTabHome = Utils.findRequiredViewAsType(source, R.id.iv_tab_home, "field 'ivTabHome'", ImageView.class);
        target.tvTabHome = Utils.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
        target.ivTabLecturer = Utils.findRequiredViewAsType(source, R.id.iv_tab_lecturer, "field 'ivTabLecturer'", ImageView.class);
        target.tvTabLecturer = Utils.findRequiredViewAsType(source, R.id.tv_tab_lecturer, "field 'tvTabLecturer'", TextView.class);
        target.ivTabLearning = Utils.findRequiredViewAsType(source, R.id.iv_tab_learning, "field 'ivTabLearning'", ImageView.class);
        target.tvTabLearning = Utils.findRequiredViewAsType(source, R.id.tv_tab_learning, "field 'tvTabLearning'", TextView.class);
        target.ivTabUser = Utils.findRequiredViewAsType(source, R.id.iv_tab_user, "field 'ivTabUser'", ImageView.class);
        target.tvTabUser = Utils.findRequiredViewAsType(source, R.id.tv_tab_user, "field 'tvTabUser'", TextView.class);

        target.view_new_teacher=Utils.findRequiredView(source,R.id.view_new_teacher,"field 'view_new_teacher'");

        // The tab containers are not stored on the activity. The binding keeps each one in its own
        // field so unbind can remove the listener. All four route to the same onViewClicked, which
        // receives the clicked view.
        view = Utils.findRequiredView(source, R.id.ll_tab_home, "method 'onViewClicked'");
        llTabHome = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a rapid double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab_lecturer, "method 'onViewClicked'");
        llTabLecturer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab_learning, "method 'onViewClicked'");
        llTabLearning = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab_user, "method 'onViewClicked'");
        llTabUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        com.zenvatro.xiangxue.training.MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated unbind fails at the check above instead of
        // touching the activity again.
        this.target = null;
        target.content = null;

        target.ivTabHome = null;
        target.tvTabHome = null;
        target.ivTabLecturer = null;
        target.tvTabLecturer = null;
        target.ivTabLearning = null;
        target.tvTabLearning = null;
        target.ivTabUser = null;
        target.tvTabUser = null;
        target.view_new_teacher=null;

        // Removing the listener drops the view's hold on the anonymous class, which references the
        // activity.
        this.llTabHome.setOnClickListener(null);
        this.llTabHome = null;
        this.llTabLecturer.setOnClickListener(null);
        this.llTabLecturer = null;
        this.llTabLearning.setOnClickListener(null);
        this.llTabLearning = null;
        this.llTabUser.setOnClickListener(null);
        this.llTabUser = null;
        super.unbind();
    }

    private com.zenvatro.xiangxue.training.MainActivity target;
    private View llTabHome;
    private View llTabLecturer;
    private View llTabLearning;
    private View llTabUser;
}
