/*
 * Binds the training detail screen's views from a layout root into the activity's fields, and
 * sends taps on the buy button and the favorite area to the activity's onViewClicked(View). Each
 * lookup uses ButterKnife's required-view helpers, whose description strings name the field or
 * method that needed the view. unbind() undoes the work in reverse: it nulls every field, detaches
 * both click listeners, and then lets the base binding clear its own part.
 */
package com.zenvatro.xiangxue.training.activity.training;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.MTextView;
import com.zenvatro.xiangxue.training.widget.MWebView;

public class TrainingDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind(); null afterwards marks the bindings as cleared.
     */
    private TrainingDetailActivity target;

    /**
     * The clickable views are kept so unbind() can detach their listeners; the favorite area has
     * no field on the activity, so this is its only reference.
     */
    private View tvBuyView;
    private View llFavoriteView;

    @UiThread
    public TrainingDetailActivity_ViewBinding(TrainingDetailActivity target) {
        // The window's decor view is the root, so the activity's content view must already be set
        // when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainingDetailActivity_ViewBinding(final TrainingDetailActivity target, View source) {
        // The base binding runs first and binds whatever the base activity declares before this
        // class binds its own views.
        super(target, source);

        this.target = target;

        target.ivTraining = Utils.findRequiredViewAsType(source, R.id.iv_training, "field 'ivTraining'", ImageView.class);
        target.tvTrainingName = Utils.findRequiredViewAsType(source, R.id.tv_training_name, "field 'tvTrainingName'", TextView.class);
        target.tvTrainDirection = Utils.findRequiredViewAsType(source, R.id.tv_train_direction, "field 'tvTrainDirection'", TextView.class);
        target.tvTrainingStep = Utils.findRequiredViewAsType(source, R.id.tv_training_step, "field 'tvTrainingStep'", TextView.class);
        target.tvTrainCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_train_current_price, "field 'tvTrainCurrentPrice'", TextView.class);
        target.tvHasBuy = Utils.findRequiredViewAsType(source, R.id.tv_has_buy, "field 'tvHasBuy'", TextView.class);
        target.tvTrainOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_train_old_price, "field 'tvTrainOldPrice'", MTextView.class);
        // One lookup serves both the tv_buy field and its click handler, which is why the
        // description names both.
        View view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onViewClicked'");
        target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
        tvBuyView = view;
        // DebouncingOnClickListener collapses rapid repeated taps into a single doClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed through, so the activity can tell buy from favorite by
                // its id.
                target.onViewClicked(p0);
            }
        });
        target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MWebView.class);
        target.networkView = Utils.findRequiredViewAsType(source, R.id.network_view, "field 'networkView'", MNetworkView.class);
        // ll_favorite is bound only for its click and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.ll_favorite, "method 'onViewClicked'");
        llFavoriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TrainingDetailActivity target = this.target;
        if (target == null) {
            // A second unbind() call lands here because target was nulled by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so a call made while this method is running also
        // sees the bindings as gone.
        this.target = null;

        target.ivTraining = null;
        target.tvTrainingName = null;
        target.tvTrainDirection = null;
        target.tvTrainingStep = null;
        target.tvTrainCurrentPrice = null;
        target.tvHasBuy = null;
        target.tvTrainOldPrice = null;
        target.tv_buy = null;
        target.ivFavorite = null;
        target.webview = null;
        target.networkView = null;

        // Removing the listeners drops the anonymous classes, which still capture the activity
        // through the final constructor parameter.
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
        llFavoriteView.setOnClickListener(null);
        llFavoriteView = null;

        // The base binding is released last, mirroring the construction order.
        super.unbind();
    }
}
