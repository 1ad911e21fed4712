/*
 * Shows the course-gifting screen as three tabs. All three tabs use the same fragment class and
 * differ only by the type codes 1, 2 and 3. onCreate sets the shared tab-and-pager layout before
 * calling super.onCreate, so the layout is already in place when the base class's own setup runs.
 * initView builds the fragment list and wraps it in the pager adapter with titles that match by
 * index. It then links the TabLayout to the ViewPager.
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
import com.zenvatro.xiangxue.training.fragment.MyCanDonateFragment;

import java.util.ArrayList;
import java.util.List;

public class MyDonateActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    MFragmentPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_favorite);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setTitle("课程赠送");
        List<Fragment> fragmentList = new ArrayList<>();
        MyCanDonateFragment candonateFragment = new MyCanDonateFragment();
        // Each instance differs only by this type code. The order of adding sets its page position
        // and so the tab it sits under.
        candonateFragment.setmType(1);
        fragmentList.add(candonateFragment);
        MyCanDonateFragment donateFragment = new MyCanDonateFragment();
        donateFragment.setmType(2);
        fragmentList.add(donateFragment);
        MyCanDonateFragment getDonateFragment = new MyCanDonateFragment();
        getDonateFragment.setmType(3);
        fragmentList.add(getDonateFragment);
        // Titles pair with fragmentList by index: index 0 is the type 1 fragment, index 1 is type
        // 2 and index 2 is type 3.
        String[] titles = {"可赠课程", "已赠课程", "获赠课程"};
        adapter = new MFragmentPageAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewpage.setAdapter(adapter);
        // setupWithViewPager builds tabs from the adapter's page titles, so it must come after
        // setAdapter. MODE_FIXED shows all three tabs at once across the width.
        tabLayout.setupWithViewPager(viewpage);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }
}
