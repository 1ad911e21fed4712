/*
 * Shows teacher search results as a vertical list, ten per page, with load-more at the bottom and
 * pull-to-refresh turned off. A caller starts a search with loadData(true, keywords), which resets
 * to page one, replaces the list and reports the total through mSearchCallback. Each load-more
 * increments page and appends the next page, reusing the keyword kept in the shared params map.
 * Network failures switch networkView to its error state, and its retry reloads the current page.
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

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.LecturerBean;
import com.http.httplib.http.ExceptionHandle;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.LecturerAdapter;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.minterface.MSearchCallback;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SearchTeacherFragment extends BaseFragment {
    /**
     * Bound under rv_lecturer from the shared refresh_layout, the same id the course search uses.
     */
    @BindView(R.id.rv_lecturer)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.network_view)
    MNetworkView networkView;

    /**
     * The page number is 1-based. Load-more advances it before requesting, and a refresh resets it
     * to 1.
     */
    private int page = 1;
    private LecturerAdapter lecturerAdapter;
    /**
     * This callback is optional, and every use checks it for null first.
     */
    private MSearchCallback mSearchCallback;
    /**
     * The same map is reused for every request, so a keyword stays in place until a later non-null
     * keyword replaces it.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setmSearchCallback(MSearchCallback mSearchCallback) {
        this.mSearchCallback = mSearchCallback;
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.refresh_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        lecturerAdapter = new LecturerAdapter(getActivity());
        recyclerview.setAdapter(lecturerAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Only load-more is enabled; a new search has to come through loadData(true, …).
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Page is advanced before the request, so a retry after a failure asks for this
                // same page again.
                page++;
                // The stored keyword keeps the next page consistent with the last search. If none
                // was ever set, the request goes out without a keyword.
                loadData(false, params.get("keywords"));
            }
        });
        networkView.setMNetworkViewListener(this);
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        showLoading("");
        // A retry at page 1 counts as a refresh, so it replaces the list and reports the total. A
        // retry at any later page appends to the list.
        loadData(page == 1, params.get("keywords"));
    }

    public void loadData(final boolean isRefresh, @Nullable String keywords) {
        // Page must be reset before getParams reads it.
        if (isRefresh) {
            page = 1;
        }
        // The request runs on an IO thread, and results come back on the main thread because the
        // callbacks touch views.
        RetrofitHelper.getApi().searchTeacher(getParams(keywords))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<LecturerBean>>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<LecturerBean>> data) {
                        // A code of 0 marks success. Any other code disables load-more and keeps
                        // the current list.
                        if (data.getCode() == 0) {
                            if (isRefresh) {
                                if (mSearchCallback != null) {
                                    // The total is reported only for a new search, not for
                                    // appended pages.
                                    mSearchCallback.getTotalCount(data.getData().getTotal());
                                }
                                lecturerAdapter.replaceAll(data.getData().getData());
                            } else {
                                lecturerAdapter.addAll(data.getData().getData());
                            }
                            // For example, with page_total 4, load-more stays on through page 3
                            // and turns off at page 4 because 4 > 4 is false.
                            refreshLayout.setEnableLoadmore(data.getData().getPage_total() > page);
                        } else {
                            refreshLayout.setEnableLoadmore(false);
                        }
                        // The empty state depends on the adapter's content, so it also appears
                        // when a non-zero code leaves an empty list.
                        networkView.setNoData(lecturerAdapter.getItemCount() == 0);
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        super.onNetWorkError(responseThrowable);
                        networkView.setNetError(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An Observable that errors never calls onComplete, so the loading
                        // indicator has to be hidden here as well.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                        refreshLayout.finishLoadmore();
                    }
                });
    }

    /**
     * Writes into the shared map and returns that same map. For example, loadData(true, "li")
     * sends page=1, psize=10, keywords=li and type=2.
     */
    private Map<String, String> getParams(@Nullable String keywords) {
        params.put("page", String.valueOf(page));
        params.put("psize", "10");
        if (keywords != null) {
            params.put("keywords", keywords);
        }
        // Type 2 separates this search from the course search, which sends 1.
        params.put("type", "2");//老师
        return params;
    }

}
