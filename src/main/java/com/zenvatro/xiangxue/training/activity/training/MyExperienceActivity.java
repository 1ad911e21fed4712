/*
 * Shows the user's experience points for one training class: a header with today's, this week's
 * and total values, and a paged history list below it. initData reads training_class_id from the
 * intent and fires two independent Retrofit requests: one for the header detail and one for the
 * first list page. Pull-to-refresh is turned off, so more rows arrive only through load-more. The
 * page counter is shared between the listeners, getRequestParams and the list callback: it is
 * raised before a load-more request and lowered again if that request fails.
 */
package com.zenvatro.xiangxue.training.activity.training;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.RankingDetailEntity;
import com.http.httplib.entity.bean.MyExperienceBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.ExperienceRuleActivity;
import com.zenvatro.xiangxue.training.adapter.MyExperienceAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import crossoverone.statuslib.StatusUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 我的经验值
 */
public class MyExperienceActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_today_get)
    TextView tvTodayGet;
    @BindView(R.id.tv_week_get)
    TextView tvWeekGet;
    @BindView(R.id.tv_total_experience)
    TextView tvTotalExperience;
    @BindView(R.id.rv_experience)
    RecyclerView rvExperience;
    /**
     * One map is reused for every list request; getRequestParams overwrites the same three keys
     * each time rather than building a new map.
     */
    private Map<String, String> params = new HashMap<>();
    private MyExperienceAdapter myExperienceAdapter;
    /**
     * 1-based page of the history list; the server decides whether further pages exist through
     * page_total.
     */
    private int page = 1;
    private int training_class_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the superclass onCreate runs, so whatever that setup does
        // already has the inflated views.
        setContentView(R.layout.activity_my_experience);
        super.onCreate(savedInstanceState);
    }

    // 通过代码方式设置状态栏颜色
    @Override
    protected void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, 0, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, true, false);
        // With pull-to-refresh disabled, the refresh listener below does not fire from the
        // gesture; the first page comes from initData instead.
        refreshLayout.setEnableRefresh(false);
        rvExperience.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        myExperienceAdapter=new MyExperienceAdapter(this);
        rvExperience.setAdapter(myExperienceAdapter);
    }


    @Override
    protected void initData() {
        super.initData();
        // Defaults to 0 when the caller passes no class id, and that 0 is then sent in both
        // requests.
        training_class_id = getIntent().getIntExtra("training_class_id",0);
        getExperienceDetail();
        getExperienceList(true);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A previous page may have turned load-more off at the end of the list, so a
                // refresh turns it back on before reloading page 1.
                MyExperienceActivity.this.refreshLayout.setEnableLoadmore(true);
                page = 1;
                getExperienceList(true);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number goes up before the request is made, and getRequestParams reads it
                // when building the request.
                page++;
                getExperienceList(false);
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_guize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_guize:
                Intent toExperienceRule=new Intent(this, ExperienceRuleActivity.class);
                toExperienceRule.putExtra("training_class_id",training_class_id);
                startActivity(toExperienceRule);
                break;
        }
    }


    private void getExperienceDetail(){
        RetrofitHelper.getApi().myExperienceDetail(training_class_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<RankingDetailEntity>>(){
                    @Override
                    public void requestSuccess(BaseObjData<RankingDetailEntity> result) {
                        // Only code 0 is handled; any other code leaves the header texts
                        // unchanged.
                        if(result.getCode()==0)
                        {
                            if(result.getData() ==null)
                            {
                                return;
                            }
                            setDetailInfo(result.getData().getRanking());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Each of the three rows is filled only when both its period object and its person are
     * present, so a missing period keeps its previous text.
     */
    private void setDetailInfo(RankingDetailEntity.RankingDetailBean data){
        if(data.getToday() !=null && data.getToday().getPerson() !=null)
        {
            tvTodayGet.setText(data.getToday().getExperience_value()+"");
        }
        if(data.getWeek() !=null && data.getWeek().getPerson() !=null)
        {
            tvWeekGet.setText(data.getWeek().getExperience_value()+"");
        }
        if(data.getAll() !=null && data.getAll().getPerson() !=null)
        {
            // The total is animated by counting up, while the today and week values are set at
            // once.
            runInt(data.getAll().getExperience_value());
        }
    }


    /**
     * 我的经验值列表
     */
    private void getExperienceList(boolean isRefresh){
        // The page number is read from the field at the time the request is built, so the
        // load-more listener must raise it before calling this.
        RetrofitHelper.getApi().myExperienceList(getRequestParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<MyExperienceBean>>>(){
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<MyExperienceBean>> result) {
                        if(result.getCode()==0)
                        {
                            if(result.getData()==null)
                            {
                                return;
                            }
                            // A refresh replaces the adapter contents, while a load-more appends
                            // the new page to what is already shown.
                            if(isRefresh)
                            {
                                myExperienceAdapter.replaceAll(result.getData().getData());
                                refreshLayout.finishRefresh();
                            }else {
                                myExperienceAdapter.addAll(result.getData().getData());
                                refreshLayout.finishLoadmore();
                            }
                            // Load-more stays on only while pages remain; for example, with
                            // page_total 3 and page 3 the test 3 > 3 is false and load-more
                            // switches off.
                            refreshLayout.setEnableLoadmore(result.getData().getPage_total()>page);
                        }else if(!isRefresh)
                        {
                            // A failed load-more rolls the counter back, so the next load-more
                            // asks for the same page again instead of skipping it.
                            page--;
                            refreshLayout.finishLoadmore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        if(!isRefresh)
                        {
                            page--;
                            refreshLayout.finishLoadmore();
                        }
                    }
                });
    }

    /**
     * 参数
     * @return
     */
    private Map<String, String> getRequestParams() {
        // page and training_class_id are converted to strings because the API takes a
        // String-to-String map; psize is fixed at 10 rows.
        params.put("page",String.valueOf(page));
        params.put("psize","10");
        params.put("training_class_id",String.valueOf(training_class_id));
        return params;
    }


    private void runInt(int num){
        // Counts from 0 up to the total over one second, for example 0 to 250, and writes each
        // intermediate value into the total text view.
        ValueAnimator valueAnimator=ValueAnimator.ofInt(0,num);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                tvTotalExperience.setText(animation.getAnimatedValue().toString());
            }
        });
        valueAnimator.start();
    }

}
