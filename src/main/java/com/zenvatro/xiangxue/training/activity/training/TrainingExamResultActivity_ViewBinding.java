/*
 * Binds the exam result screen's eight views from a layout root into the activity's fields and
 * wires the back icon to the activity's onViewClicked(). unbind() nulls those fields, detaches the
 * back listener and then clears the base binding, throwing if it is called a second time.
 */
package com.zenvatro.xiangxue.training.activity.training;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.zenvatro.xiangxue.training.widget.NetImageView;

public class TrainingExamResultActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TrainingExamResultActivity target;

    /**
     * Kept only so unbind() can remove the click listener; the activity has no field for the back
     * icon.
     */
    private View ivBackView;

    @UiThread
    public TrainingExamResultActivity_ViewBinding(TrainingExamResultActivity target) {
        // Uses the decor view as the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainingExamResultActivity_ViewBinding(final TrainingExamResultActivity target, View source) {
        // The base binding is set up before this class binds its own views.
        super(target, source);

        this.target = target;

        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", NetImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
        target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
        target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tvExamName'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvExamScore = Utils.findRequiredViewAsType(source, R.id.tv_exam_score, "field 'tvExamScore'", TextView.class);
        // The back icon is looked up only for its click handler, so a layout without iv_back fails
        // here at bind time.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument handler, because the activity's onViewClicked() takes no
                // view.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TrainingExamResultActivity target = this.target;
        if (target == null) {
            // Reached when unbind() runs twice, since the first call nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivUser = null;
        target.tvUserName = null;
        target.tvTime = null;
        target.tvExperience = null;
        target.tvRanking = null;
        target.tvExamName = null;
        target.tvCreateTime = null;
        target.tvExamScore = null;

        // Detaching the listener drops the anonymous class that captures the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        super.unbind();
    }
}
