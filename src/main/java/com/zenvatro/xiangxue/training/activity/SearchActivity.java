/*
 * Runs the search screen: a text box, two chip lists (hot searches fetched from the server and a
 * locally stored history), and two tabbed result pages for courses and teachers. initViewListener
 * and initData both use the adapters and fragments that initView creates, so initView must run
 * before them. Every search goes through doSearch, which stores the keyword, refreshes the history
 * chips and asks both pages to reload. Each page then reports its total back through a callback,
 * and the two callbacks share totalCourse and totalTeacher to decide which tab to bring forward.
 */
package com.zenvatro.xiangxue.training.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.HotSearch;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.HotSearchAdapter;
import com.zenvatro.xiangxue.training.adapter.MFragmentPageAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.fragment.SearchCourseFragment;
import com.zenvatro.xiangxue.training.fragment.SearchTeacherFragment;
import com.zenvatro.xiangxue.training.minterface.MSearchCallback;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.ClearEditTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    ClearEditTextView etSearch;
    @BindView(R.id.rv_hot_search)
    RecyclerView rvHotSearch;
    @BindView(R.id.rv_search_history)
    RecyclerView rvSearchHistory;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.rl_history)
    RelativeLayout rl_history;

    /**
     * Two instances of the same adapter type: one for server hot searches, one for the stored
     * history.
     */
    private HotSearchAdapter hotSearchAdapter, searchHistoryAdapter;
    private SearchCourseFragment courseFragment;
    private SearchTeacherFragment teacherFragment;
    /**
     * Tab labels handed to the page adapter. The total callbacks overwrite these entries with the
     * label plus the count.
     */
    private String[] titles = {"课程", "导师"};
    /**
     * Result counts for the current keyword. -1 means that page has not reported yet, so the
     * tab-switch checks in the callbacks do not treat an unreported page as empty.
     */
    private int totalCourse = -1, totalTeacher = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, so it is already in place for any setup
        // the base class does there.
        setContentView(R.layout.activity_search);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        hotSearchAdapter = new HotSearchAdapter(this);
        searchHistoryAdapter = new HotSearchAdapter(this);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager();
        //设置主轴方向 （横向，竖向）
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //设置自动换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        //子项在交叉轴方向拉伸
        layoutManager.setAlignItems(AlignItems.STRETCH);
        rvHotSearch.setLayoutManager(layoutManager);
        rvHotSearch.setAdapter(hotSearchAdapter);

        // A second manager is needed because a RecyclerView layout manager can be attached to only
        // one RecyclerView at a time.
        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager();
        //设置主轴方向 （横向，竖向）
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        //设置自动换行
        layoutManager2.setFlexWrap(FlexWrap.WRAP);
        //子项在交叉轴方向拉伸
        layoutManager2.setAlignItems(AlignItems.STRETCH);
        rvSearchHistory.setLayoutManager(layoutManager2);
        rvSearchHistory.setAdapter(searchHistoryAdapter);

        List<Fragment> fragments = new ArrayList<>();
        courseFragment = new SearchCourseFragment();
        teacherFragment = new SearchTeacherFragment();
        // Adding order fixes the page indices. 0 is courses and 1 is teachers, and the callbacks'
        // setCurrentItem calls rely on this.
        fragments.add(courseFragment);
        fragments.add(teacherFragment);
        MFragmentPageAdapter mFragmentPageAdapter = new MFragmentPageAdapter(getSupportFragmentManager(), fragments, titles);
        viewpage.setAdapter(mFragmentPageAdapter);
        // Tabs take their labels from the adapter's page titles. Fixed mode shows both tabs at
        // once without scrolling.
        tabLayout.setupWithViewPager(viewpage);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box hides the result tabs. Typing never shows them again; only
                // doSearch does.
                String tempStr = editable.toString().trim();
                if (tempStr.equals("")) {
                    ll_tab.setVisibility(View.GONE);
                }
            }
        });
        hotSearchAdapter.setItemClick(new HotSearchAdapter.OnItemClick() {
            @Override
            public void itemClick(String title) {
                // setText fires the watcher above, but the title is not blank, so the tabs are
                // left alone. doSearch then reads the keyword back from the box.
                etSearch.setText(title);
                totalCourse = -1;
                totalTeacher = -1;
                doSearch();
            }
        });
        searchHistoryAdapter.setItemClick(new HotSearchAdapter.OnItemClick() {
            @Override
            public void itemClick(String title) {
                etSearch.setText(title);
                doSearch();
            }
        });
        courseFragment.setmSearchCallback(new MSearchCallback() {
            @Override
            public void getTotalCount(int total) {
                // Example: teachers reported 5 and courses now report 0. The else branch sees
                // totalTeacher > 0 and jumps to tab 1. If teachers are still -1, nothing switches
                // and the teacher callback decides later.
                titles[0] = "课程 " + total;
                // The titles entries were just rewritten; notifyDataSetChanged asks the pager and
                // its linked tabs to refresh.
                viewpage.getAdapter().notifyDataSetChanged();
                totalCourse = total;
                if (total > 0) {
                    viewpage.setCurrentItem(0);
                } else {
                    if (totalTeacher > 0) {
                        viewpage.setCurrentItem(1);
                    }
                }
            }
        });
        teacherFragment.setmSearchCallback(new MSearchCallback() {
            @Override
            public void getTotalCount(int total) {
                titles[1] = "导师 " + total;
                viewpage.getAdapter().notifyDataSetChanged();
                totalTeacher = total;
                // Switches only when courses have already reported exactly 0. While courses are
                // still -1, the course callback makes the choice when it arrives.
                if (totalCourse == 0 && total > 0) {
                    viewpage.setCurrentItem(1);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The history chips are filled from the local store, and the history panel is hidden when
        // the list is empty.
        List<HotSearch> hotSearchList = MDaoManager.getHotSearchList();
        searchHistoryAdapter.replaceAll(hotSearchList);
        rl_history.setVisibility(searchHistoryAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        // The network request comes last, so the history is already visible while hot searches
        // load.
        getHotSearch();
    }

    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                doSearch();
                break;
            case R.id.iv_delete:
                // Deletes every stored history entry, then empties the chip list so the visibility
                // check hides the panel.
                MDaoManager.getHotSearchDao().deleteAll();
                searchHistoryAdapter.clearData();
                rl_history.setVisibility(searchHistoryAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void doSearch() {
        String key = etSearch.getText().toString().trim();
        // Blank or whitespace-only input does nothing: no history write, no reload, and the tabs
        // stay as they are.
        if (!StringUtils.isNull(key)) {
            // The keyword goes through checkHaveSearchHistory and is then stored with
            // insert-or-replace. The list is read back from the store afterwards, so the chips
            // match what is saved.
            MDaoManager.checkHaveSearchHistory(key);
            HotSearch hotSearch = new HotSearch();
            hotSearch.setTitle(key);
            MDaoManager.insertOrReplaceHotSearch(hotSearch);
            searchHistoryAdapter.replaceAll(MDaoManager.getHotSearchList());
            rl_history.setVisibility(searchHistoryAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            // Reset to -1 before the reloads start, so the tab-switch logic compares only totals
            // reported for this keyword.
            totalCourse = -1;
            totalTeacher = -1;
            if (courseFragment != null) {
                // Both pages get the same keyword with true as the first argument.
                courseFragment.loadData(true, key);
            }
            if (teacherFragment != null) {
                teacherFragment.loadData(true, key);
            }
            // Shows the tabs only after a non-blank keyword has been dispatched.
            ll_tab.setVisibility(View.VISIBLE);
        }
    }

    private void getHotSearch() {
        // The request runs on an IO thread and delivers on the main thread, so the adapter update
        // in requestSuccess happens on the UI thread.
        RetrofitHelper.getApi().loadHotSearch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ListDataBean<HotSearch>>() {
                    @Override
                    public void requestSuccess(ListDataBean<HotSearch> bean) {
                        // Only code 0 replaces the hot chips. Any other code, or an error, leaves
                        // the current chips unchanged.
                        if (bean.getCode() == 0) {
                            hotSearchAdapter.replaceAll(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }
}
