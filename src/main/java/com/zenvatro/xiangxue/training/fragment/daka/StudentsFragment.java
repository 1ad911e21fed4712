/*
 * Lists the students of one training class in an XRecyclerView, fetching pages through the
 * loadStudents request. initData and update both load page 1 and replace the adapter's contents.
 * Scrolling to the end increments page and appends the next page. setClassId must be called before
 * data loads, or training_class_id is sent as 0. Pull-to-refresh is switched off, so loading more
 * and update are the only ways to trigger a fetch.
 */
package com.zenvatro.xiangxue.training.fragment.daka;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.StudentBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.StudentsAdapter;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class StudentsFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private StudentsAdapter studentsAdapter;
    /**
     * One map is reused for every request, and getParams overwrites the same three keys each time,
     * so no stale keys accumulate.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Page numbers start at 1; load-more raises this before the request is sent.
     */
    private int page = 1;
    private int classId = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        studentsAdapter = new StudentsAdapter(getActivity());
        recyclerview.setAdapter(studentsAdapter);
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void update() {
        // getData(true) also resets page, so both paths start from the first page.
        page = 1;
        getData(true);
    }

    @Override
    protected void initData() {
        super.initData();
        getData(true);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        recyclerview.setLoadingMoreProgressStyle(22);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {//下拉刷新
            }

            @Override
            public void onLoadMore() {//上拉加载更多
                // The page stays incremented even if the request then fails; in that case
                // load-more is disabled rather than retried.
                page++;
                getData(false);
            }
        });
    }

    /**
     * isFresh chooses between replacing the list (first page) and appending to it (later pages).
     */
    private void getData(final boolean isFresh) {
        if (isFresh) {
            page = 1;
        }
        RetrofitHelper.getApi()
                .loadStudents(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<StudentBean>>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<StudentBean>> data) {
                        // Called first on every success, including a non-zero code, so the
                        // footer's loading indicator always stops.
                        recyclerview.loadMoreComplete();
                        // Code 0 means the server returned data; any other code just disables
                        // further loading.
                        if (data.getCode() == 0) {
                            if (isFresh) {
                                studentsAdapter.replaceAll(data.getData().getData());
                            } else {
                                studentsAdapter.addAll(data.getData().getData());
                            }
                            // Example: with page_total 3, a response for page 2 keeps load-more
                            // enabled, while one for page 3 disables it.
                            if (data.getData().getPage_total() > page) {
                                recyclerview.setLoadingMoreEnabled(true);
                            } else {
                                recyclerview.setLoadingMoreEnabled(false);
                            }
                        } else {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // An error also stops further paging until update or initData runs again.
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                });
    }

    private Map<String, String> getParams() {
        params.put("page", String.valueOf(page));
        // Each request asks for up to 1000 students, so most classes fit on page 1.
        params.put("psize", String.valueOf(1000));
        params.put("training_class_id", String.valueOf(classId));
        return params;
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.coordinatorlayout_tab_layout;
    }
}
