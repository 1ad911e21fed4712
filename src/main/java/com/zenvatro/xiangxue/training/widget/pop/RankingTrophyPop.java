/*
 * Shows a full-screen popup over the given activity that lists ranking prizes for one id fetched
 * from the server. The constructor inflates the layout, binds the views and sets up the list.
 * show(id) then starts the request and displays the window at once, so the list and texts fill in
 * later, when the response arrives on the main thread. An optional RequestDataListener hears start
 * before the request, and complete after the request finishes or fails, so a caller can drive its
 * own progress display.
 */
package com.zenvatro.xiangxue.training.widget.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.RankingTrophyPrizeEntity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.RankingTrophyAdapter;
import com.zenvatro.xiangxue.training.utils.DisplayUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 排名奖杯
 */
public class RankingTrophyPop extends PopupWindow {

    /**
     * Activity used for inflation, for the adapter and for finding the anchor view in show.
     */
    private Activity mContext;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.tv_is_finish)
    TextView tvIsFinish;
    @BindView(R.id.tv_list_direction)
    TextView tv_list_direction;
    @BindView(R.id.rv_ranking_trophy)
    RecyclerView rvRankingTrophy;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    /**
     * Set this before show, because start is called synchronously inside show; a listener set
     * later only sees complete.
     */
    private RequestDataListener requestDataListener;
    private RankingTrophyAdapter rankingTrophyAdapter;

    public RankingTrophyPop(Activity context) {
        this.mContext = context;
        init();
    }

    /**
     * The request is started before the window appears and returns on its own. Each call fetches
     * again for the given id and reuses the same adapter and views.
     */
    public void show(int id) {
        initData(id);
        // The anchor is the first child of the activity's content frame; with a window that
        // matches the parent in both directions and zero offsets, the popup covers the screen.
        ViewGroup viewGroup = (ViewGroup) mContext.findViewById(android.R.id.content);
        showAtLocation(viewGroup.getChildAt(0), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Runs once from the constructor. ButterKnife.bind has to come before any use of the bound
     * fields, since rvRankingTrophy and the text views are null until then.
     */
    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_ranking_trophy, null);
        ButterKnife.bind(this, view);

        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.ranking_trophy_animation);
        setFocusable(true);// 设置拦截触屏点击
        setOutsideTouchable(false);// 设置是否点击外部隐藏
        // Translucent black backdrop that fills the full-screen window behind the content.
        ColorDrawable dw = new ColorDrawable(0x80000000);
        setBackgroundDrawable(dw);

        // Vertical list, not reversed; the adapter receives items only from requestSuccess.
        rvRankingTrophy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rankingTrophyAdapter = new RankingTrophyAdapter(mContext);
        rvRankingTrophy.setAdapter(rankingTrophyAdapter);
    }

    /**
     * Bound to the iv_close view by the binding class, which routes clicks through a debouncing
     * listener.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Subscribes on the IO scheduler and observes on the main thread, so the callbacks below can
     * touch views directly.
     */
    private void initData(int id) {
        if (requestDataListener != null)
            requestDataListener.start();
        RetrofitHelper.getApi().loadRankingPrizeData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<RankingTrophyPrizeEntity>>() {
                    @Override
                    public void requestSuccess(BaseObjData<RankingTrophyPrizeEntity> data) {
                        // A response with no payload changes nothing, so the views keep whatever
                        // an earlier call set.
                        if (data.getData() == null)
                            return;
                        // A null list leaves the adapter's current rows in place, while the texts
                        // below are still updated.
                        if (data.getData().getList() != null)
                            rankingTrophyAdapter.replaceAll(data.getData().getList());
                        // Status 2 selects the first pair of texts and a 40 dp top margin for the
                        // title bar. Any other value, including unexpected ones, falls to the else
                        // branch with the second pair of texts and 10 dp.
                        if (data.getData().getTraining_class_status() == 2) {
                            tvIsFinish.setText("\u83b7\u5956\u7528\u6237");
                            tv_list_direction.setText("\u83b7\u5956\u540d\u5355\u516c\u5e03\u5982\u4e0b\uff0c\u606d\u559c\u83b7\u5956\u5b66\u5458\uff01");

                            ViewGroup.LayoutParams layoutParams = rl_title.getLayoutParams();
                            ViewGroup.MarginLayoutParams marginLayoutParams;

                            // Existing margin params are edited in place; otherwise a
                            // MarginLayoutParams is built from the current width and height.
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams)
                                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            else
                                marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);

                            marginLayoutParams.topMargin = DisplayUtils.dp2px(mContext, 40);
                        } else {
                            tvIsFinish.setText("\u6700\u5177\u6f5c\u529b\u7528\u6237");
                            tv_list_direction.setText("\u5f53\u524d\u975e\u6700\u7ec8\u83b7\u5956\u540d\u5355\uff0c\u8bad\u7ec3\u8425\u7ed3\u675f\u540e\u6839\u636e\u6700\u7ec8\u6392\u540d\u83b7\u5956\u540d\u5355");

                            ViewGroup.LayoutParams layoutParams = rl_title.getLayoutParams();
                            ViewGroup.MarginLayoutParams marginLayoutParams;

                            if (layoutParams instanceof ViewGroup.MarginLayoutParams)
                                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            else
                                marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);

                            marginLayoutParams.topMargin = DisplayUtils.dp2px(mContext, 10);
                        }
                    }

                    // super runs first, so its handling comes before the listener is told.
                    @Override
                    public void onComplete() {
                        super.onComplete();

                        if (requestDataListener != null)
                            requestDataListener.complete();
                    }

                    // A failed request also ends it, so the optional listener is told here too.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (requestDataListener != null)
                            requestDataListener.complete();
                    }
                });
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setRequestDataListener(RequestDataListener requestDataListener) {
        this.requestDataListener = requestDataListener;
    }

    /**
     * start fires synchronously in show, before the request; complete fires once the request
     * either completes or errors.
     */
    public interface RequestDataListener {
        public void start();

        public void complete();
    }
}
