/*
 * Shows one lecturer's profile: it reads the lecturer id from the launching intent, has
 * LecturerDetailPresenterImp load the lecturer, and fills the header views, the tag list and the
 * follow icon when loadDataSuccess delivers the bean. Below the header, four tab fragments share a
 * ViewPager and work from the same id. The follow icon toggles the follow state through a direct
 * Retrofit call. The title's right icon opens a share board, and the platform picked there
 * triggers an image download and then a JShare share. Both the follow and share actions read the
 * lecturer back from presenter.getLecturer() and do nothing while it is null.
 */
package com.zenvatro.xiangxue.training.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.bean.LecturerBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.LecturerFlagAdapter;
import com.zenvatro.xiangxue.training.adapter.MFragmentPageAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.coordinator.StickHeadScrollView;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.fragment.lecturer.LecturerCourseFragment;
import com.zenvatro.xiangxue.training.fragment.lecturer.LecturerDirectionFragment;
import com.zenvatro.xiangxue.training.fragment.lecturer.LecturerHistoryFragment;
import com.zenvatro.xiangxue.training.fragment.lecturer.ShowFragment;
import com.zenvatro.xiangxue.training.mvp.presenter.imp.LecturerDetailPresenterImp;
import com.zenvatro.xiangxue.training.mvp.view.LecturerDetailView;
import com.zenvatro.xiangxue.training.share.SharePointUtils;
import com.zenvatro.xiangxue.training.utils.BitmapUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.ViewUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.utils.uitool.ShareBoard;
import com.zenvatro.xiangxue.training.utils.uitool.ShareBoardlistener;
import com.zenvatro.xiangxue.training.utils.uitool.SharePlatformUtils;
import com.zenvatro.xiangxue.training.utils.uitool.SnsPlatform;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.MRecycle;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LecturerDetailActivity extends BaseActivity<LecturerDetailPresenterImp> implements LecturerDetailView {

    @BindView(R.id.iv_head_lecturer)
    NetImageView ivHeadLecturer;
    @BindView(R.id.tv_lecturer_name)
    TextView tvLecturerName;
    @BindView(R.id.tv_lecturer_duty)
    TextView tvLecturerDuty;
    @BindView(R.id.tv_lecturer_company)
    TextView tvLecturerCompany;
    @BindView(R.id.tv_direction)
    TextView tvDirection;
    @BindView(R.id.iv_favorite)
    ImageView ivFavorite;
    @BindView(R.id.rv_flag)
    MRecycle rvFlag;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.network_view)
    MNetworkView networkView;

    /**
     * Lecturer id from the intent extra "lecturerId", or 0 when the extra is absent; it is passed
     * to the presenter and to three of the fragments.
     */
    int lecturerId;
    @BindView(R.id.stick_sv)
    StickHeadScrollView stick_sv;


    /**
     * Kept as fields so networkErrClickRefresh can ask each tab to reload directly.
     */
    ShowFragment lecturerShowFragment;
    LecturerCourseFragment lecturerCourseFragment;
    LecturerHistoryFragment lecturerHistoryFragment;
    LecturerDirectionFragment directionFragment;

    LecturerFlagAdapter flagAdapter;

    MFragmentPageAdapter adapter;
    private ShareBoard mShareBoard;
    /**
     * Created at the end of initView; share errors are posted to it, and the error callback skips
     * posting while it is still null.
     */
    private MHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so it is already in place when
        // BaseActivity.onCreate runs.
        setContentView(R.layout.activity_lecturer_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();

        lecturerId = getIntent().getIntExtra("lecturerId", 0);
        titleView.setShowRightIcon(true);

        presenter = new LecturerDetailPresenterImp(this);
        FlexboxLayoutManager fm = new FlexboxLayoutManager();
        fm.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        fm.setFlexWrap(FlexWrap.WRAP); //设置是否换行
        fm.setAlignItems(AlignItems.STRETCH);
        rvFlag.setLayoutManager(fm);//Flexbox加入recycleView
        flagAdapter = new LecturerFlagAdapter(this);
        rvFlag.setAdapter(flagAdapter);
        // The show, course and history fragments get the id at creation; the direction fragment
        // gets it later through setmDirection, from setData or from networkErrClickRefresh.
        lecturerShowFragment = ShowFragment.newInstance(lecturerId);
        lecturerCourseFragment = LecturerCourseFragment.newInstance(lecturerId);
        lecturerHistoryFragment = LecturerHistoryFragment.newInstance(lecturerId);
        directionFragment = new LecturerDirectionFragment();
        // The list order must match the title array below: index 0 is the direction fragment under
        // the lecturer introduction tab, then courses, projects and the show tab.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(directionFragment);
        fragments.add(lecturerCourseFragment);
        fragments.add(lecturerHistoryFragment);
        fragments.add(lecturerShowFragment);
        String[] title = new String[]{"导师介绍", "TA的课程", "参与项目", "导师秀"};
        adapter = new MFragmentPageAdapter(getSupportFragmentManager(), fragments, title);
        viewpage.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpage);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // With four pages, a limit of 4 keeps every page alive, so switching tabs never recreates
        // a fragment or drops its loaded data.
        viewpage.setOffscreenPageLimit(4);
        tabLayout.setFocusable(true);
        tabLayout.setFocusableInTouchMode(true);
        tabLayout.requestFocus();
        stick_sv.resetHeight(tabLayout, viewpage);
        handler = new MHandler(this);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        titleView.setRightClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBroadView();
            }
        });
        networkView.setMNetworkViewListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.loadData(lecturerId);
    }

    /**
     * Retry after an error: it reloads the lecturer and asks every tab to fetch again, and the
     * direction fragment is reset with the intent id rather than a loaded bean's id.
     */
    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        showLoading("");
        presenter.loadData(lecturerId);
        lecturerShowFragment.getData();
        lecturerCourseFragment.getData();
        lecturerHistoryFragment.loadData();
        directionFragment.setmDirection(lecturerId);
    }

    private void setData(LecturerBean bean) {
        // The no-data state follows whether the bean is null, and the no-data text is set on both
        // paths.
        networkView.setNoData(bean == null);
        networkView.setNoDataText("页面走丢了");
        if (bean == null) {
            return;
        }
        // Only is_follow == 1 counts as followed; any other value shows the unselected icon.
        ivFavorite.setSelected(bean.getIs_follow() == 1);

        if (directionFragment != null) {
            directionFragment.setmDirection(bean.getId());
        }
        ivHeadLecturer.setCourseImage(bean.getPhoto_small());
        ViewUtils.setText(tvLecturerName, bean.getRealname());
        ViewUtils.setText(tvLecturerDuty, bean.getTitle());
        ViewUtils.setText(tvDirection, bean.getIntroduction());
        // A lecturer without an organization shows an empty company line instead of failing on the
        // null.
        ViewUtils.setText(tvLecturerCompany, bean.getOrganization() == null ? "" : bean.getOrganization().getTitle());

        flagAdapter.replaceAll(bean.getOrganization_teacher_tags());
    }

    @OnClick({R.id.iv_favorite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_favorite:
                // Clicks before a successful load are ignored, because favoriteLecturerOrUn reads
                // fields of the loaded lecturer.
                if (presenter.getLecturer() != null) {
                    favoriteLecturerOrUn();
                }
                break;
        }
    }

    @Override
    public void loadDataSuccess(LecturerBean bean) {
        setData(bean);
    }

    @Override
    public void loadError(@Nullable final String msg) {
        super.loadError(msg);
        networkView.setNetError(true);
    }

    private void favoriteLecturerOrUn() {
        // A user without a stored UserBean is sent to sign-in with onlyFinish set, and no request
        // is made.
        if (MDaoManager.getUserBean() == null) {
            startActivity(new Intent(this, SignInActivity.class).putExtra("onlyFinish", true));
            return;
        }
        showLoading("");
        Map<String, String> params = new HashMap<>();
        params.put("teacher_id", String.valueOf(presenter.getLecturer().getId()));
        // The current state picks the endpoint: is_follow 1 calls unfollow, and any other value
        // calls follow.
        String url = (presenter.getLecturer().getIs_follow() == 1) ? "api/v1.6.0/app/teacher/unfollow" : "api/v1.6.0/app/teacher/follow";
        RetrofitHelper.getApi().favoriteLecturerOrUnFavorite(url, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressObserver<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean baseBean) {
                LecturerDetailActivity.this.hideLoading();
                // On success the state is flipped locally instead of reloaded: 1 becomes 0 and any
                // other value becomes 1, and the icon and toast follow the new value.
                presenter.getLecturer().setIs_follow(presenter.getLecturer().getIs_follow() == 1 ? 0 : 1);
                ivFavorite.setSelected(presenter.getLecturer().getIs_follow() == 1);
                ToastUtils.showButtomToast(presenter.getLecturer().getIs_follow() == 1 ? "关注成功" : "已取消关注");
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the loading dialog is hidden; is_follow and the icon keep their
                // previous state.
                super.onError(e);
                e.printStackTrace();
                LecturerDetailActivity.this.hideLoading();
            }
        });
    }

    //==========================分享=====================
    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
        // Runs when a platform is picked on the share board. It returns early if no lecturer is
        // loaded; otherwise it loads the small photo as a Bitmap and builds and sends the share
        // once the image is ready.
        @Override
        public void onclick(SnsPlatform snsPlatform, String platformName) {
            if (presenter.getLecturer() == null) {
                return;
            }
            SimpleTarget simpleTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    final ShareParams shareParams = new ShareParams();
                    shareParams.setShareType(ShareParams.TYPE_WEBPAGE);
                    shareParams.setTitle("名师才能出高徒，给你推荐一个超厉害的导师");

                    String introduction = presenter.getLecturer().getIntroduction();
                    // Introductions longer than 25 characters are cut to their first 20: a
                    // 30-character text keeps 20, while a 25-character one is kept whole.
                    String substring = (!StringUtils.isNull(introduction) && introduction.length() > 25) ? introduction.substring(0, 20) : introduction;
                    // The shared text takes the form "name | title," followed by the shortened
                    // introduction.
                    shareParams.setText(presenter.getLecturer().getRealname() + " | " + presenter.getLecturer().getTitle() + "," + substring);
                    shareParams.setUrl(String.format("https://m.tutor-portal.example/teachers/%s", presenter.getLecturer().getId()));
                    shareParams.setImageUrl(presenter.getLecturer().getPhoto_small());
                    shareParams.setImageData(BitmapUtils.cropBitmap(resource));
                    // The outcome of the share is reported to mShareListener.
                    JShareInterface.share(platformName, shareParams, mShareListener);
                }
            };
            // Glide delivers the downloaded image to simpleTarget, so the share is sent only after
            // the download has finished.
            Glide.with(LecturerDetailActivity.this).asBitmap().load(presenter.getLecturer().getPhoto_small() + "?x-oss-process=image/resize,w_200").into(simpleTarget);
        }
    };

    private PlatActionListener mShareListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // A completed share is counted through SharePointUtils.shareGetPoints.
            SharePointUtils.shareGetPoints();
        }

        @Override
        public void onError(Platform platform, int i, int errorCode, Throwable throwable) {
            // Only error code 40009 produces a message. Its toast text depends on the platform
            // name: the two compared names get one text, and every other platform gets the other.
            // Other errors and cancels show nothing.
            if (handler != null) {
                Message message = handler.obtainMessage(1);
                if (errorCode == 40009) {
                    message.obj = (platform.getName().equals("Wechat") || platform.getName().equals("WechatMoments")) ? "抱歉，你尚未安装微信客户端哦" : "抱歉，你尚未安装QQ客户端哦";
                    message.arg1 = errorCode;
                    message.sendToTarget();
                }
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
        }
    };

    /**
     * Shows each message's obj as a bottom toast; obj is cast to String, so every sender must set
     * a String, as onError does.
     */
    private class MHandler extends Handler {
        WeakReference<LecturerDetailActivity> mContent;

        public MHandler(LecturerDetailActivity activity) {
            mContent = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ToastUtils.showButtomToast((String) msg.obj);
        }
    }

    private void showBroadView() {
        // The board is built once on first use and reused after that; a null platform list leaves
        // it with no platforms.
        if (mShareBoard == null) {
            mShareBoard = new ShareBoard(this);
            List<String> list = SharePlatformUtils.getPlatForms();
            if (list != null) {
                for (String platformName : list) {
                    SnsPlatform snsPlatform = SharePlatformUtils.createSnsPlatform(platformName);
                    mShareBoard.addPlatform(snsPlatform);
                }
            }
            mShareBoard.setShareboardclickCallback(mShareBoardlistener);
        }
        mShareBoard.show();
    }

    @Override
    public void selectCourses() {

    }

    @Override
    public void selectHistory() {

    }

    @Override
    public void selectLecturerShow() {

    }
}
