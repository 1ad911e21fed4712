/*
 * Builds the home screen: a vertical list whose header holds a banner, a training strip and a
 * five-column category grid, with the home modules below it. initView creates the adapters and
 * header, initViewListener wires refresh, item clicks and scrolling, and initData creates the
 * presenter and starts the first loads. The presenter answers through the HomeView callbacks,
 * which fill the adapters, stop the refresh spinner and switch the network view. Clicked positions
 * are kept so onActivityResult can mark that course or training as obtained, and userToken lets
 * updateUserInfo reload when the signed-in account changes.
 */
package com.zenvatro.xiangxue.training.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.http.httplib.entity.HomeEntity;
import com.http.httplib.entity.TrainingEntity;
import com.http.httplib.entity.bean.HomeCourseEntity;
import com.http.httplib.entity.bean.HomeModuleBean;
import com.http.httplib.entity.bean.TrainingBean;
import com.http.httplib.entity.bean.UserAccountBean;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.SearchActivity;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.training.TrainingDetailActivity;
import com.zenvatro.xiangxue.training.adapter.HomeAdapter;
import com.zenvatro.xiangxue.training.adapter.HomeCategoryAdapter;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.constants.TrainingDatas;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.minterface.MHomeItemClickCallback;
import com.zenvatro.xiangxue.training.mvp.presenter.imp.HomePresenterImp;
import com.zenvatro.xiangxue.training.mvp.view.HomeView;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.widget.HomeBottomReWatchView;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.appview.HomeTrainingVIew;
import com.zenvatro.xiangxue.training.widget.banner.BannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * desc   : 首页的Fragment
 */
public class HomeFragment extends BaseFragment<HomePresenterImp> implements HomeView {

