/*
 * Shows a paged list of study-history entries whose kind, request path and empty text are chosen
 * by type. The presenter pulls its request path and page parameters from getRequestPath and
 * getParams and answers through loadDataSuccess, onComplete or onNetworkError; page is reset to 1
 * on refresh and incremented on load-more. Tapping a row opens a course detail screen for a
 * result; on return the presenter refreshes that row's progress, and a change in its finished flag
 * is passed on to fragmentFreshListener. setType must be called before initView, since the adapter
 * and the empty-state text are set up from it.
 */
package com.zenvatro.xiangxue.training.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.jiguang.share.android.api.AbsPlatform;

import com.http.httplib.entity.StudyHistoryEntity;
import com.http.httplib.entity.bean.UpdateCourseProgressBean;
import com.http.httplib.entity.bean.UserBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.course.CompanyCourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.adapter.StudyHistoryAdapter;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.minterface.FragmentFreshListener;
import com.zenvatro.xiangxue.training.mvp.presenter.imp.StudyHistoryPresenterImp;
import com.zenvatro.xiangxue.training.mvp.view.StudyHistoryView;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class FinishCourseFragment extends BaseFragment<StudyHistoryPresenterImp> implements StudyHistoryView {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.network_view)
    MNetworkView networkView;
    @BindView(R.id.tv_company)
    TextView tv_company;


    /**
     * Optional; every call on it is guarded by a null check.
     */
    FragmentFreshListener fragmentFreshListener;
    /**
     * Reused map; each getParams call overwrites page and psize with current values.
     */
    private Map<String, String> params = new HashMap<>();

    private StudyHistoryAdapter historyAdapter;
    //title   1:完成训练  2:完成组织培训 3:完成快用课程
    private int type = 1;
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.fragment_study_history_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        historyAdapter = new StudyHistoryAdapter(getActivity(), type);
        recyclerview.setAdapter(historyAdapter);

        // The presenter only exists from here on, so refreshData called earlier does nothing.
        presenter = new StudyHistoryPresenterImp(this);

        if (type == 3) {
            networkView.setNoDataText("快用行动，抵抗平庸吧");
        }

        if (type == 2) {
            UserBean bean = MDaoManager.getUserBean();
            // A null user, an empty company id or a company id of "0" all count as having no
            // company.
            if (null == bean ||
                    StringUtils.isNull(bean.getCompany_id()) ||
                    bean.getCompany_id().equals("0")) {
                networkView.setNoDataText("你还没找到你的组织哦~");
            } else {
                tv_company.setText(bean.getBelong_company());
                tv_company.setVisibility(View.VISIBLE);
                networkView.setNoDataText("这里空空如也~");
            }
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        historyAdapter.setItemClickListener(new StudyHistoryAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position, StudyHistoryEntity bean) {
                // Position and course type are saved for onActivityResult, which uses them once
                // the detail screen returns.
                clickCoursePosition = position;
                if (type == 1) {
                    clickCourseType = 1;
                    startActivityForResult(new Intent(AbsPlatform.getApplicationContext(),
                            CourseDetailActivity.class)
                            .putExtra("courseId", bean.getCourse_id()), startActivityResultCode);
                } else if (type == 2) {
                    // get_type 5 gives clickCourseType 2 and any other value gives 1; the
                    // presenter receives this on return.
                    clickCourseType = bean.getGet_type() == 5 ? 2 : 1;
                    startActivityForResult(new Intent(AbsPlatform.getApplicationContext(),
                            CompanyCourseDetailActivity.class)
                            .putExtra("courseId", bean.getCourse_id())
                            .putExtra("isCompanyCreate", bean.getGet_type() == 5),startActivityResultCode);
                } else {
                    clickCourseType = bean.getGet_type() == 5 ? 2 : 1;
                    // get_type 4 or 5 opens the company detail screen, with isCompanyCreate true
                    // only for 5; any other value opens the course detail screen.
                    if (bean.getGet_type() == 4 || bean.getGet_type() == 5) {
                        startActivityForResult(new Intent(AbsPlatform.getApplicationContext(),
                                CompanyCourseDetailActivity.class)
                                .putExtra("courseId", bean.getCourse_id())
                                .putExtra("isCompanyCreate", bean.getGet_type() == 5),startActivityResultCode);
                    } else {
                        startActivityForResult(new Intent(AbsPlatform.getApplicationContext(),
                                CourseDetailActivity.class)
                                .putExtra("courseId", bean.getCourse_id()),startActivityResultCode);
                    }
                }
            }
        });
        // Only load-more is wired; a full reload goes through refreshData instead of a pull
        // gesture.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreProgressStyle(22);
        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request so getParams sends the next page number.
                page++;
                presenter.loadHistoryData(false);
            }
        });
        networkView.setMNetworkViewListener(this);
    }


    public void setFragmentFreshListener(FragmentFreshListener fragmentFreshListener) {
        this.fragmentFreshListener = fragmentFreshListener;
    }

    private static final int startActivityResultCode = 1112;
    private int clickCourseType = 0, clickCoursePosition = -1;

    //从详情页返回后 刷新被点击条目的进度
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == startActivityResultCode) {
            // Any result for this request code, whatever its resultCode, schedules a progress
            // refresh one second later for the row saved on click.
            recyclerview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.freshItemProgress(
                            historyAdapter.getItem(clickCoursePosition).getCourse_id(),
                            clickCourseType,
                            clickCoursePosition);
                }
            }, 1000);
        }
    }


    @Override
    protected void initData() {
        super.initData();
        refreshData();
    }

    /**
     * Resets to the first page and asks for a full reload, which replaces the list instead of
     * appending.
     */
    public void refreshData() {
        page = 1;
        if (presenter != null) {
            presenter.loadHistoryData(true);
        }
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        showLoading("");
        page = 1;
        // Same reload as refreshData, with the loading indicator shown first.
        presenter.loadHistoryData(true);
    }

    @Override
    public String getRequestPath() {
        // Any type other than 1 or 2 uses the course-log path.
        if (type == 1) {
            return "api/v1.6.0/app/personal/person_course_buy";
        } else if (type == 2) {
            return "api/v1.6.0/app/personal/person_company_course";
        }
        return "api/v1.6.0/app/personal/person_course_log";
    }

    @Override
    public Map<String, String> getParams() {
        params.put("page", String.valueOf(page));
        // Pages hold 20 entries; page counting in loadDataSuccess assumes the server uses this
        // size.
        params.put("psize", "20");
        return params;
    }

    @Override
    public void loadDataSuccess(List<StudyHistoryEntity> datas, boolean isRefresh, int totalPage) {
        if (isRefresh) {
            historyAdapter.replaceAll(datas);
        } else {
            historyAdapter.addAll(datas);
        }
        // Load-more stays on only while pages remain, e.g. totalPage 3 at page 2 keeps it on, at
        // page 3 turns it off.
        recyclerview.setLoadingMoreEnabled(totalPage > page);
        if (totalPage > page) {
            recyclerview.loadMoreComplete();
        }
    }

    //更新 进度
    @Override
    public void updateItemProgressSuccess(UpdateCourseProgressBean bean, int position) {
        // A position past the current list is ignored, since the list may have changed since the
        // click.
        if (position >= historyAdapter.getItemCount()) {
            return;
        }
        if (historyAdapter.getItem(position).getCourse() != null) {
            // The rate is copied; is_finish is copied below once a change is seen.
            historyAdapter.getItem(position).getCourse().setRate(bean.getRate());
            historyAdapter.notifyDataSetChanged();

            //有课程由 未完成 转为 已完成
            if (bean.getIs_finish() != historyAdapter.getItem(position).getIs_finish()) {
                historyAdapter.getItem(position).setIs_finish(bean.getIs_finish());
                if (fragmentFreshListener != null)
                    fragmentFreshListener.courseFinish();
            }
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        hideLoading();
        // The empty view follows the list size after every load, so an empty first page shows the
        // no-data text.
        networkView.setNoData(historyAdapter.getItemCount() == 0);

        if (fragmentFreshListener != null)
            fragmentFreshListener.onComplete();
    }

    @Override
    public void onNetworkError() {
        super.onNetworkError();
        // Old rows are cleared so the network error view stands alone.
        historyAdapter.clearData();
        networkView.setNetError(true);
        hideLoading();
    }

    @Override
    public void loadError(@Nullable String msgId) {
    }
}
