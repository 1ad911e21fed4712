/*
 * Lists the projects a lecturer took part in, page by page. initView reads teacher_id from the
 * arguments, builds the list and requests page 1 at once. Each load-more raises page and appends
 * that page's results. Every request is built in one shared map from the teacher id, the page, a
 * size of 10 and the current date. Unlike the course list, a network error leaves page at the
 * failed value, which networkErrClickRefresh then requests again.
 */
package com.zenvatro.xiangxue.training.fragment.lecturer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.zenvatro.xiangxue.training.utils.DateUtils;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.LecturerCaseEntity;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.http.ExceptionHandle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.LecturerCasesAdapter;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LecturerHistoryFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.network_view)
    MNetworkView networkView;

    private LecturerCasesAdapter historyProjectAdapter;
    private Map<String, String> params = new HashMap<>();
    /**
     * Read from the arguments set by newInstance. getParams reads it on every request.
     */
    private int teacher_id;
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.coordinatorlayout_tab_layout;
    }

    public static LecturerHistoryFragment newInstance(int teacher_id) {
        Bundle args = new Bundle();
        args.putInt("teacher_id", teacher_id);
        LecturerHistoryFragment fragment = new LecturerHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // Needs the arguments from newInstance, or getArguments() is null. The id is read once
        // here and kept for getParams.
        teacher_id = getArguments().getInt("teacher_id");
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        historyProjectAdapter = new LecturerCasesAdapter(getActivity());
        recyclerview.setAdapter(historyProjectAdapter);
        networkView.setNoDataText("暂无参与项目");
        // Page 1 is requested as soon as the adapter exists.
        loadData();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // After page 1, this requests page 2. If that request fails, page stays at 2.
                page++;
                loadData();
            }
        });
        networkView.setMNetworkViewListener(this);
    }

    public void loadData() {
        RetrofitHelper.getApi().loadLecturerHistory(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<LecturerCaseEntity>>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<LecturerCaseEntity>> data) {
                        // Only the code and the outer data object are checked before the inner
                        // list is appended.
                        if (data.getCode() == 0 && data.getData() != null) {
                            historyProjectAdapter.addAll(data.getData().getData());
                            // Load-more stays on only while page_total is greater than the page
                            // just loaded. For example, page_total 4 with page 4 turns it off.
                            recyclerview.setLoadingMoreEnabled(data.getData().getPage_total() > page);
                        } else {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                        networkView.setNoData(historyProjectAdapter.getItemCount() == 0);
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable responeThrowable) {
                        super.onNetWorkError(responeThrowable);
                        // page is not moved back here. The retry below depends on this to request
                        // the same page again.
                        networkView.setNetError(true);
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        recyclerview.loadMoreComplete();
                        hideLoading();
                    }
                });
    }

    private Map<String, String> getParams() {
        // The id stored in initView is sent on every page request.
        params.put("teacher_id", String.valueOf(teacher_id));
        params.put("page", String.valueOf(page));
        params.put("psize", "10");
        params.put("datetime", DateUtils.getCurrentDate());
        return params;
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        showLoading("");
        // A retry from the error view requests the page that failed, or page 1 when nothing is loaded.
        if (historyProjectAdapter.getItemCount() == 0) {
            // With items shown and page 2 failed, page stays at 2, so the retry below asks for
            // page 2 again.
            page = 1;
        }
        loadData();
    }
}
