package com.zenvatro.xiangxue.training.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jiguang.share.android.api.AbsPlatform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.http.httplib.entity.bean.UserAccountBean;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.LChengMedalAdapter;
import com.zenvatro.xiangxue.training.adapter.MFragmentPageAdapter;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.coordinator.StickHeadScrollView;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.minterface.FragmentFreshListener;
import com.zenvatro.xiangxue.training.mvp.model.SignInModel;
import com.zenvatro.xiangxue.training.mvp.model.imp.SignInModelImp;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.TabLayoutUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * 正在学习
 */

public class StudyingHistoryFragment extends BaseFragment {
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.tv_insist_day)
    TextView tvInsistDay;
    @BindView(R.id.tv_finish_course)
    TextView tvFinishCourse;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    /**
     * Empty means no token has been recorded yet. The first resume with an account only stores the
     * token, and later resumes compare against it to decide what to reload.
     */
    private String token = "";

    MFragmentPageAdapter viewPageAdapter;

    @BindView(R.id.stick_sv)
    StickHeadScrollView stick_sv;
    @BindView(R.id.rv_user_medal)
    RecyclerView rvUserMedal;
    FinishCourseFragment finishCourseFragment;
    FinishCourseFragment hasBuyCourseFragment;
    LChengMedalAdapter lChengMedalAdapter;

    UserTrainingFragment userTrainingFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.fragment_sutding_history;
    }

    @Override
    protected void initView() {
        // Page order here must match the titles array below: 0 is training, 1 is bought courses
        // (type 1), 2 is finished courses (type 3).
        List<Fragment> mlist = new ArrayList<>();
        hasBuyCourseFragment = new FinishCourseFragment();
        userTrainingFragment = new UserTrainingFragment();
        finishCourseFragment = new FinishCourseFragment();
        finishCourseFragment.setType(3);
        hasBuyCourseFragment.setType(1);
        mlist.add(userTrainingFragment);
        mlist.add(hasBuyCourseFragment);
        mlist.add(finishCourseFragment);
        // Titles are matched to pages by position, so reordering either this array or mlist alone
        // mislabels the tabs.
        String[] strings = new String[]{"训练营", "已购课程", "学完课程"};
        viewPageAdapter = new MFragmentPageAdapter(getChildFragmentManager(), mlist, strings);
        viewpage.setAdapter(viewPageAdapter);
        tabLayout.setupWithViewPager(viewpage);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // With three pages, a limit of 3 keeps every page alive, so the refreshData and
        // getCompanyTraining calls always reach live fragments.
        viewpage.setOffscreenPageLimit(3);
        stick_sv.resetHeight(tabLayout, viewpage);
        lChengMedalAdapter = new LChengMedalAdapter(getActivity());
        rvUserMedal.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvUserMedal.setAdapter(lChengMedalAdapter);
        TabLayoutUtils.reflex(tabLayout);
        tabLayout.setFocusable(true);
        tabLayout.setFocusableInTouchMode(true);
        tabLayout.requestFocus();
        refreshLayout.setEnableOverScrollDrag(false);
        // Every tab's onComplete ends the pull-to-refresh indicator. A refresh starts three loads,
        // so whichever finishes first closes it.
        userTrainingFragment.setFragmentFreshListener(new FragmentFreshListener() {
            @Override
            public void onComplete() {
                refreshLayout.finishRefresh();
            }

            @Override
            public void courseFinish() {

            }
        });
        hasBuyCourseFragment.setFragmentFreshListener(new FragmentFreshListener() {
            @Override
            public void onComplete() {
                refreshLayout.finishRefresh();
            }

            // Finishing a course in the bought list reloads the finished list, so the course shows
            // up there without a manual refresh.
            @Override
            public void courseFinish() {
                if (finishCourseFragment != null) {
                    finishCourseFragment.refreshData();
                }
            }
        });
        finishCourseFragment.setFragmentFreshListener(new FragmentFreshListener() {
            @Override
            public void onComplete() {
                refreshLayout.finishRefresh();
            }

            @Override
            public void courseFinish() {

            }
        });

    }

    /**
     * Nothing happens when no account is stored, so the header keeps whatever it showed last. A
     * token that differs from the recorded one reloads all three tabs. The same token reloads only
     * the tabs whose application flags are set.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserAccountBean userAccountBean = MDaoManager.getUserAccountBean();
        if (userAccountBean != null) {
            // User info is fetched on every resume while an account exists, whether or not the
            // token changed.
            freshUserInfo();
            if (!StringUtils.isNull(token)) {
                if (!token.equals(userAccountBean.getToken())) {
                    token = userAccountBean.getToken();
                    userTrainingFragment.getCompanyTraining();
                    finishCourseFragment.refreshData();
                    hasBuyCourseFragment.refreshData();
                } else {
                    if (MApplication.getInstance().getHasGetNewTraining()) {
                        userTrainingFragment.getCompanyTraining();
                        // The flag is cleared right after the reload so the same change is fetched
                        // only once.
                        MApplication.getInstance().setHasGetNewTraining(false);
                    }
                    if (MApplication.getInstance().getHasGetNewCourse()) {
                        hasBuyCourseFragment.refreshData();
                        MApplication.getInstance().setHasGetNewCourse(false);
                    }
                }
            } else {
                token = userAccountBean.getToken();
            }
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Only pull-to-refresh is enabled; paging is not driven from this layout.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh reloads all three tabs; their listeners end the indicator.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                userTrainingFragment.getCompanyTraining();
                finishCourseFragment.refreshData();
                hasBuyCourseFragment.refreshData();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }


    /**
     * A null user resets the header to placeholders ("- -") and empties the medal row. Otherwise
     * every field is filled from the bean.
     */
    private void setData(@Nullable UserBean userBean) {
        if (userBean == null) {
            ivUserHead.setImageResource(R.mipmap.icon_defaule_user);
            tvUserName.setText("");
            tvInsistDay.setText("- -");
            tvFinishCourse.setText("- -");
            tvTotalTime.setText("- -");
            lChengMedalAdapter.clearData();
        } else {
            // Loading with the application context ties the request to the application, not to
            // this fragment.
            Glide.with(AbsPlatform.getApplicationContext())
                    .load(userBean.getPhoto())
                    .apply(new RequestOptions().centerCrop().error(R.mipmap.icon_defaule_user))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivUserHead);
            tvUserName.setText(userBean.getUsername());
            tvInsistDay.setText(userBean.getLogin_day_num());
            tvFinishCourse.setText(String.valueOf(userBean.getCourse_completion_count()));
            tvTotalTime.setText(FormatDataUtils.formatTime(userBean.getTotal_studytime()));
            lChengMedalAdapter.replaceAll(userBean.getMedal_list());
        }
    }

    /**
     * A successful call with a null user still reaches setData and shows placeholders, but only a
     * non-null user is stored. The failure callbacks are empty, so on error the previous display
     * stays.
     */
    public void freshUserInfo() {
        new SignInModelImp().getUserInfo(new SignInModel.SignInListener() {

            @Override
            public void getUserInfoSuccess(UserBean userBean) {
                setData(userBean);
                if (userBean != null) {
                    MDaoManager.insertOrReplaceUserBean(userBean);
                }
            }

            @Override
            public void getUserInfoField() {

            }

            @Override
            public void onComplete() {
            }

            @Override
            public void openIdField(int code, String msg) {

            }

            @Override
            public void signInSuccess(UserBean userBean) {

            }

            @Override
            public void signInField(int code, String msg) {

            }
        });
    }
}