    @BindView(R.id.rv_home)
    RecyclerView rvHome;

    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.network_view)
    MNetworkView networkView;

    @BindView(R.id.tv_try_again)
    TextView tv_try_again;

    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.course_view)
    HomeBottomReWatchView course_view;

    private HomeAdapter homeAdapter;

    private BannerView bannerView;

    private HomeTrainingVIew homeTrainingView;
    private HomeCategoryAdapter categoryAdapter;
    /**
     * Module index and index within that module of the last clicked home item; onActivityResult
     * reads them to find the entry the detail screen answered for.
     */
    private int currentParentPosition;
    private int currentChildPosition;
    /**
     * Optional host listener for the back icon and list scrolling; every use checks it for null,
     * so the fragment also works without one.
     */
    private HomeCallback homeCallback;

    /**
     * Token of the account the current data was loaded for; an empty string stands for no
     * signed-in account, and updateUserInfo compares against it.
     */
    private String userToken = "";

    @Override
    protected void initView() {
        super.initView();
        rvHome.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        homeAdapter = new HomeAdapter(getActivity());
        // The header is inflated without a parent and handed to the adapter, which places it with
        // the module rows.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.home_head_view, null);
        bannerView = headView.findViewById(R.id.banner_view);
        homeTrainingView = headView.findViewById(R.id.home_training_view);
        RecyclerView rvCourseType = headView.findViewById(R.id.rv_course_type);
        // Categories are laid out five per row, so ten categories fill two rows.
        rvCourseType.setLayoutManager(new GridLayoutManager(getActivity(), 5, RecyclerView.VERTICAL, false));
        categoryAdapter = new HomeCategoryAdapter(getActivity());
        rvCourseType.setAdapter(categoryAdapter);
        homeAdapter.setHeaderView(headView);
        // When the adapter calls fresh, the banner advances to its next page.
        homeAdapter.setFreshHeadLinstener(new HomeAdapter.FreshHeadLinstener() {
            @Override
            public void fresh() {
                bannerView.playNext();
            }
        });
        rvHome.setAdapter(homeAdapter);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Only pull-to-refresh is used; the home data is not paged.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads training and home data. The spinner is stopped in
                // loadHomeDataSuccess, loadHomeDataField or onNetworkError.
                presenter.loadTrainingData(false);
                presenter.loadHomeData();
            }
        });
        networkView.setMNetworkViewListener(this);
        // Needs homeAdapter, so initView must have run before this method.
        homeAdapter.setCallback(new MHomeItemClickCallback() {
            @Override
            public void onItemClick(int position, int childPosition, boolean isCourse) {
                // Saved before leaving so the result can be matched back to this entry: position
                // picks the module from homeAdapter and childPosition the entry in its contents.
                currentParentPosition = position;
                currentChildPosition = childPosition;
                // Course entries open the course detail and training entries the training detail,
                // each with its own request code that onActivityResult checks.
                if (isCourse) {
                    startActivityForResult(new Intent(getActivity(), CourseDetailActivity.class)
                            .putExtra("courseId", homeAdapter.getItem(position).getContent(HomeCourseEntity.class).get(childPosition).getCourse_id()), KeyTypeConstants.courseResultConstants);
                } else {
                    startActivityForResult(new Intent(getActivity(), TrainingDetailActivity.class)
                            .putExtra("trainingID", homeAdapter.getItem(position).getContent(TrainingBean.class).get(childPosition).getId()), KeyTypeConstants.trainingResultConstants);
                }
                course_view.initView();
            }
        });

        rvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // course_view is re-initialised on every scroll event, before the host is told.
                course_view.initView();
                if (homeCallback != null) {
                    // The cast holds because initView installs a LinearLayoutManager; the host
                    // gets the index of the first visible row and the scroll deltas.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rvHome.getLayoutManager();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    homeCallback.onScrollChange(recyclerView, firstVisibleItemPosition, dx, dy);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The token read here is the baseline updateUserInfo later compares with; with no account
        // it stays empty.
        UserAccountBean userAccountBean = MDaoManager.getUserAccountBean();
        if (userAccountBean != null) {
            userToken = userAccountBean.getToken();
        }
        // The presenter is created here, so the refresh, retry and account handlers rely on
        // initData having run.
        presenter = new HomePresenterImp(this);
        presenter.loadHomeData();
        presenter.loadTrainingData(false);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.fragment_home;
    }

    /**
     * Example: data loaded with token "abc", the user logs out, the token becomes "" and differs,
     * so home and training data both reload; with an unchanged token only training reloads, and
     * only when MApplication reports new training.
     */
    public void updateUserInfo() {
        // With no account the bottom re-watch view is hidden; the null check covers calls made
        // before the views are bound.
        if (MDaoManager.getUserAccountBean() == null) {
            if (course_view != null) {
                course_view.setVisibility(View.GONE);
            }
        }
        UserAccountBean userAccountBean = MDaoManager.getUserAccountBean();
        String token = "";
        if (userAccountBean != null) {
            token = userAccountBean.getToken();
        }
        if (!token.equals(userToken)) {
            userToken = token;
            presenter.loadHomeData();
            presenter.loadTrainingData(false);
        } else {
            if (MApplication.getInstance().getHasGetNewTraining()) {
                presenter.loadTrainingData(false);
            }
        }
    }

    /**
     * Both scrolls target position 0, the very top of the list including the header.
     */
    public void scrollToTop() {
        rvHome.smoothScrollToPosition(0);
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvHome.getLayoutManager();
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(rvHome.getContext());
        linearSmoothScroller.setTargetPosition(0);
        layoutManager.startSmoothScroll(linearSmoothScroller);
    }

    @OnClick({R.id.ll_top_search, R.id.iv_main_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            // The back icon has no action of its own; it only forwards to the host callback, if
            // one is set.
            case R.id.iv_main_back:
                if (homeCallback != null) {
                    homeCallback.onBackClickListener();
                }
                break;

        }
    }

    @Override
    public void loadHomeDataSuccess(HomeEntity bean) {
        // The loading dialog and refresh spinner are cleared first so they also stop when bean is
        // null, in which case the current content is kept.
        hideLoading();
        refreshLayout.finishRefresh();
        if (bean == null) {
            return;
        }
        networkView.setNoData(false);
        // Module topics replace the main list and categories replace the header grid; banner and
        // hot search text change only when the response has them, so a missing field keeps the
        // previous value.
        homeAdapter.replaceAll(bean.getModule_topic());
        categoryAdapter.replaceAll(bean.getCategory());
        if (bean.getBanner() != null) {
            bannerView.setWelfareData(bean.getBanner());
        }
        if (bean.getHot_search_message() != null) {
            tv_search.setText(StringUtils.formatNull(bean.getHot_search_message().getValue()));
        }
        // course_view is reset only for a signed-in user.
        if (MDaoManager.getUserAccountBean() != null) {
            course_view.reSet();
        }
    }

    @Override
    public void onNetworkError() {
        refreshLayout.finishRefresh();
        networkView.setNetError(true);
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    @Override
    public void loadTrainingSuccess(List<TrainingEntity> data, boolean isRefresh) {
        // The list is also kept in the static TrainingDatas.data, so the latest training list is
        // held beyond this fragment.
        TrainingDatas.data = data;
        homeTrainingView.setTraining(data);
    }

    @Override
    public void loadTrainingField() {
        // On failure the training view gets null instead of a list; the home list is left as it
        // is.
        homeTrainingView.setTraining(null);
    }

    @Override
    public void loadHomeDataField() {
        // Handled like onNetworkError: the spinner stops and the error view is shown.
        refreshLayout.finishRefresh();
        networkView.setNetError(true);
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        // Shows the loading dialog and reloads both home and training data; loadHomeDataSuccess or
        // onComplete hides it.
        showLoading("");
        presenter.loadHomeData();
        presenter.loadTrainingData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the course detail returns the course constant as both request and result
        // code; the saved positions must still point at the same entry, so the list must not have
        // been replaced in between.
        if (requestCode == KeyTypeConstants.courseResultConstants && resultCode == KeyTypeConstants.courseResultConstants) {
            HomeCourseEntity item = homeAdapter.getItem(currentParentPosition).getContent(HomeCourseEntity.class).get(currentChildPosition);
            // An entry not yet obtained (is_get 0) is set to 1, put back at its own index and the
            // whole list redrawn; an entry already obtained causes no redraw.
            if (item.getCourse().getIs_get() == 0) {
                item.getCourse().setIs_get(1);
                homeAdapter.getItem(currentParentPosition).getContents().remove(currentChildPosition);
                homeAdapter.getItem(currentParentPosition).getContents().add(currentChildPosition, item);
                homeAdapter.notifyDataSetChanged();
            }

        } else if (requestCode == KeyTypeConstants.trainingResultConstants && resultCode == KeyTypeConstants.trainingResultConstants) {
            TrainingBean trainingBean = homeAdapter.getItem(currentParentPosition).getContent(TrainingBean.class).get(currentChildPosition);
            if (trainingBean.getIs_get() == 0) {
                trainingBean.setIs_get(1);
                homeAdapter.getItem(currentParentPosition).getContents().remove(currentChildPosition);
                homeAdapter.getItem(currentParentPosition).getContents().add(currentChildPosition, trainingBean);
                homeAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setHomeCallback(HomeCallback homeCallback) {
        this.homeCallback = homeCallback;
    }

    /**
     * Host hooks for the back icon click and for each list scroll, with the first visible row
     * index and the scroll deltas.
     */
    public interface HomeCallback {
        void onBackClickListener();

        void onScrollChange(View recyclerView, int firstVisibleItemPosition, int dx, int dy);
    }

}
