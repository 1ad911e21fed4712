/*
 * Shows a paged, pull-to-refresh list of courses that can be filtered by a category picked from a
 * drawer on the end side. Every load goes through the presenter, which reads the query from
 * getRequestParams, so page and sort_id are set before each loadAllCourseData call. Passing true
 * replaces the list and false appends to it. Results arrive in loadAllSuccess, which also decides
 * whether more pages may load, and onComplete ends the refresh and load-more animations and the
 * loading indicator. Opening a course records its position, so a matching result from the detail
 * screen can set that course's is_get flag to 1.
 */
package com.zenvatro.xiangxue.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.CourseCategorybean;
import com.http.httplib.entity.bean.HomeCourseEntity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.adapter.CourseAdapter;
import com.zenvatro.xiangxue.training.adapter.CourseCategoryAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.constants.IntentKey;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.minterface.AdapterItemClickListener;
import com.zenvatro.xiangxue.training.mvp.presenter.imp.CoursePresenterImp;
import com.zenvatro.xiangxue.training.mvp.view.CourseView;
import com.zenvatro.xiangxue.training.widget.CourseCategoryView;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class CourseListActivity extends BaseActivity<CoursePresenterImp> implements CourseView {

    @BindView(R.id.rv_lecturer)
    RecyclerView rvLecturer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.network_view)
    MNetworkView networkView;
    @BindView(R.id.title_view)
    TitleView titleView;

    @BindView(R.id.course_category_view)
    CourseCategoryView courseCategoryView;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    private CourseAdapter courseAdapter;

    /**
     * One map is reused for every request; each call overwrites the same three keys with the
     * current filter and page.
     */
    private Map<String, String> params = new HashMap<>();

    private int page = 1;
    /**
     * Starts empty and is sent as sort_id until a category is picked in the drawer.
     */
    private String sort_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place for whatever setup
        // the base class does there.
        setContentView(R.layout.activity_curriculum_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        rvLecturer.setLayoutManager(new LinearLayoutManager(CourseListActivity.this, LinearLayoutManager.VERTICAL, false));
        courseAdapter = new CourseAdapter(this);
        rvLecturer.setAdapter(courseAdapter);

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED); // 全局禁止手势操作

        titleView.setShowRightIcon(true);
        titleView.setTitle("课程");
        titleView.setRightIcon(R.mipmap.icon_course_category);
        titleView.setRightClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swipe gestures are locked out, so this title icon is the way to open and close
                // the category drawer.
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
            }
        });

        // A scrim colour of zero leaves the content behind the open drawer undimmed.
        drawerLayout.setScrimColor(0);
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();

        showLoading("");
        // Retrying after a network error restarts from the first page and replaces the list.
        page = 1;
        presenter.loadAllCourseData(true);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-enabled because loadAllSuccess may have switched load-more off after the last
                // page arrived.
                CourseListActivity.this.refreshLayout.setEnableLoadmore(true);
                // Page is reset before the request, since getRequestParams reads it when the query is
                // built.
                page = 1;
                presenter.loadAllCourseData(true);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so getRequestParams asks for the next page; the
                // result is appended, not replaced.
                page++;
                presenter.loadAllCourseData(false);
            }
        });
        courseCategoryView.setItemClick(new CourseCategoryAdapter.ItemClick() {
            @Override
            public void itemClick(int index, CourseCategorybean courseCategorybean) {
                CourseListActivity.this.drawerLayout.closeDrawers();
                // Picking a category changes the filter and reloads from page 1, replacing the
                // list; a category with id 7 sends sort_id "7".
                sort_id = String.valueOf(courseCategorybean.getId());
                CourseListActivity.this.refreshLayout.setEnableLoadmore(true);
                page = 1;
                presenter.loadAllCourseData(true);
            }
        });

        networkView.setMNetworkViewListener(this);
        courseAdapter.setmAdapterItemClicListener(new AdapterItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Remembered so onActivityResult knows which row the detail screen was opened
                // from.
                currentPosition = position;
                // The course id is passed under the "courseId" extra, and the reply comes back
                // through onActivityResult with this request code.
                startActivityForResult(new Intent(getApplicationContext(), CourseDetailActivity.class).putExtra("courseId", courseAdapter.getItem(position).getId()), IntentKey.CourseKey.toCourseDetailRequestCode);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new CoursePresenterImp(this);
        showLoading("");
        // The first load replaces the still-empty list; onComplete hides the loading indicator
        // afterwards.
        presenter.loadAllCourseData(true);
    }

    /**
     * -1 means no row has been opened yet, and the bounds check in onActivityResult then ignores
     * the result.
     */
    private int currentPosition = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the detail request with the course result code updates a row, and only if the
        // remembered position is still inside the adapter's current item count.
        if (requestCode == IntentKey.CourseKey.toCourseDetailRequestCode && resultCode == KeyTypeConstants.courseResultConstants
                && currentPosition >= 0 && currentPosition < courseAdapter.getItemCount()) {
            courseAdapter.getItem(currentPosition).setIs_get(1);
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Map<String, String> getRequestParams() {
        params.put("sort_id", sort_id);
        params.put("page", String.valueOf(page));
        params.put("psize", "10");
        return params;
    }

    @Override
    public void loadAllSuccess(ListDataBean<CourseBean> courseBeanListDataBean, boolean isRefresh) {
        // A null response or data list leaves the rows and the load-more state unchanged.
        if (courseBeanListDataBean == null || courseBeanListDataBean.getData() == null) {
            return;
        }
        if (isRefresh) {
            courseAdapter.replaceAll(courseBeanListDataBean.getData());
        } else {
            courseAdapter.addAll(courseBeanListDataBean.getData());
        }
        // Load-more stays on only while pages remain: with page_total 3, page 3 turns it off and
        // page 2 keeps it on.
        if (courseBeanListDataBean.getPage_total() <= page) {
            refreshLayout.setEnableLoadmore(false);
        } else {
            refreshLayout.setEnableLoadmore(true);
        }
        // The empty view follows the adapter's total count, not this page, so an empty extra page
        // keeps earlier rows visible.
        networkView.setNoData(courseAdapter.getItemCount() == 0);
    }

    @Override
    public void loadCourseWithTypeSuccess(ListDataBean<HomeCourseEntity> courseBeanListDataBean, boolean isRefresh) {

    }

    /**
     * This screen loads only through loadAllCourseData; the typed callback above does nothing, and
     * the type reported is 0.
     */
    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void onNetworkError() {
        networkView.setNetError(true);
    }

    @Override
    public void onComplete() {
        // Both are finished because the request may have come from either gesture, from the first
        // load or from a retry.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        hideLoading();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open category drawer and consumes the key; otherwise normal back
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawers();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
