/*
 * Hosts four tab fragments in the content frame and switches tabs by showing one and hiding the
 * rest, so each keeps its views and state between switches. initView builds fresh fragments, first
 * removes any the FragmentManager restored under the same tags, then selects tab 0. selectTab is
 * the only place fragments are added and tab icons and colours change. onRestart reaches the home
 * fragment through fragments[0].
 */
package com.zenvatro.xiangxue.training;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvatro.xiangxue.training.base.NewBaseActivity;
import com.zenvatro.xiangxue.training.fragment.HomeFragment;
import com.zenvatro.xiangxue.training.fragment.LecturerShowFragment;
import com.zenvatro.xiangxue.training.fragment.StudyingHistoryFragment;
import com.zenvatro.xiangxue.training.fragment.UCenterFragment;

/**
 * Course market: Home, Lecturer show, Learning and Me tabs in the content frame.
 */
public class MainActivity extends NewBaseActivity {
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.iv_tab_home)
    ImageView ivTabHome;
    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.iv_tab_lecturer)
    ImageView ivTabLecturer;
    @BindView(R.id.tv_tab_lecturer)
    TextView tvTabLecturer;
    @BindView(R.id.iv_tab_learning)
    ImageView ivTabLearning;
    @BindView(R.id.tv_tab_learning)
    TextView tvTabLearning;
    @BindView(R.id.iv_tab_user)
    ImageView ivTabUser;
    @BindView(R.id.tv_tab_user)
    TextView tvTabUser;
    @BindView(R.id.view_new_teacher)
    View view_new_teacher;

    /**
     * Order is home, lecturer, learning, user; tabIcons and tabTexts must keep the same order and
     * length, because selectTab indexes all three with one loop counter.
     */
    private Fragment[] fragments;
    private ImageView[] tabIcons;
    private TextView[] tabTexts;
    /**
     * Starts at -1 so the first selectTab(0) is not skipped as a repeat.
     */
    private int currentTab = -1;
    /**
     * The tag of each tab is this prefix plus its index, such as "main_tab_2" for the learning
     * tab.
     */
    private static final String TAB_TAG = "main_tab_";

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setHomeCallback(new HomeFragment.HomeCallback() {
            @Override
            public void onBackClickListener() {
                finish();
            }

            @Override
            public void onScrollChange(View recyclerView, int firstVisibleItemPosition, int dx, int dy) {
            }
        });
        fragments = new Fragment[]{homeFragment, new LecturerShowFragment(), new StudyingHistoryFragment(), new UCenterFragment()};
        // After a recreation the manager brings back tagged fragments; they are removed so they
        // don't sit under the new instances in the same frame.
        FragmentTransaction cleanup = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(TAB_TAG + i);
            if (restored != null) {
                cleanup.remove(restored);
            }
        }
        // Committed before selectTab's transaction, so the removals run first.
        cleanup.commitAllowingStateLoss();
        tabIcons = new ImageView[]{ivTabHome, ivTabLecturer, ivTabLearning, ivTabUser};
        tabTexts = new TextView[]{tvTabHome, tvTabLecturer, tvTabLearning, tvTabUser};
        selectTab(0);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // back from another screen: the home page reloads if the account changed there
        ((HomeFragment) fragments[0]).updateUserInfo();
    }

    @OnClick({R.id.ll_tab_home, R.id.ll_tab_lecturer, R.id.ll_tab_learning, R.id.ll_tab_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_home:
                selectTab(0);
                break;
            case R.id.ll_tab_lecturer:
                // The new-teacher marker is hidden here, and nothing in this class shows it again.
                view_new_teacher.setVisibility(View.GONE);
                selectTab(1);
                break;
            case R.id.ll_tab_learning:
                selectTab(2);
                break;
            case R.id.ll_tab_user:
                selectTab(3);
                break;
        }
    }

    private void selectTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                // A fragment is added, with its tag, only the first time its tab is chosen; tabs
                // never opened are also left out of the hide branch.
                if (!fragments[i].isAdded()) {
                    transaction.add(R.id.content, fragments[i], TAB_TAG + i);
                }
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
            tabIcons[i].setSelected(i == index);
            tabTexts[i].setTextColor(getResources().getColor(i == index ? R.color.color_orange_theme : R.color.color_text_gray));
        }
        // Allowing state loss keeps a tab switch after onSaveInstanceState from throwing.
        transaction.commitAllowingStateLoss();
        currentTab = index;
    }
}
