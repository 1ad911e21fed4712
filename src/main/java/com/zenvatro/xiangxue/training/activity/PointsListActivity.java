/*
 * Shows the user's points history in a vertical RecyclerView, loaded ten entries per page, with
 * the current date sent on every request. Pull-to-refresh is disabled, so initData loads the first
 * page and the list then grows only through load-more. Load-more increments the page counter and
 * appends the results. The title bar's right-hand text opens a rules page in H5Activity. Response
 * handling finishes the indicators and decides whether more pages may load. It also steps the page
 * counter back when a load-more response carries a non-zero code.
 */
package com.zenvatro.xiangxue.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenvatro.xiangxue.training.utils.DateUtils;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.PointsBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.PointsAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PointsListActivity extends BaseActivity {

    PointsAdapter adapter;
    @BindView(R.id.rv_points)
    RecyclerView rvPoints;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shared by all requests; the page, psize and datetime entries are rewritten before each one.
     */
    Map<String, String> params = new HashMap<>();
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_points_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setShowRightText(true);
        titleView.setRightText("规则");
        titleView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // H5Activity receives the page title and address through the title and url extras.
                startActivity(new Intent(PointsListActivity.this, H5Activity.class)
                        .putExtra("title", "积分规则")
                        .putExtra("url", "https://m.app.example/h5.html?type=1"));
            }
        });
        titleView.setTitle("积分明细");
        adapter = new PointsAdapter(this);
        rvPoints.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvPoints.setAdapter(adapter);
        // Only load-more is active; the one full load is the call from initData.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request so that getRequestParams asks for the following
                // page.
                page++;
                getData(false);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getData(true);
    }

    private void getData(boolean isRefresh) {

        RetrofitHelper.getApi().loadPoints(getRequestParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<PointsBean>>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<PointsBean>> data) {
                        if (data.getCode() == 0) {
                            if (isRefresh) {
                                adapter.replaceAll(data.getData().getData());
                            } else {
                                adapter.addAll(data.getData().getData());
                            }

                            // Load-more stays on only while the reported page total exceeds the
                            // current page; with page_total 2 it turns off once page 2 has loaded.
                            refreshLayout.setEnableLoadmore(data.getData().getPage_total() > page);
                        } else if (!isRefresh) {
                            // Undoes the increment from onLoadmore so the next attempt requests
                            // the same page again; a failed first load leaves page at 1.
                            page--;
                        }
                        // Both indicators are finished whatever the code, since either one may be
                        // running.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                        // After a failed request load-more is switched off, and with refresh
                        // disabled nothing on this screen starts another request.
                        refreshLayout.setEnableLoadmore(false);
                    }
                });
    }


    private Map<String, String> getRequestParams() {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("page", String.valueOf(page));
        params.put("psize", "10");
        // The current date from DateUtils is sent with every request alongside the paging fields.
        params.put("datetime", DateUtils.getCurrentDate());
        return params;
    }
}
