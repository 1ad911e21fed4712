/*
 * Shows the followed-items screen with course, lecturer and training-camp tabs. Each tab is a
 * distinct fragment kept in a field so the activity can drive all three. A tap on the title bar's
 * right text flips its label between edit and cancel and calls setIsEditModel on every fragment.
 * onResume asks each fragment to refresh when a user account is stored. onResume dereferences the
 * fragment fields that initView creates.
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
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.fragment.MyFavoriteCourseFragment;
import com.zenvatro.xiangxue.training.fragment.MyFavoriteLecturerFragment;
import com.zenvatro.xiangxue.training.fragment.MyFavoriteTrainFragment;

import java.util.ArrayList;
import java.util.List;

public class MyFavoriteActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    MFragmentPageAdapter adapter;

    MyFavoriteCourseFragment favoriteCourseFragment;

    MyFavoriteLecturerFragment favoriteLecturerFragment;

    MyFavoriteTrainFragment myFavoriteTrainFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_favorite);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setTitle("我的关注");
        titleView.setRightText("编辑");
        titleView.setShowRightText(true);
        titleView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label itself records the mode: "编辑" flips to "取消" and any other text flips
                // back. All three fragments get setIsEditModel on every tap in either direction,
                // so label and fragments stay in step only while both start out of edit mode.
                if (titleView.getTv_right().getText().toString().equals("编辑")) {
                    titleView.setRightText("取消");
                } else {
                    titleView.setRightText("编辑");
                }
                favoriteCourseFragment.setIsEditModel();
                favoriteLecturerFragment.setIsEditModel();
                myFavoriteTrainFragment.setIsEditModel();
            }
        });
        // The listener is attached before these fields are assigned. That works because onClick
        // reads them only on a tap, after initView has finished.
        List<Fragment> fragmentList = new ArrayList<>();
        favoriteCourseFragment = new MyFavoriteCourseFragment();
        favoriteLecturerFragment = new MyFavoriteLecturerFragment();
        myFavoriteTrainFragment = new MyFavoriteTrainFragment();
        fragmentList.add(favoriteCourseFragment);
        fragmentList.add(favoriteLecturerFragment);
        fragmentList.add(myFavoriteTrainFragment);
        String[] titles = {"课程", "导师", "训练营"};
        adapter = new MFragmentPageAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewpage.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpage);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // With three pages, a limit of 3 keeps every page's fragment view alive however far the
        // user swipes. The edit toggle and refresh calls therefore reach fragments whose views are
        // still in place.
        viewpage.setOffscreenPageLimit(3);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no stored account the three lists are left as they are rather than refreshed.
        if (MDaoManager.getUserAccountBean() != null) {
            favoriteCourseFragment.fresh();
            favoriteLecturerFragment.fresh();
            myFavoriteTrainFragment.fresh();
        }
    }
}
