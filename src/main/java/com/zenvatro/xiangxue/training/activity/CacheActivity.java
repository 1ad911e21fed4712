/*
 * Shows cached courses on page 0 and cached training camps on page 1 of a ViewPager tied to the
 * tabs. The title's right text flips edit mode on the shown page, and one flag tracks that mode
 * and the button label for both pages. Swiping away while editing flips the page just left, so the
 * flag and label return to "编辑". onResume reloads both pages, including on first show.
 */
package com.zenvatro.xiangxue.training.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.MFragmentPageAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.fragment.CacheTrainingFragment;
import com.zenvatro.xiangxue.training.fragment.CourseCacheFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线缓存: cached courses and cached training camps in two tabs; "编辑" toggles the edit mode of
 * the shown tab.
 */
public class CacheActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    private CourseCacheFragment courseCacheFragment;
    private CacheTrainingFragment cacheTrainingFragment;
    /**
     * One flag for both pages; it stays right because only the shown page is ever put into edit
     * mode.
     */
    private boolean isEditModel = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cache);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setTitle("离线缓存");
        titleView.setShowRightText(true);
        titleView.setRightText("编辑");
        courseCacheFragment = new CourseCacheFragment();
        cacheTrainingFragment = new CacheTrainingFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(courseCacheFragment);
        fragments.add(cacheTrainingFragment);
        viewpage.setAdapter(new MFragmentPageAdapter(getSupportFragmentManager(), fragments, new String[]{"课程", "训练营"}));
        tabLayout.setupWithViewPager(viewpage);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        titleView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEditModel(viewpage.getCurrentItem());
            }
        });
        viewpage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (isEditModel) {
                    // With two pages, 1 - position is the page just left: moving to page 1 flips
                    // page 0.
                    toggleEditModel(1 - position);
                }
            }
        });
    }

    private void toggleEditModel(int page) {
        if (page == 0) {
            courseCacheFragment.setIsEditModel();
        } else {
            cacheTrainingFragment.setIsEditModel();
        }
        // Flips on every call, whichever page was passed.
        isEditModel = !isEditModel;
        titleView.setRightText(isEditModel ? "取消" : "编辑");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initView on first show and again on each return, so both lists reflect caches
        // changed elsewhere.
        courseCacheFragment.refresh();
        cacheTrainingFragment.loadData();
    }
}
