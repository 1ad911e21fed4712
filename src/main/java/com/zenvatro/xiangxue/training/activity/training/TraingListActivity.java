/*
 * Lists every training camp in a RecyclerView with pull-to-refresh and load-more paging of 50 rows
 * a page. getData drives all loading; the refresh listener, the load-more listener, initData and
 * the network-retry callback differ only in how they set the page counter and whether the result
 * replaces or extends the list. Tapping an item opens its detail screen for a result, remembering
 * the tapped position, and when that screen returns the matching code the item is marked as joined
 * in place.
 */
package com.zenvatro.xiangxue.training.activity.training;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.TrainingBean;
import com.http.httplib.http.ExceptionHandle;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.HomeTrainingAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.minterface.MHomeItemClickCallback;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class TraingListActivity extends BaseActivity {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.network_view)
    MNetworkView networkView;
    HomeTrainingAdapter trainingAdapter;
    private int page = 1;
    /**
     * -1 means no item has been opened yet; onActivityResult checks this before touching the
     * adapter.
     */
    private int currentPosition=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_traing_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setTitle("训练营");
        trainingAdapter=new HomeTrainingAdapter(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        recycleView.setAdapter(trainingAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading indicator is hidden again in onComplete or onError of the request.
        showLoading("");
        getData(true);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // An earlier last page may have disabled load-more, so it is enabled again before
                // reloading page 1.
                TraingListActivity.this.refreshLayout.setEnableLoadmore(true);
                page=1;
                getData(true);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getData(false);
            }
        });
        // The activity itself receives retry clicks from the network view through
        // networkErrClickRefresh.
        networkView.setMNetworkViewListener(this);
        trainingAdapter.setItemClickCallback(new MHomeItemClickCallback() {
            @Override
            public void onItemClick(int curPosition, int clickPosition, boolean isCollect) {
                // The tapped position is saved so the returned result can be applied to that row.
                currentPosition=clickPosition;
                //跳转详情
                startActivityForResult(new Intent(getApplicationContext(), TrainingDetailActivity.class)
                        .putExtra("trainingID", trainingAdapter.getItem(clickPosition).getId()), 0x458);
            }
        });

    }


    /**
     * 数据获取
     * @param isRefresh
     */
    private void getData(boolean isRefresh){
        // A fresh map is built for each call, carrying the current page and a page size of 50.
        Map<String, String> map=new HashMap<>();
        map.put("page",String.valueOf(page));
        map.put("psize","50");
        RetrofitHelper.getApi().loadAlTraining(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<TrainingBean>>>(){

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                    }

                    // Both finish calls are made whichever kind of load this was, so the refresh
                    // or load-more indicator stops after a successful stream.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                        hideLoading();
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        super.onNetWorkError(responseThrowable);
                        // Only a load-more past page 1 is rolled back, so the next attempt repeats
                        // the failed page; a refresh keeps page at 1.
                        if(!isRefresh && page>1)
                        {
                            page--;
                        }
                        networkView.setNetError(true);
                    }

                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<TrainingBean>> result) {
                        if(result.getCode()==0)
                        {
                            if(isRefresh)
                            {
                                trainingAdapter.replaceAll(result.getData().getData());
                            }else {
                                trainingAdapter.addAll(result.getData().getData());
                            }
                            // For example, page_total 2 after loading page 2 gives 2 > 2 false,
                            // which disables load-more.
                            refreshLayout.setEnableLoadmore(result.getData().getPage_total()>page);
                        }else {
                            // A non-zero code stops further paging and leaves the current list as
                            // it is.
                            refreshLayout.setEnableLoadmore(false);
                        }
                        //是否显示无数据的提示
                        networkView.setNoData(trainingAdapter.getItemCount()==0);
                    }
                });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request and result codes must be 0x458, and the bounds check protects against
        // the list having been refreshed to fewer rows in the meantime.
        if(requestCode==0x458 && resultCode==0x458
                && currentPosition>=0 && currentPosition<trainingAdapter.getItemCount())
        {
            // Sets is_get to 1 and redraws the whole list, without reloading anything from the
            // server.
            trainingAdapter.getItem(currentPosition).setIs_get(1);
            trainingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        showLoading("");
        // The retry restarts from page 1 and replaces the list.
        page=1;
        getData(true);
    }
}
