/*
 * Lists lecturers in pages of ten, with pull-to-refresh and load-more. The page field holds the
 * paging state: a refresh resets it to 1, a load-more increments it before requesting, and
 * getRequestParams writes it into the shared params map handed to LecturePresenterImp. Results
 * come back through loadData(ListDataBean) and failures through networkErr, while onComplete
 * closes both indicators and the loading dialog.
 */
package com.zenvatro.xiangxue.training.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenvatro.xiangxue.training.utils.DateUtils;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.LecturerBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.LecturerAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.mvp.presenter.imp.LecturePresenterImp;
import com.zenvatro.xiangxue.training.mvp.view.LecturerView;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class LecturerListActivity extends BaseActivity<LecturePresenterImp> implements LecturerView {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.rv_lecturer)
    RecyclerView rvLecturer;
    @BindView(R.id.network_view)
    MNetworkView networkView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LecturerAdapter lecturerAdapter;

    private Map<String, String> params = new HashMap<>();
    /**
     * Page number of the latest request, starting at 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lecturer_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setTitle("导师队伍");
        rvLecturer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lecturerAdapter = new LecturerAdapter(this);
        rvLecturer.setAdapter(lecturerAdapter);
        presenter = new LecturePresenterImp(this);
        showLoading("");
        loadData(true);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more may have been turned off at the last page, so a refresh turns it back
                // on before fetching page 1 again.
                refreshLayout.setEnableLoadmore(true);
                page = 1;
                loadData(true);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request; if the request fails, networkErr resets it to 1.
                page++;
                loadData(false);
            }
        });
        networkView.setMNetworkViewListener(this);
    }

    /**
     * All paging state is read from the page field through getRequestParams.
     */
    private void loadData(boolean isRefresh) {
        presenter.loadData(getRequestParams());
    }

    @Override
    public void loadData(ListDataBean<LecturerBean> bean) {
        if (bean != null && bean.getData() != null) {
            // The refresh layout's state decides how results merge: a load-more appends the page,
            // while a refresh or the first load replaces the list.
            if (refreshLayout.isLoading()) {
                lecturerAdapter.addAll(bean.getData());
            } else if (refreshLayout.isRefreshing()) {
                lecturerAdapter.replaceAll(bean.getData());
            } else {
                lecturerAdapter.replaceAll(bean.getData());
            }
            // Load-more stays on only while pages remain: with page_total 3, pages 1 and 2 allow
            // it and page 3 turns it off.
            refreshLayout.setEnableLoadmore(bean.getPage_total() > page);
        } else {
            refreshLayout.setEnableLoadmore(false);
        }
        // The empty view depends on the adapter's total, so an empty later page does not hide
        // items already shown.
        networkView.setNoData(lecturerAdapter.getItemCount() == 0);
    }

    @Override
    public void networkErr() {
        page = 1;
        // After a failure the list is emptied, so the error view is not shown above stale items.
        lecturerAdapter.clearData();
        networkView.setNetError(true);
    }

    @Override
    public void onComplete() {
        // Both finish calls are made because the response does not say which gesture started the
        // request.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
        hideLoading();
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        showLoading("");
        loadData(true);
    }

    private Map<String, String> getRequestParams() {
        // The same map is reused on every request; each key is overwritten, so no value from an
        // earlier request remains.
        params.put("page", String.valueOf(page));
        params.put("psize", "10");
        params.put("datetime", DateUtils.getCurrentDate());
        return params;
    }

}
