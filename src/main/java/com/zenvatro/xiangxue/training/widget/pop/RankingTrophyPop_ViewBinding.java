/*
 * Connects RankingTrophyPop to its inflated layout. The constructor looks up each view by id,
 * casts it into the pop's matching field and wires clicks on the close view to onViewClicked;
 * unbind clears all of these again. ButterKnife.bind in the pop finds and runs this class, so the
 * fields and ids here must match the annotations there.
 */
package com.zenvatro.xiangxue.training.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class RankingTrophyPop_ViewBinding implements Unbinder {
    private RankingTrophyPop target;

    private View ivCloseView;

    @UiThread
    public RankingTrophyPop_ViewBinding(final RankingTrophyPop target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // field name goes into the message.
        target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
        target.tvIsFinish = Utils.findRequiredViewAsType(source, R.id.tv_is_finish, "field 'tvIsFinish'", TextView.class);
        target.tv_list_direction = Utils.findRequiredViewAsType(source, R.id.tv_list_direction, "field 'tv_list_direction'", TextView.class);
        target.rvRankingTrophy = Utils.findRequiredViewAsType(source, R.id.rv_ranking_trophy, "field 'rvRankingTrophy'", RecyclerView.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        // The debouncing listener drops further clicks that arrive before the current click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RankingTrophyPop target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llNotice = null;
        target.tvIsFinish = null;
        target.tv_list_direction = null;
        target.rvRankingTrophy = null;
        target.rl_title = null;

        // The click listener is detached so the view no longer holds a reference to the pop.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
