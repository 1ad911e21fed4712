/*
 * Shows a paged, pull-to-refresh list of lecturers. Refresh sets page back to 1 and turns
 * load-more on again, load-more advances page, and both ask the presenter to load; getParams
 * builds the query from the current page. loadLecturerShowSuccess reads whether the refresh layout
 * is loading more or refreshing to choose between appending and replacing, then turns load-more
 * off once the last page is reached.
 */
package com.zenvatro.xiangxue.training.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.zenvatro.xiangxue.training.utils.DateUtils;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.LecturerShowsBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.LecturerShowAdapter;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.mvp.presenter.imp.LecturerShowPresenterImp;
import com.zenvatro.xiangxue.training.mvp.view.LecturerShowView;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class LecturerShowFragment extends BaseFragment<LecturerShowPresenterImp> implements LecturerShowView {


    @BindView(R.id.title_view)
    TitleView titleView;

    @BindView(R.id.rv_lecturer)
    RecyclerView rvLecturer;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.network_view)
    MNetworkView networkView;


    private LecturerShowAdapter lecturerShowAdapter;

    /**
     * Reused for every request; each getParams call overwrites the same three keys.
     */
    private  Map<String, String> params = new HashMap<>();
    /**
     * 1-based page number sent as page; changed only by the refresh and load-more listeners.
     */
    private  int page = 1;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setShowLeftIcon(false);
        titleView.setTitle(getString(R.string.lecturer_show));
        rvLecturer.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        lecturerShowAdapter = new LecturerShowAdapter(getActivity());
        rvLecturer.setAdapter(lecturerShowAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new LecturerShowPresenterImp(this);
        // The loading dialog covers the first load; loadLecturerShowSuccess, netWorkError or
        // onComplete hides it.
        showLoading("");
        loadData(true);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more may have been turned off on the last page, so a refresh turns it back
                // on.
                LecturerShowFragment.this.refreshLayout.setEnableLoadmore(true);
                page = 1;
                loadData(true);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is raised before the request so getParams sends the next page.
                page++;
                loadData(false);
            }
        });
        networkView.setMNetworkViewListener(this);
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        showLoading("");
        // Retries with the current page value, which is not reset here.
        presenter.loadLecturerShow();
    }

    /**
     * Appending versus replacing is decided later in the success callback from the refresh layout
     * state, not from this flag.
     */
    private void loadData(boolean isRefresh) {
        presenter.loadLecturerShow();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        hideLoading();
        // Both spinners are stopped, whichever one was running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void loadLecturerShowSuccess(ListDataBean<LecturerShowsBean> bean) {
        // A load-more appends the new page; a refresh, or the first load when neither spinner is
        // active, replaces the list.
        if (refreshLayout.isLoading()) {
            lecturerShowAdapter.addAll(bean.getData());
            refreshLayout.finishLoadmore();
        } else if (refreshLayout.isRefreshing()) {
            lecturerShowAdapter.replaceAll(bean.getData());
            refreshLayout.finishRefresh();
        } else {
            lecturerShowAdapter.replaceAll(bean.getData());
        }
        // Example: with page_total 3, after page 3 arrives 3 <= 3 turns load-more off; after page
        // 2 it stays on.
        if (bean.getPage_total() <= page) {
            refreshLayout.setEnableLoadmore(false);
        }
        // The empty state shows when the adapter holds no items after this update.
        networkView.setNoData(lecturerShowAdapter.getItemCount() == 0);
        hideLoading();
    }

    @Override
    public void netWorkError() {
        // Hides the dialog and shows the network error view; the list keeps its current items.
        hideLoading();
        networkView.setNetError(true);
    }

    @Override
    public Map<String, String> getParams() {
        // Example: after two load-mores page is 3, so the query carries page=3, psize=10 and the
        // current date.
        params.put("page", String.valueOf(page));
        params.put("psize", "10");
        params.put("datetime", DateUtils.getCurrentDate());
        return params;
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_lecturer_list;
    }

}
