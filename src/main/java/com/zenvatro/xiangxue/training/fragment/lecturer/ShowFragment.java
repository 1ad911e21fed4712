/*
 * Pages through one lecturer's show posts, ten per request, with the lecturer id taken from the
 * arguments set by newInstance. page holds the page to request next: initData and getData load
 * page 1, and each load-more increments it first. loadData remembers which page it asked for. The
 * reply replaces the list for page 1 and appends for any later page, and load-more stays on only
 * while page_total is above that page.
 */
package com.zenvatro.xiangxue.training.fragment.lecturer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.LecturerShowsBean;
import com.http.httplib.http.ExceptionHandle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.LecturerShowAdapter;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.utils.DateUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * One lecturer's 导师秀 posts, ten per page; load-more appends the next page.
 */
public class ShowFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.network_view)
    MNetworkView networkView;

    private LecturerShowAdapter showAdapter;
    private Map<String, String> params = new HashMap<>();
    private int page = 1;

    @Override
    protected int getPageLayoutID() {
        return R.layout.coordinatorlayout_tab_layout;
    }

    /**
     * Use this factory to create the fragment: getParams reads teacher_id from the arguments it
     * sets.
     */
    public static ShowFragment newInstance(int teacher_id) {
        Bundle args = new Bundle();
        args.putInt("teacher_id", teacher_id);
        ShowFragment fragment = new ShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        showAdapter = new LecturerShowAdapter(getActivity());
        recyclerview.setAdapter(showAdapter);
        networkView.setNoDataText("暂无导师秀");
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(true);
        // Pull-refresh is off, so onRefresh is left empty; reloading from the start goes through
        // getData.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The increment comes before loading so getParams asks for the next page. A
                // network error undoes it in loadData.
                page++;
                loadData();
            }
        });
        networkView.setMNetworkViewListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    /**
     * Reloads from the first page.
     */
    public void getData() {
        page = 1;
        loadData();
    }

    private void loadData() {
        // The page requested is captured here, so the reply is judged against that page even if
        // page changes while the request is in flight.
        final int loadPage = page;
        RetrofitHelper.getApi().loadShowByTeacher(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<LecturerShowsBean>>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<LecturerShowsBean>> data) {
                        // A non-zero code or any missing data layer turns load-more off and leaves
                        // the rows already shown in place.
                        if (data.getCode() == 0 && data.getData() != null && data.getData().getData() != null) {
                            if (loadPage == 1) {
                                showAdapter.replaceAll(data.getData().getData());
                            } else {
                                showAdapter.addAll(data.getData().getData());
                            }
                            // For example, with page_total 3, a reply for page 2 keeps load-more
                            // on and a reply for page 3 turns it off.
                            recyclerview.setLoadingMoreEnabled(data.getData().getPage_total() > loadPage);
                        } else {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                        networkView.setNoData(showAdapter.getItemCount() == 0);
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable responeThrowable) {
                        super.onNetWorkError(responeThrowable);
                        networkView.setNetError(true);
                        // Only a failed load-more whose page is still the current one is rolled
                        // back, so the next scroll retries it. For example, if page 3 fails, page
                        // goes back to 2, and the next load-more asks for 3 again.
                        if (loadPage > 1 && page == loadPage) {
                            page--;
                        }
                        hideLoading();
                        // Ends the load-more footer so a later scroll can start another load.
                        recyclerview.loadMoreComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                        recyclerview.loadMoreComplete();
                    }
                });
    }

    /**
     * One map is reused and overwritten on each call. page is read when the request is built, and
     * datetime comes from DateUtils.getCurrentDate.
     */
    private Map<String, String> getParams() {
        params.put("teacher_id", String.valueOf(getArguments().getInt("teacher_id")));
        params.put("page", String.valueOf(page));
        params.put("psize", "10");
        params.put("datetime", DateUtils.getCurrentDate());
        return params;
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        // A retry after a network error starts over from page 1, with the loading indicator shown
        // until the request completes or fails with a network error.
        showLoading("");
        getData();
    }
}
