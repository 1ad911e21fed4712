/*
 * Shows a paged ranking list for one training class, with day, week and month period tabs and a
 * row for the current user's own rank. initData reads the class id from the intent and loads page
 * 1. Scrolling to the end increments page and appends the next page, while a tab click resets to
 * page 1 and replaces the list. The fields page, type and training_class_id are shared by every
 * request, and a failed load-more rolls page back. A looping animated trophy icon opens a popup
 * for the same class.
 */
package com.zenvatro.xiangxue.training.activity.daka;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.RankingEntity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.training.MyExperienceActivity;
import com.zenvatro.xiangxue.training.adapter.RankingAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.utils.MAnimationUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.pop.RankingTrophyPop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RankingActivity extends BaseActivity {

    @BindView(R.id.rv_ranking)
    XRecyclerView rvRanking;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_my_rank)
    TextView tvMyRank;
    @BindView(R.id.tv_my_experience)
    TextView tvMyExperience;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.rl_my_experience)
    RelativeLayout rlMyExperience;
    @BindView(R.id.iv_trophy)
    ImageView iv_trophy;
    private RankingTrophyPop rankingTrophyPop;
    private ObjectAnimator tada;

    private int page = 1;
    RankingAdapter adapter;

    private int training_class_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ranking);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter must exist before any response arrives, because setData writes into it.
        adapter = new RankingAdapter(this);
        rvRanking.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvRanking.setAdapter(adapter);
        // The day tab starts selected to match the initial type of "1".
        tvDay.setSelected(true);

        // 用属性动画实现tada效果循环
        tada = MAnimationUtils.tada(iv_trophy, 1f);
        // The animation repeats forever, so onDestroy must cancel it.
        tada.setRepeatCount(ObjectAnimator.INFINITE);
        tada.start();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Pull-to-refresh is disabled, so the empty onRefresh below is not expected to run. Only
        // load-more drives paging.
        rvRanking.setPullRefreshEnabled(false);
        rvRanking.setLoadingMoreEnabled(true);
        rvRanking.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and getData undoes it on failure. For
                // example, page 3 becomes 4 for the request and goes back to 3 on error.
                page++;
                getData(false, type);
            }

        });
    }

    @Override
    protected void initData() {
        super.initData();
        // If the extra is missing, this defaults to 0, which is sent to the server as "0".
        training_class_id = getIntent().getIntExtra("training_class_id", 0);

        // At this point type still holds its initial value "1", so the first load is the day
        // ranking.
        getData(true, type);
    }

    private void setData(RankingEntity data, boolean isFresh) {
        if (data == null) {
            return;
        }
        if (isFresh) {
            // A fresh load replaces the list, while a load-more appends to it.
            adapter.replaceAll(data.getList());
        } else {
            adapter.addAll(data.getList());
        }
        // A page is 20 items. A full page keeps load-more on, and a shorter one turns it off. For
        // example, 20 items means more may follow, while 13 items means this is the last page.
        rvRanking.setLoadingMoreEnabled(data.getList().size() >= 20 ? true : false);// 当前返回是否还有更多列表数据

        // Ends the load-more footer state whether or not more pages remain.
        rvRanking.loadMoreComplete();

        // When the user has no ranked person, the rank row shows dash placeholders instead of
        // stale values.
        if (data.getMy_rank().getPerson() != null) {
            tvMyExperience.setText(String.valueOf(data.getMy_rank().getExperience_value()));
            tvMyRank.setText(String.valueOf(data.getMy_rank().getRank()));
            tvUser.setText(String.valueOf(data.getMy_rank().getPerson().getUsername()));
            // Applies the app-wide Glide options first, then crops the photo to a circle and falls
            // back to the default user icon if loading fails.
            Glide.with(this)
                    .load(data.getMy_rank().getPerson().getPhoto())
                    .apply(MApplication.getGlideOptions())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())
                            .error(R.mipmap.icon_defaule_user))
                    .into(ivUser);
        } else {
            tvMyExperience.setText("- -");
            tvMyRank.setText("-");
            tvUser.setText("- -");
        }

    }

    /**
     * Holds the current period ("1" day, "2" week, "3" month). load-more passes it on, so later
     * pages stay in the same period as the tab.
     */
    String type = "1";

    // type （1：日；2：周；3：月
    private void getData(boolean isFresh, String type) {
        // Every request shows the loading indicator, and both the success and error paths hide it.
        showLoading("");
        if (isFresh) {
            // A fresh load always restarts from page 1.
            page = 1;
        }
        // The page size of 20 sent here must match the 20 that setData uses to decide whether more
        // pages exist.
        RetrofitHelper.getApi().loadRanking(type, String.valueOf(training_class_id), page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<RankingEntity>>() {
                    @Override
                    public void requestSuccess(BaseObjData<RankingEntity> data) {
                        // A code of 0 means success. On any other code, only a load-more is rolled
                        // back, and a fresh load leaves the list unchanged.
                        if (data.getCode() == 0) {
                            if (data.getData() != null) {
                                setData(data.getData(), isFresh);
                            }
                        } else if (!isFresh) {
                            page--;
                            rvRanking.loadMoreComplete();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first, and then the page counter is
                        // restored so that the next scroll retries the same page.
                        super.onError(e);
                        e.printStackTrace();
                        if (!isFresh) {
                            page--;
                            rvRanking.loadMoreComplete();
                        }
                        hideLoading();
                    }
                });
    }

    @OnClick({R.id.rl_my_experience, R.id.tv_day, R.id.tv_week, R.id.tv_month, R.id.iv_back, R.id.iv_trophy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_day:
                // All three tabs are cleared before one is marked, so exactly one tab appears
                // selected.
                initStatus();
                // The field is set before the request, so any later load-more keeps using the
                // newly chosen period.
                type = "1";
                getData(true, type);
                tvDay.setSelected(true);
                break;
            case R.id.tv_week:
                initStatus();
                type = "2";
                getData(true, type);
                tvWeek.setSelected(true);
                break;
            case R.id.tv_month:
                initStatus();
                type = "3";
                getData(true, type);
                tvMonth.setSelected(true);
                break;
            case R.id.rl_my_experience:
                startActivity(new Intent(RankingActivity.this, MyExperienceActivity.class)
                        .putExtra("training_class_id", training_class_id));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_trophy:
                // The popup is created once and reused. Its listener ties the popup's own requests
                // to this activity's loading indicator.
                if (rankingTrophyPop == null) {
                    rankingTrophyPop = new RankingTrophyPop(RankingActivity.this);
                    rankingTrophyPop.setRequestDataListener(new RankingTrophyPop.RequestDataListener() {
                        @Override
                        public void start() {
                            showLoading("");
                        }

                        @Override
                        public void complete() {
                            hideLoading();
                        }
                    });
                }
                // The class id is passed on every show, so the popup always loads data for the
                // current class.
                rankingTrophyPop.show(training_class_id);
                break;
        }
    }

    private void initStatus() {

        tvDay.setSelected(false);
        tvWeek.setSelected(false);
        tvMonth.setSelected(false);

    }

    @Override
    protected void onDestroy() {
        // The infinite animator is stopped here so that it does not keep running on the trophy
        // view after the activity is destroyed.
        if (tada != null) {
            tada.cancel();
        }
        super.onDestroy();
    }
}
