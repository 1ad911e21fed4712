/*
 * Shows a company learning home screen: a pager of the user's company trainings, a paged list of
 * company courses, the user's company profile with study totals, and a pull-to-refresh layout
 * around them. A presenter does the loading and calls back into the CompanyMainView methods here.
 * Training and course results each set their own error flag, and the shared network view shows an
 * error only when both have failed, or an empty state when both lists are empty. Course paging
 * state lives in page and params, which getData resets and getCourseParams advances. Opening a
 * course or training records its position so that, on return, only that item's progress is fetched
 * again and patched in place.
 */
package com.zenvatro.xiangxue.training.activity.company;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.StudyHistoryEntity;
import com.http.httplib.entity.TrainingEntity;
import com.http.httplib.entity.bean.CompanyInfoBean;
import com.http.httplib.entity.bean.DownloadTrainingBean;
import com.http.httplib.entity.bean.GuanQiaBean;
import com.http.httplib.entity.bean.UpdateCourseProgressBean;
import com.http.httplib.entity.bean.UserAccountBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.SignInActivity;
import com.zenvatro.xiangxue.training.activity.course.CompanyCourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.training.TrainingMapActivity;
import com.zenvatro.xiangxue.training.adapter.StudyHistoryAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.minterface.AdapterItemClickListener;
import com.zenvatro.xiangxue.training.mvp.presenter.imp.CompanyMainPresenterImp;
import com.zenvatro.xiangxue.training.mvp.view.CompanyMainView;
import com.zenvatro.xiangxue.training.service.DownloadData;
import com.zenvatro.xiangxue.training.utils.DisplayUtils;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.SharedPreferencesUtil;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.HomeBottomReWatchView;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.NetImageView;
import com.zenvatro.xiangxue.training.widget.WrapHeightViewPager;
import com.zenvatro.xiangxue.training.widget.training.CompanyTrainingAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import crossoverone.statuslib.StatusUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class CompanyMainActivity extends BaseActivity<CompanyMainPresenterImp> implements CompanyMainView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.network_view)
    MNetworkView networkView;
    @BindView(R.id.tv_to_login)
    TextView tvToLogin;
    @BindView(R.id.ll_login_info)
    LinearLayout llLoginInfo;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_company_photo)
    NetImageView ivCompanyPhoto;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_my_training)
    TextView tvMyTraining;
    @BindView(R.id.tv_unit1)
    TextView tvUnit1;
    @BindView(R.id.tv_my_company_courses)
    TextView tvMyCompanyCourses;
    @BindView(R.id.tv_unit2)
    TextView tvUnit2;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.tv_unit3)
    TextView tvUnit3;
    @BindView(R.id.rv_company_course)
    RecyclerView rvCompanyCourse;
    @BindView(R.id.course_view)
    HomeBottomReWatchView course_view;
    @BindView(R.id.ll_company_data)
    LinearLayout llCompanyData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_user_head)
    NetImageView ivUserHead;
    @BindView(R.id.vp_training)
    WrapHeightViewPager vp_training;
    @BindView(R.id.tv_training_title)
    TextView tvTrainingTitle;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;

    private CompanyTrainingAdapter companyTrainingAdapter;
    private StudyHistoryAdapter companyCourseAdapter;

    /**
     * Both flags start true, so each section counts as failed until its first result arrives. The
     * network error view needs both to be true at the same time.
     */
    private boolean companyTrainingError = true;
    private boolean companyCourseError = true;
    /**
     * Token last used to switch the header to the logged-in layout. It starts empty, so the first
     * logged-in updateUserInfo call makes that switch.
     */
    private String userToken = "";
    /**
     * Request codes that onActivityResult uses to tell a return from course detail apart from a
     * return from the training map.
     */
    private static final int toCourseDetailRequestCode = 1112;
    private static final int toTrainingDetailRequestCode = 1111;


    /**
     * Number of the last course page requested; 0 means none has been requested since the last
     * reset.
     */
    private int page = 0;
    /**
     * Reused for every course request, so each call overwrites the same page and psize keys
     * instead of building a new map.
     */
    Map<String, String> params = new HashMap<>();

    /**
     * Positions of the items opened last. -1 means no course has been opened yet, and
     * onActivityResult checks this before asking for course progress.
     */
    private int currentCoursePosition = -1;
    private int currentTrainingPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_company_main);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, 0, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        // The presenter is created here, before any of the listeners that call it are registered.
        presenter = new CompanyMainPresenterImp(this);

        rvCompanyCourse.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        companyCourseAdapter = new StudyHistoryAdapter(getApplicationContext(), 2);
        rvCompanyCourse.setAdapter(companyCourseAdapter);
        companyCourseAdapter.setItemClickListener(new StudyHistoryAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position, StudyHistoryEntity courseBean) {
                // The position is kept for onActivityResult, which refreshes only this row after
                // the detail screen closes.
                currentCoursePosition = position;
                // get_type 5 is passed on as the isCompanyCreate flag. The same test picks type 2
                // over type 1 when progress is fetched on return.
                startActivityForResult(new Intent(getApplicationContext(), CompanyCourseDetailActivity.class)
                        .putExtra("courseId", courseBean.getCourse_id()).putExtra("isCompanyCreate", courseBean.getGet_type() == 5), toCourseDetailRequestCode);
            }
        });

        // Keeps up to three training pages on each side of the current one alive instead of
        // rebuilding them while swiping.
        vp_training.setOffscreenPageLimit(3);
        companyTrainingAdapter = new CompanyTrainingAdapter(getApplicationContext());
        companyTrainingAdapter.setItemClickListener(new AdapterItemClickListener() {
            @Override
            public void onItemClick(int position) {
                currentTrainingPosition = position;
                // With no stored user, a tap does nothing: no download record is set and the map
                // screen is not opened.
                if (MDaoManager.getUserBean()!= null){
                    TrainingEntity bean = companyTrainingAdapter.getItem(position);
                    // Class cover and name fall back to empty strings when the entity has no class
                    // attached. The user id comes from the stored user bean.
                    DownloadTrainingBean trainingBean = new DownloadTrainingBean(null, bean.getTraining_id(), bean.getGet_type(), bean.getClass_id(), bean.getMclass() == null ? "" : bean.getMclass().getClass_cover(), bean.getMclass() == null ? "" : bean.getMclass().getClass_name(), bean.getTraining().getTraining_description(), MDaoManager.getUserBean().getId(), 0, bean.getGet_type());
                    // The bean is set as the current training on the DownloadData singleton before
                    // TrainingMapActivity is started.
                    DownloadData.getInstant().setCurrentTraining(trainingBean);

                    startActivityForResult(new Intent(CompanyMainActivity.this, TrainingMapActivity.class)
                            .putExtra("training_id", bean.getTraining_id())
                            .putExtra("get_type", bean.getGet_type())
                            .putExtra("classId", bean.getClass_id()), toTrainingDetailRequestCode);
                }


            }
        });
        vp_training.setAdapter(companyTrainingAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading view shown here is hidden by setShowTrainingModule. It therefore stays until
        // the training request succeeds or fails, whatever the course request does.
        showLoading("");
        getData();
        // The company image request runs once here and is not repeated on refresh.
        loadCompanyAD();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh reloads the company header and, through getData, restarts both
                // lists from the first course page.
                presenter.freshCompanyInfo();
                getData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more asks only for the next course page; trainings and the header are left
                // as they are.
                presenter.loadCompanyCourse();
            }
        });
        refreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {


            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterPulling(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

                // Every refresh state change, from a pull or a load-more, resets course_view
                // through initView. The other callbacks in this listener do nothing.
                course_view.initView();

            }
        });
        // networkErrClickRefresh below repeats a full reload with the loading view shown.
        networkView.setMNetworkViewListener(this);
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        showLoading("");
        presenter.freshCompanyInfo();
        getData();
    }

    private void getData() {
        // Resetting page to 0 makes the next course request ask for page 1, so its success
        // callback replaces the list instead of appending to it.
        page = 0;
        presenter.loadCompanyTraining();
        presenter.loadCompanyCourse();
        // The header is switched between logged-in and logged-out in the same pass, without
        // waiting for the requests to finish.
        updateUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Company info is fetched on every resume, including returns from detail and sign-in
        // screens, so the header totals are refetched each time.
        presenter.freshCompanyInfo();
        course_view.reSet();
    }

    private void updateUserInfo() {
        UserAccountBean userAccountBean = MDaoManager.getUserAccountBean();
        course_view.reSet();

        // With no stored account, the login prompt shows, the training pager and company data are
        // hidden, and setCompanyInfo(null) puts placeholders in the header.
        if (userAccountBean == null) {
            tvToLogin.setVisibility(View.VISIBLE);
            llLoginInfo.setVisibility(View.GONE);
            vp_training.setVisibility(View.GONE);
            ivUserHead.setImageResource(R.mipmap.icon_default_user_head);
            llCompanyData.setVisibility(View.GONE);
            setCompanyInfo(null);
        } else if (!userAccountBean.getToken().equals(userToken)) {
            userToken = userAccountBean.getToken();
            llCompanyData.setVisibility(View.VISIBLE);
            llLoginInfo.setVisibility(View.VISIBLE);
            tvToLogin.setVisibility(View.GONE);
        }
    }

    private void setCompanyInfo(@Nullable CompanyInfoBean companyInfoBean) {
        // Null shows grey "- -" placeholders and the default company image, and hides the unit
        // labels so no unit follows a missing value.
        if (companyInfoBean == null) {
            ivCompanyPhoto.setCommonImageUrl("", new RequestOptions().placeholder(R.mipmap.company_default_bg).error(R.mipmap.company_default_bg));
            tvMyTraining.setText(Html.fromHtml(String.format("<font color=\"%s\">%s</font>", "#848484", "- -")));
            tvMyCompanyCourses.setText(Html.fromHtml(String.format("<font color=\"%s\">%s</font>", "#848484", "- -")));
            tvTotalTime.setText(Html.fromHtml(String.format("<font color=\"%s\">%s</font>", "#848484", "- -")));
            tvUnit1.setVisibility(View.GONE);
            tvUnit2.setVisibility(View.GONE);
            tvUnit3.setVisibility(View.GONE);
        } else {
            // Counts go through Html.fromHtml so the number is drawn in orange. The total time
            // goes through FormatDataUtils.formatTime first.
            tvMyTraining.setText(Html.fromHtml(String.format("<font color=\"%s\">%s</font>", "#FF9601", companyInfoBean.getPerson_training_count())));
            tvMyCompanyCourses.setText(Html.fromHtml(String.format("<font color=\"%s\">%s</font>", "#FF9601", companyInfoBean.getPerson_course_count())));
            tvTotalTime.setText(Html.fromHtml(String.format("<font color=\"%s\">%s</font>", "#FF9601", FormatDataUtils.formatTime(companyInfoBean.getDurationlog()))));
            ivCompanyPhoto.setCommonImageUrl(companyInfoBean.getCompany_school_image(), new RequestOptions().placeholder(R.mipmap.company_default_bg).error(R.mipmap.company_default_bg));
            // An empty department or school name falls back to fixed text instead of an empty
            // label.
            tvCompanyName.setText(StringUtils.isNull(companyInfoBean.getCompany_person_department()) ? "暂未加入企业" : companyInfoBean.getCompany_person_department());
            tv_title.setText(StringUtils.isNull(companyInfoBean.getCompany_school_name()) ? "企业网络学院" : companyInfoBean.getCompany_school_name());
            tvUserName.setText(StringUtils.formatNull(companyInfoBean.getCompany_person_realname()));

            // With no photo, the default head image is set as the background; otherwise the photo
            // is loaded as a circular image.
            if (StringUtils.isNull(companyInfoBean.getPerson_photo())) {
                ivUserHead.setBackground(getResources().getDrawable(R.mipmap.icon_defaule_user));
            } else {
                ivUserHead.setCirImage(companyInfoBean.getPerson_photo());
            }

            tvUnit1.setVisibility(View.VISIBLE);
            tvUnit2.setVisibility(View.VISIBLE);
            tvUnit3.setVisibility(View.VISIBLE);
        }
    }

    private void setShowTrainingModule() {
        hideLoading();
        // The title and pager show only when the adapter holds at least one training.
        tvTrainingTitle.setVisibility(companyTrainingAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
        refreshLayout.finishRefresh();
        vp_training.setVisibility(companyTrainingAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);

        // The error state shows only when both requests failed. If one request worked, the empty
        // state shows only when both lists are empty. Example: trainings failed and courses
        // returned 3 items, so neither the error state nor the empty state shows.
        if (companyTrainingError && companyCourseError) {
            networkView.setNetError(true);
        } else {
            networkView.setNetError(false);
            networkView.setNoData(companyTrainingAdapter.getCount() == 0 && companyCourseAdapter.getItemCount() == 0);
        }
    }

    private void setShowCourseModule() {
        // Unlike setShowTrainingModule, this leaves the loading view as it is.
        tvCourseTitle.setVisibility(companyCourseAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        refreshLayout.finishRefresh();

        if (companyTrainingError && companyCourseError) {
            networkView.setNetError(true);
        } else {
            networkView.setNetError(false);
            networkView.setNoData(companyTrainingAdapter.getCount() == 0 && companyCourseAdapter.getItemCount() == 0);
        }
    }

    @Override
    public void loadCompanyTrainingSuccess(List<TrainingEntity> trainingsEntities) {
        // A single training gets a 6 dp end margin on the pager. Params that are not margin params
        // are wrapped in new MarginLayoutParams so the margin can be set.
        if (trainingsEntities != null && trainingsEntities.size() == 1) {
            ViewGroup.LayoutParams layoutParams = vp_training.getLayoutParams();
            ViewGroup.MarginLayoutParams rlp;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                rlp = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                rlp = new ViewGroup.MarginLayoutParams(layoutParams);
            }
            rlp.setMarginEnd(DisplayUtils.dp2px(this, 6f));
            vp_training.setLayoutParams(rlp);
        }

        companyTrainingAdapter.setDatas(trainingsEntities);
        refreshLayout.finishRefresh();
        // Clearing the flag before setShowTrainingModule runs means one successful section is
        // enough to lift the network error state.
        companyTrainingError = false;
        networkView.setNoData(false);
        setShowTrainingModule();
    }

    @Override
    public void loadCompanyTrainingError(@Nullable String msg) {
        refreshLayout.finishRefresh();
        companyTrainingError = true;
        // On failure the old trainings are cleared, so a failed refresh hides the pager instead of
        // showing stale items.
        companyTrainingAdapter.clearData();
        setShowTrainingModule();
    }

    @Override
    public void loadCompanyCourseSuccess(List<StudyHistoryEntity> companyCourseEntities, int total) {
        companyCourseError = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        // Load-more stays on while total is greater than the page just loaded. Example: with total
        // 3, it stays on after page 1 or 2 and turns off after page 3.
        refreshLayout.setEnableLoadmore(total > page);
        // Page 1 replaces the adapter content; a load-more adds its page.
        if (page == 1) {
            companyCourseAdapter.replaceAll(companyCourseEntities);
        } else {
            companyCourseAdapter.addAll(companyCourseEntities);
        }
        setShowCourseModule();
    }

    /**
     * Each call moves to the next page. page starts at 0, so the first request sends page "1" with
     * psize "20", the next sends "2", and so on. getData resets page, so a refresh starts again
     * at page 1 and only load-more continues from the last page sent.
     */
    @Override
    public Map<String, String> getCourseParams() {
        page += 1;
        params.put("page", page + "");
        params.put("psize", "20");
        return params;
    }

    @Override
    public void loadCourseError(@Nullable String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        // A failed load-more steps page back so the next pull asks for the same page again, and
        // the list already shown is kept.
        if (page > 1) {
            page -= 1;
            return;
        }
        // A failed first page turns off load-more, marks the course section failed and empties the
        // list.
        refreshLayout.setEnableLoadmore(false);
        companyCourseError = true;
        companyCourseAdapter.clearData();
        setShowCourseModule();
    }

    @Override
    public void freshCompanyInfo(CompanyInfoBean companyInfoBean) {
        setCompanyInfo(companyInfoBean);
        refreshLayout.finishRefresh();
    }

    @Override
    public void loadCompanyInfoError() {
        // A failed info request shows the same placeholders as a logged-out user.
        setCompanyInfo(null);
        refreshLayout.finishRefresh();
    }

    @Override
    public void updateItemTrainingSuccess(int trainingPosition, List<GuanQiaBean> listsBean) {
        // The item is looked up by the position kept when it was opened; a null item is skipped.
        TrainingEntity bean = companyTrainingAdapter.getItem(trainingPosition);
        if (bean != null) {
            // Only the item's rates are replaced, and then the whole pager adapter is told to
            // redraw.
            bean.setRates(listsBean);
            companyTrainingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateCourseItemSuccess(int coursePosition, UpdateCourseProgressBean courseProgressBean) {
        // The new rate goes to the company course part when the item has one, and otherwise to its
        // plain course part.
        if (companyCourseAdapter.getItem(coursePosition).getCompanycourse() == null){
            companyCourseAdapter.getItem(coursePosition).getCourse().setRate(courseProgressBean.getRate());
        }else {
            companyCourseAdapter.getItem(coursePosition).getCompanycourse().setRate(courseProgressBean.getRate());
        }
        companyCourseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTokenError() {
        super.onTokenError();
        // After a token error, both lists are emptied and both sections are marked failed.
        // updateUserInfo then shows the logged-out header if no account remains.
        companyCourseAdapter.clearData();
        companyTrainingAdapter.clearData();
        companyCourseError = true;
        companyTrainingError = true;
        updateUserInfo();
    }

    @OnClick({R.id.back_view, R.id.tv_to_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;

            case R.id.tv_to_login:
                // The sign-in screen is opened with the onlyFinish flag set. On return, onResume
                // fetches company info again.
                startActivity(new Intent(getApplicationContext(), SignInActivity.class)
                        .putExtra("onlyFinish", true));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for any result code, so backing out of course detail also refreshes that row's
        // progress.
        if (requestCode == toCourseDetailRequestCode && currentCoursePosition != -1) {
            // Waits 1000 ms before asking for progress. The bounds check runs inside the delayed
            // task, so a list that shrank during the delay is caught there.
            rvCompanyCourse.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (currentCoursePosition >= companyCourseAdapter.getItemCount()
                            || companyCourseAdapter.getItem(currentCoursePosition) == null) {
                        return;
                    }
                    // get_type 5 maps to type 2 and any other value to 1. The row position is
                    // passed along so updateCourseItemSuccess can patch that row.
                    presenter.updateCourseItemProgress(companyCourseAdapter.getItem(currentCoursePosition).getCourse_id()
                            , companyCourseAdapter.getItem(currentCoursePosition).getGet_type() == 5 ? 2 : 1
                            , currentCoursePosition);
                }
            }, 1000);
        } else if (requestCode == toTrainingDetailRequestCode ){
            // The same one-second delay applies to the training pager. The saved position is
            // passed along so updateItemTrainingSuccess updates that page.
            vp_training.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TrainingEntity bean = companyTrainingAdapter.getItem(currentTrainingPosition);
                    if (bean == null) {
                        return;
                    }
                    presenter.updateTrainingItemProgress(currentTrainingPosition
                            , bean.getTraining_id()
                            , bean.getGet_type());
                }
            }, 1000);
        }
    }

    /**
     * EnterpriseImage 信息
     */
    private void loadCompanyAD() {
        RetrofitHelper.getApi().loadCompanyAD()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<CompanyInfoBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<CompanyInfoBean> t) {
                        // The welcome image is stored only when the response code is 0 and data is
                        // present; otherwise the stored value is left unchanged.
                        if (t.getCode() == 0 && t.getData() != null) {
                            SharedPreferencesUtil.getInstance(getApplicationContext()).putString("school_welcome_image", t.getData().getSchool_welcome_image());
                        }
                    }
                });
    }
}
