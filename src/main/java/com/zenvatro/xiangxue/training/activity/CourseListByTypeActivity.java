/*
 * Shows a paged, pull-to-refresh list of courses of one type, with the type and title taken from
 * the launching intent. Loads go through the presenter's loadCourseByType, which can read the page
 * query from getRequestParams and the type from getType. Passing true replaces the list and false
 * appends to it. Results arrive in loadCourseWithTypeSuccess, which also decides whether more
 * pages may load, and onComplete ends both animations and the loading indicator. Opening an item
 * starts the course detail screen for a result, and a matching result sets that item's course
 * is_get flag to 1.
 */
package com.zenvatro.xiangxue.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.HomeCourseEntity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.adapter.HomeCourseAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.constants.IntentKey;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.minterface.MHomeItemClickCallback;
import com.zenvatro.xiangxue.training.mvp.presenter.imp.CoursePresenterImp;
import com.zenvatro.xiangxue.training.mvp.view.CourseView;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class CourseListByTypeActivity extends BaseActivity<CoursePresenterImp> implements CourseView {
    private Map<String, String> params = new HashMap<>();
    private int page = 1;
    private int type;

    @BindView(R.id.title_view)
    TitleView titleView;

    @BindView(R.id.rv_lecturer)
    RecyclerView rvLecturer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.network_view)
    MNetworkView networkView;

    private HomeCourseAdapter courseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_course_list_with_type);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // Defaults to -1 when the intent carries no type; the same value goes to the adapter and
        // is returned by getType.
        type = getIntent().getIntExtra("type", -1);
        rvLecturer.setLayoutManager(new LinearLayoutManager(CourseListByTypeActivity.this, LinearLayoutManager.VERTICAL, false));
        courseAdapter = new HomeCourseAdapter(this, type);
        rvLecturer.setAdapter(courseAdapter);

        titleView.setTitle(StringUtils.formatNull(getIntent().getStringExtra("title")));
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-enabled because an earlier last-page result may have switched load-more off.
                CourseListByTypeActivity.this.refreshLayout.setEnableLoadmore(true);
                page = 1;
                // 触发刷新
                presenter.loadCourseByType(true);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so getRequestParams sends the next page number; the
                // result is appended.
                page++;
                presenter.loadCourseByType(false);
            }
        });
        networkView.setMNetworkViewListener(this);
        courseAdapter.setCallback(new MHomeItemClickCallback() {
            @Override
            public void onItemClick(int groupPosition, int position, boolean isLiveStudio) {
                // Only the item position is kept, and the group position and live flag go unused;
                // the id sent as courseId is the item's course_id.
                currentPosition = position;
                //跳转到课程详情
                startActivityForResult(new Intent(getApplicationContext(), CourseDetailActivity.class)
                        .putExtra("courseId", courseAdapter.getItem(position).getCourse_id()), IntentKey.CourseKey.toCourseDetailRequestCode);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new CoursePresenterImp(this);
        showLoading("");
        presenter.loadCourseByType(true);
    }

    /**
     * Set when an item is opened and read back in onActivityResult.
     */
    private int currentPosition = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A matching request and result code marks the remembered item's course with is_get 1 and
        // redraws the list.
        if (requestCode == IntentKey.CourseKey.toCourseDetailRequestCode && resultCode == KeyTypeConstants.courseResultConstants) {
            courseAdapter.getItem(currentPosition).getCourse().setIs_get(1);
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Map<String, String> getRequestParams() {
        // No sort_id is sent here; the course type is reported separately through getType.
        params.put("page", String.valueOf(page));
        params.put("psize", "10");
        return params;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * This screen only calls loadCourseByType, so the all-courses callback does nothing.
     */
    @Override
    public void loadAllSuccess(ListDataBean<CourseBean> courseBeanListDataBean, boolean isRefresh) {

    }

    @Override
    public void loadCourseWithTypeSuccess(ListDataBean<HomeCourseEntity> courseBeanListDataBean, boolean isRefresh) {
        if (isRefresh) {
            courseAdapter.replaceAll(courseBeanListDataBean.getData());
        } else {
            courseAdapter.addAll(courseBeanListDataBean.getData());
        }
        // Load-more stays on only while page_total exceeds the current page: with 4 pages, page 3
        // keeps it on and page 4 turns it off.
        refreshLayout.setEnableLoadmore(courseBeanListDataBean.getPage_total() > page);
        // The empty view follows the adapter's total item count, not just the page that arrived.
        networkView.setNoData(courseAdapter.getItemCount() == 0);
    }

    @Override
    public void onNetworkError() {
        networkView.setNetError(true);
    }

    @Override
    public void onComplete() {
        // Both are finished because the request may have started from either gesture or from the
        // first load.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
        hideLoading();
    }
}
