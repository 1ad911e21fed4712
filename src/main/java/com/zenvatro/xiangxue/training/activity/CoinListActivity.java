/*
 * Shows the coin records in two tabs, spending and top-ups, each a fragment in a ViewPager that
 * the TabLayout follows.
 */
package com.zenvatro.xiangxue.training.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.MFragmentPageAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.fragment.CoinChongZhiFragment;
import com.zenvatro.xiangxue.training.fragment.CoinFragment;

import java.util.ArrayList;
import java.util.List;

public class CoinListActivity extends BaseActivity {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;


    MFragmentPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coin_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setTitle("学币明细");
        titleView.setShowRightText(false);

        // Fragment order must match pageTitles: index 0 is the spending list and index 1 the
        // top-up list.
        List<Fragment> pageViews = new ArrayList<>();
        pageViews.add(new CoinFragment());
        pageViews.add(new CoinChongZhiFragment());

        String[] pageTitles = new String[]{"消费明细", "充值明细"};

        adapter = new MFragmentPageAdapter(getSupportFragmentManager(), pageViews, pageTitles);
        viewpage.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter's page titles and keeps tab and
        // page selection in step.
        tabLayout.setupWithViewPager(viewpage);
        // Fixed mode spreads the two tabs across the width.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }
}
