/*
 * Binds the course-detail activity's view fields to views in an inflated layout and releases them
 * again, layered on top of the base video-activity binding. The constructor looks up each required
 * view by id through Butter Knife's Utils and assigns it straight into the activity's fields.
 * unbind() nulls the same fields and then hands over to the base binding. A binding can be cleared
 * only once.
 */
package com.zenvatro.xiangxue.training.activity.course;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.video.BaseVideoActivity_ViewBinding;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.TitleView;

public class TrainingCourseDetailActivity_ViewBinding extends BaseVideoActivity_ViewBinding {
    /**
     * Held only until unbind(); null afterwards marks the binding as cleared.
     */
    private TrainingCourseDetailActivity target;

    @UiThread
    public TrainingCourseDetailActivity_ViewBinding(TrainingCourseDetailActivity target) {
        // With no explicit root, views are searched from the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainingCourseDetailActivity_ViewBinding(TrainingCourseDetailActivity target, View source) {
        // The base binding runs first, so its fields are bound before the ones below.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // field name goes into that error message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
        target.ll_full = Utils.findRequiredViewAsType(source, R.id.ll_full, "field 'll_full'", RelativeLayout.class);
        target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", RelativeLayout.class);
        target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
    }

    @Override
    public void unbind() {
        TrainingCourseDetailActivity target = this.target;
        // A second call fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.tabLayout = null;
        target.viewpage = null;
        target.progress = null;
        target.mAliyunVodPlayerView = null;
        target.ll_full = null;
        target.ll_video = null;
        target.networkView = null;

        super.unbind();
    }
}
