/*
 * Binds NewMainActivity's views from a root view: the two GIF entries, the two light images and
 * the two animated panels. The business and market entries are each bound both as a field and as a
 * click source whose listener calls onViewClicked. Those two views are also kept in this binding
 * so unbind can detach their listeners. unbind nulls the activity's fields, removes both listeners
 * and then calls the parent's unbind. A second call throws because target is already null.
 */
package com.zenvatro.xiangxue.training;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public class NewMainActivity_ViewBinding extends BaseActivity_ViewBinding {
    @UiThread
    public NewMainActivity_ViewBinding(com.zenvatro.xiangxue.training.NewMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewMainActivity_ViewBinding(com.zenvatro.xiangxue.training.NewMainActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;
        // findRequiredView stores the view in the local, and castView then checks that it is a
        // GifImageView. One lookup serves both the field and the listener.
        target.business = Utils.castView(view = Utils.findRequiredView(source, R.id.business, "field 'business' and method 'onViewClicked'"), R.id.business, "field 'business'", GifImageView.class);
        // Kept here so unbind can still remove the listener after the activity's field has been
        // nulled.
        viewBusiness = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivLightLeft = Utils.findRequiredViewAsType(source, R.id.iv_light_left, "field 'ivLightLeft'", ImageView.class);
        target.market = Utils.castView(view = Utils.findRequiredView(source, R.id.market, "field 'market' and method 'onViewClicked'"), R.id.market, "field 'market'", GifImageView.class);
        viewMarket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivLightRight = Utils.findRequiredViewAsType(source, R.id.iv_light_right, "field 'ivLightRight'", ImageView.class);
        target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_new_right, "field 'rl_right'", RelativeLayout.class);
        target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_new_left, "field 'rl_left'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        com.zenvatro.xiangxue.training.NewMainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated unbind fails at the check above.
        this.target = null;
        target.business = null;
        target.ivLightLeft = null;
        target.market = null;
        target.ivLightRight = null;
        target.rl_right = null;
        target.rl_left = null;

        this.viewBusiness.setOnClickListener(null);
        this.viewBusiness = null;
        this.viewMarket.setOnClickListener(null);
        this.viewMarket = null;
        super.unbind();
    }

    private com.zenvatro.xiangxue.training.NewMainActivity target;
    private View viewBusiness;
    private View viewMarket;
}
