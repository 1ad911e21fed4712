/*
 * Lists a lecturer's courses page by page. initData loads the first page, and each load-more
 * raises page and appends that page's results; items are only ever appended. getParams builds
 * every request from the teacher id in the arguments, the page, a size of 10 and the current date,
 * all held in one shared map. A network error moves page back by one, so that
 * networkErrClickRefresh can request the failed page again.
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
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.http.ExceptionHandle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.LecturerCourseAdapter;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class LecturerCourseFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.network_view)
    MNetworkView networkView;

    private LecturerCourseAdapter courseAdapter;
    /**
     * Shared by every request. getParams overwrites the same four keys each time.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Set only through newInstance, which also stores it in the arguments that getParams reads.
     */
    private static int teacher_id;
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.coordinatorlayout_tab_layout;
    }

    /**
     * Writes the id both to the static field and to the arguments. Requests use only the value in
     * the arguments.
     */
    public static LecturerCourseFragment newInstance(int teacher_id) {
        LecturerCourseFragment.teacher_id = teacher_id;
        Bundle args = new Bundle();
        args.putInt("teacher_id", teacher_id);
        LecturerCourseFragment fragment = new LecturerCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        courseAdapter = new LecturerCourseAdapter(getActivity());
        recyclerview.setAdapter(courseAdapter);
        networkView.setNoDataText("暂无课程");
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
                page++;
                getData();
            }
        });

        networkView.setMNetworkViewListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests the first page once data initialization starts, with page still at 1.
        getData();
    }

    private Map<String, String> getParams() {
        // Needs the arguments set by newInstance, or getArguments() is null. The date is read
        // again on every request, so each page carries the current date.
        params.put("teacher_id", String.valueOf(getArguments().getInt("teacher_id")));
        params.put("page", String.valueOf(page));
        params.put("psize", "10");
        params.put("datetime", DateUtils.getCurrentDate());
        return params;
    }

    @Override
    public void loadError(@Nullable String errorMsg) {
        super.loadError(errorMsg);
    }

    public void getData() {
        RetrofitHelper.getApi().loadLecturerCourse(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<CourseBean>>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<CourseBean>> data) {
                        // Each successful page is appended. For example, with page_total 2,
                        // loading page 2 turns load-more off.
                        if (data.getCode() == 0 && data.getData() != null && data.getData().getData() != null) {
                            courseAdapter.addAll(data.getData().getData());
                            recyclerview.setLoadingMoreEnabled(data.getData().getPage_total() > page);
                        } else {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                        networkView.setNoData(courseAdapter.getItemCount() == 0);
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable responeThrowable) {
                        super.onNetWorkError(responeThrowable);
                        // Moves page back so that the failed page is requested again, but never
                        // below 1. If page 3 fails, page becomes 2, and a retry from the error
                        // view raises it back to 3.
                        if (page > 1) {
                            page--;
                        }
                        networkView.setNetError(true);
                        hideLoading();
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

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        // Because a failed load already moved page back, the page + 1 below is the page that
        // failed.
        showLoading("");
        // A retry from the error view loads the page after the last one shown, or page 1 if none is.
        page = courseAdapter.getItemCount() == 0 ? 1 : page + 1;
        getData();
    }
}
