/*
 * Shows one course's details and plays its sections, with purchase, follow, share and
 * offline-download entry points. The presenter loads the course; loadCourseSuccess stores it in
 * the inherited mCourseBean and calls setData. setData fills the intro and directory fragments and
 * the buy bar, then checkPlayDir picks the section to queue. Player status callbacks and the
 * SignVideoTimerRecord timer update the watched time of the current section. They recompute
 * overall progress and post it through MHandler to the progress bar. onStop writes a watch-history
 * record, and onDestroy detaches the timer callback.
 */
package com.zenvatro.xiangxue.training.activity.course;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;

import com.aliyun.vodplayerview.callback.AliViewPlayStatusListener;
import com.aliyun.vodplayerview.callback.SignVideoTimerRecord;
import com.aliyun.vodplayerview.utils.download.DownloadDBHelper;
import com.zenvatro.xiangxue.training.widget.video.LoginTipsView;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.http.httplib.entity.CommintOrderEntity;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.CourseCatalogChildBean;
import com.http.httplib.entity.bean.CourseCatalogParentBean;
import com.http.httplib.entity.bean.CourseWatchHistory;
import com.http.httplib.entity.bean.Organization;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.MyLearnCActivity;
import com.zenvatro.xiangxue.training.activity.SignInActivity;
import com.zenvatro.xiangxue.training.activity.download.DownloadOtherActivity;
import com.zenvatro.xiangxue.training.adapter.MFragmentPageAdapter;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.dialog.BuyCourseAddCountDialog;
import com.zenvatro.xiangxue.training.dialog.BuyCoursePayDialog;
import com.zenvatro.xiangxue.training.fragment.course.CourseDirFragment;
import com.zenvatro.xiangxue.training.fragment.course.CourseInfoFragment;
import com.zenvatro.xiangxue.training.mvp.presenter.imp.CourseDetailPresenterImp;
import com.zenvatro.xiangxue.training.mvp.view.CourseDetailView;
import com.zenvatro.xiangxue.training.share.SharePointUtils;
import com.zenvatro.xiangxue.training.utils.CheckLoginUtils;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.toast.ToastCompat;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.utils.uitool.ShareBoard;
import com.zenvatro.xiangxue.training.utils.uitool.ShareBoardlistener;
import com.zenvatro.xiangxue.training.utils.uitool.SharePlatformUtils;
import com.zenvatro.xiangxue.training.utils.uitool.SnsPlatform;
import com.zenvatro.xiangxue.training.video.BaseVideoActivity;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.TitleView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程详情
 */
public class CourseDetailActivity extends BaseVideoActivity<CourseDetailPresenterImp> implements CourseDetailView {
    /**
     * Created at the end of initView. It carries the progress percentage (what 2) and share-error
     * toast text (what 1) back to its own looper for the UI update.
     */
    private MHandler handler;
    MFragmentPageAdapter viewPageAdapter;
    CourseInfoFragment courseInfoFragment;
    CourseDirFragment courseDirFragment;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.iv_favorite)
    ImageView ivFavorite;
    @BindView(R.id.title_view)
    TitleView titleView;
    /**
     * Read from the "courseId" extra and returned by getCourseId, which lets the presenter know
     * which course to load.
     */
    private int courseId;
    @BindView(R.id.video_view)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.ll_full)
    RelativeLayout ll_full;
    @BindView(R.id.ll_video)
    RelativeLayout ll_video;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.ll_has_get)
    LinearLayout ll_has_get;
    @BindView(R.id.ll_try_wathc)
    LinearLayout ll_try_wathc;
    @BindView(R.id.network_view)
    MNetworkView networkView;
    @BindView(R.id.ll_course_detail_bottom)
    LinearLayout ll_course_detail_bottom;

    /**
     * When true, checkPlayDir opens the order dialog once the course loads. showOrderPop clears
     * it, so a later reload does not open the dialog again.
     */
    private boolean showBuyPop = false;
    //是否是从主页历史记录进入的观看
    private boolean isFromHomeHistoryView = false;
    /**
     * Section and chapter ids taken from the intent. checkPlayDir uses them to resume a history
     * entry. A childId of 0 lets setData highlight the queued section instead.
     */
    private int childId = 0;
    private int parentId = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the view tree already exists when the base
        // class's onCreate runs.
        setContentView(R.layout.activity_course_detail);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, so returning from the sign-in screen updates whether the
        // player's tips treat the user as signed in.
        mAliyunVodPlayerView.getLoginTipsView().setHasSignIn(MDaoManager.getUserAccountBean() != null);
    }

    @Override
    protected void initView() {
        super.initView();
        // The presenter is created before initData runs getData, because getData calls
        // presenter.loadCommonCourseInfo.
        presenter = new CourseDetailPresenterImp(this);
        Intent intent = getIntent();
        courseId = intent.getIntExtra("courseId", 0);
        showBuyPop = intent.getBooleanExtra("showBuyPop", false);
        isFromHomeHistoryView = intent.getBooleanExtra("isFromHomeHistoryView", false);
        parentId = intent.getIntExtra("parentId", 0);
        childId = intent.getIntExtra("childId", 0);
        // The right title icon opens the share board. The second right icon is wired in
        // initViewListener to the download flow.
        titleView.setRightClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBroadView();
            }
        });
        titleView.setShowRightIcon(true);
        titleView.setShowRightSecondIcon(true);
        titleView.setRightIcon(R.mipmap.icon_share);
        dbHelper = DownloadDBHelper.getDownloadHelper(getApplicationContext(), 1);
        titleView.setTitle("课程详情");
        List<Fragment> mFraglist = new ArrayList<>();
        courseInfoFragment = new CourseInfoFragment();
        courseDirFragment = new CourseDirFragment();
        // Passes the requested section id (0 when none was given) to the directory before any
        // course data exists.
        courseDirFragment.setChildID(childId);
        mFraglist.add(courseInfoFragment);
        mFraglist.add(courseDirFragment);
        String[] titleList = {"课程介绍", "课程目录"};
        viewPageAdapter = new MFragmentPageAdapter(getSupportFragmentManager(), mFraglist, titleList);
        viewpage.setAdapter(viewPageAdapter);
        tabLayout.setupWithViewPager(viewpage);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // With only two pages, a limit of 2 keeps both fragments alive when the user switches
        // tabs. Their setData calls then always reach a live fragment.
        viewpage.setOffscreenPageLimit(2);
        initAliyunPlayerView();
        handler = new MHandler(this);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        networkView.setMNetworkViewListener(this);
        // A directory tap first closes out timing for the section that was playing. Then it checks
        // access: the section plays only if the course is owned (is_get 1) or the section is
        // marked free (app_free 1). Otherwise a "buy first" toast is shown and the current
        // selection stays unchanged.
        courseDirFragment.setCourseDirItemClick(new CourseDirFragment.CourseDirItemClick() {
            @Override
            public void selectItem(CourseCatalogParentBean parentBean, CourseCatalogChildBean childBean, int currentParentPosition, int currentChildPosition) {
                if (checkNeedRecode(true)) {
                    SignVideoTimerRecord.getIntance().timerStop();
                }
                recodeUserVideoTime(false, "1");
                if (mCourseBean.getIs_get() != 1 && childBean.getApp_free() != 1) {
                    ToastCompat.makeText(getApplicationContext(), "学霸，请先购买后再学习吧", Toast.LENGTH_SHORT).show();
                    return;
                }
                currentParent = parentBean;
                currentChild = childBean;
                CourseDetailActivity.this.currentParentPosition = currentParentPosition;
                CourseDetailActivity.this.currentChildPosition = currentChildPosition;
                checkLocalOrNetVideo(true, currentChild.getVideo_id(), currentChild.getSection_name());
            }
        });
        // On a screen-mode change, the same player view moves between the inline container and the
        // full-screen container. It is removed from its old parent first, because a view can have
        // only one parent.
        mAliyunVodPlayerView.setmOrientationListener(new AliyunVodPlayerView.MOrientationListener() {
            @Override
            public void orientationListener() {
                if (mAliyunVodPlayerView.getScreenMode() == AliyunScreenMode.Full) {
                    ll_video.removeView(mAliyunVodPlayerView);
                    ll_full.removeAllViews();
                    ll_full.addView(mAliyunVodPlayerView);
                    ll_full.setVisibility(View.VISIBLE);
                } else {
                    ll_full.removeView(mAliyunVodPlayerView);
                    ll_video.removeAllViews();
                    ll_video.addView(mAliyunVodPlayerView);
                    ll_full.setVisibility(View.GONE);
                }
            }
        });
        // Download requires ownership. Before the course has loaded (mCourseBean null), the tap
        // does nothing.
        titleView.setRightSecondClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCourseBean != null) {
                    if (mCourseBean.getIs_get() == 1) {
                        requestPermission(true);
                    } else {
                        ToastCompat.makeText(getApplicationContext(), "学霸，请先购买后再学习吧", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

            }
        });
        // Sign-in from the player tips uses startActivityForResult, so onActivityResult can reload
        // the course once the user is signed in. The buy path sends signed-out users to sign-in
        // without waiting for a result.
        mAliyunVodPlayerView.getLoginTipsView().setLoginTipsClickListener(new LoginTipsView.LoginTipsClickListener() {
            @Override
            public void toLogin() {
                startActivityForResult(new Intent(CourseDetailActivity.this, SignInActivity.class)
                        .putExtra("onlyFinish", true), KeyTypeConstants.signInRequestCode);
            }

            @Override
            public void toBuy() {
                if (!CheckLoginUtils.checkLogin()) {
                    startActivity(new Intent(CourseDetailActivity.this, SignInActivity.class).putExtra("onlyFinish", true));
                    return;
                }
                showOrderPop();
            }
        });
        // Pause, stop and error all end the timer (when checkNeedRecode allows it) and call
        // recodeUserVideoTime with false. Only onComplete passes true.
        mAliyunVodPlayerView.setAliViewPlayStatusListener(new AliViewPlayStatusListener() {
            @Override
            public void onPause() {
                if (checkNeedRecode(true)) {
                    SignVideoTimerRecord.getIntance().timerStop();
                }
                recodeUserVideoTime(false, "1");
            }

            @Override
            public void onStop() {
                if (checkNeedRecode(true)) {
                    SignVideoTimerRecord.getIntance().timerStop();
                }
                recodeUserVideoTime(false, "1");
            }

            @Override
            public void onComplete() {
                // On completion, the section is first marked fully watched
                // (updateItemProgress(true) copies its media time). Only then does playback move
                // on with onNext. The directory highlight is then set to whatever currentChild is
                // after onNext.
                if (checkNeedRecode(true)) {
                    updateItemProgress(true);
                    SignVideoTimerRecord.getIntance().timerStop();
                }
                recodeUserVideoTime(true, "1");
                recodeVideoTimer();
                onNext();
                courseDirFragment.setChildID(currentChild.getSection_id());
            }

            @Override
            public void onStart() {
                if (checkNeedRecode(true)) {
                    SignVideoTimerRecord.getIntance().timerStart();
                }
            }

            @Override
            public void rePlay() {
                // Replay resets the section's watched time to "0" before loading it again. The
                // timer is then restarted even when currentChild is null.
                if (currentChild != null) {
                    currentChild.setSection_is_watch("0");
                    checkLocalOrNetVideo(true, currentChild.getVideo_id(), currentChild.getSection_name());
                }
                recodeUserVideoTime(false, "1");
                SignVideoTimerRecord.getIntance().timerStart();
            }

            @Override
            public void onErr() {
                if (checkNeedRecode(true)) {
                    SignVideoTimerRecord.getIntance().timerStop();
                }
                recodeUserVideoTime(false, "1");
            }

            @Override
            public void onPrepared() {
                // Prepared videos start on their own only when the page was opened from home
                // history or the inherited autoPlay flag is set. Otherwise playback waits for
                // onPlayClick.
                if (isFromHomeHistoryView || autoPlay) {
                    startPlay(true);
                }
            }

            @Override
            public void onPlayClick() {
                startPlay(true);
            }
        });
        initProgressCallback();
    }

    //阿里视频播放进度回调
    private void initProgressCallback() {
        // Each timer tick recomputes progress from the player's current position. Because of this,
        // setData must set courseDirList before any tick can produce a total.
        SignVideoTimerRecord.getIntance().setCallback(new SignVideoTimerRecord.UpdateProgressCallback() {
            @Override
            public void updateProgress() {
                updateItemProgress(false);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        getData();
    }

    /**
     * The loading indicator shown here is hidden in onComplete. It is reached on first load,
     * network-error refresh, successful purchase and sign-in return.
     */
    private void getData() {
        showLoading("");
        presenter.loadCommonCourseInfo();
    }

    /**
     * Expects mCourseBean to already hold bean, since the branches below read mCourseBean.
     * loadCourseSuccess assigns it just before calling this.
     */
    private void setData(CourseBean bean) {
        if (bean == null) {
            return;
        }
        //课程基本信息
        courseInfoFragment.setData(bean);
        courseDirFragment.setData(bean);
        courseDirList = bean.getChapters();
        //是否已购买
        if (mCourseBean.getIs_get() == 1) {
            mAliyunVodPlayerView.getLoginTipsView().setVisibility(View.GONE);
            ll_has_get.setVisibility(View.VISIBLE);
            ll_try_wathc.setVisibility(View.GONE);
            tvBuy.setText("再次购买并赠送");
            double rate = bean.getRate() * 100;
            progress.setProgress((int) FormatDataUtils.formatProgress(rate));
            viewpage.setCurrentItem(1);
        } else {
            ll_has_get.setVisibility(View.GONE);
            ll_try_wathc.setVisibility(View.VISIBLE);
            // The buy-button text and the player's price tip depend on is_activity. With 4, a
            // points price is shown, or "--" when there is no points data. With 2, the sale price
            // from getCoures_tj is shown. With 3, the text depends on the free-time status. Any
            // other value shows the plain price. Cases 2, 3 and the default parse the price
            // strings with Double.parseDouble.
            if (mCourseBean.getIs_activity() == 4) {
                tvBuy.setText(mCourseBean.getCoures_jf() == null ? "--" : mCourseBean.getCoures_jf().getPoints() + "积分  立即购买");
                if (mCourseBean.getCoures_jf() != null) {
                    mAliyunVodPlayerView.getLoginTipsView().setPrice(mCourseBean.getCoures_jf().getPoints(), "积分");
                }
            } else if (mCourseBean.getIs_activity() == 2) {
                tvBuy.setText(String.format("%s学币", FormatDataUtils.format2(Double.parseDouble(mCourseBean.getCoures_tj().getSale_price()))));
                mAliyunVodPlayerView.getLoginTipsView().setPrice(Double.parseDouble(mCourseBean.getCoures_tj().getSale_price()), "学币");
            } else if (mCourseBean.getIs_activity() == 3) {
                // A time_status of 0 shows the free label, and the player tip gets -1.0 with an
                // empty unit.
                if (mCourseBean.getCourse_free().getTime_free().getTime_status() == 0) {
                    tvBuy.setText("免费  立即购买");
                    mAliyunVodPlayerView.getLoginTipsView().setPrice(-1.0, "");
                } else {
                    tvBuy.setText(mCourseBean.getPrice() + "  立即购买");
                    mAliyunVodPlayerView.getLoginTipsView().setPrice(Double.parseDouble(mCourseBean.getPrice()), "学币");
                }
            } else {
                tvBuy.setText(FormatDataUtils.format2(Double.parseDouble(mCourseBean.getPrice())) + "学币" + "  立即购买");
                mAliyunVodPlayerView.getLoginTipsView().setPrice(Double.parseDouble(mCourseBean.getPrice()), "学币");
            }
        }
        ivFavorite.setSelected(bean.getIs_follow() == 1);
        // Runs after the buy bar is filled, because it may open the order dialog and queue a
        // video.
        checkPlayDir();
        // If no section id came in the intent, the directory highlights whichever section
        // checkPlayDir queued.
        if (childId == 0 && currentChild != null) {
            courseDirFragment.setChildID(currentChild.getSection_id());
        }
    }

    @OnClick({R.id.ll_favorite, R.id.ll_try_wathc, R.id.tv_buy})
    public void onViewClicked(View view) {
        // All three buttons are ignored until the course has loaded.
        if (mCourseBean == null) {
            return;
        }
        switch (view.getId()) {
            // Trial viewing replays the section chosen by checkPlayDir. It is null when no free
            // section exists in an unowned course.
            case R.id.ll_try_wathc:
                if (currentChild == null) {
                    ToastCompat.makeText(getApplicationContext(), "学霸，请先购买后再学习吧", Toast.LENGTH_SHORT).show();
                    return;
                }
                checkLocalOrNetVideo(true, currentChild.getVideo_id(), currentChild.getSection_name());
                break;
            case R.id.ll_favorite:
                if (!CheckLoginUtils.checkLogin()) {
                    startActivity(new Intent(this, SignInActivity.class).putExtra("onlyFinish", true));
                    return;
                }
                favoriteCourse();
                break;
            case R.id.tv_buy:
                if (!CheckLoginUtils.checkLogin()) {
                    startActivity(new Intent(this, SignInActivity.class).putExtra("onlyFinish", true));
                    return;
                }
                showOrderPop();
                break;
        }
    }

    //展示即将播放的视频目录
    private void checkPlayDir() {
        // The section to queue is picked in order. From home history, it is the section matching
        // parentId/childId, and it is loaded with the first argument true. For an unowned course,
        // it is the first section with app_free 1. For an owned course, it is the first section of
        // the first chapter. The last two load with false.
        if (mCourseBean.getChapters() != null && mCourseBean.getChapters().size() > 0) {
            if (isFromHomeHistoryView) {
                // The labelled break stops both loops at the first match. A parentId or childId
                // that matches nothing leaves currentChild as it was.
                outer:
                for (int i = 0; i < mCourseBean.getChapters().size(); i++) {
                    CourseCatalogParentBean dirBean = mCourseBean.getChapters().get(i);
                    if (dirBean.getChapter_id() == parentId) {
                        for (int j = 0; j < dirBean.getCourse_section().size(); j++) {
                            CourseCatalogChildBean childBean = dirBean.getCourse_section().get(j);
                            if (childBean.getSection_id() == childId) {
                                currentParentPosition = i;
                                currentChildPosition = j;
                                DEFAULT_VID = childBean.getVideo_id();
                                currentChild = childBean;
                                currentParent = dirBean;
                                checkLocalOrNetVideo(true, currentChild.getVideo_id(), currentChild.getSection_name());
                                break outer;
                            }
                        }
                    }
                }
            } else if (mCourseBean.getIs_get() != 1) {
                // 未购买时播放第一个可试看的小节
                outer:
                for (CourseCatalogParentBean dirBean : mCourseBean.getChapters()) {
                    for (CourseCatalogChildBean childBean : dirBean.getCourse_section()) {
                        if (childBean.getApp_free() == 1) {
                            DEFAULT_VID = childBean.getVideo_id();
                            currentChild = childBean;
                            currentParent = dirBean;
                            checkLocalOrNetVideo(false, currentChild.getVideo_id(), currentChild.getSection_name());
                            break outer;
                        }
                    }
                }
            } else {
                CourseCatalogParentBean dirBean = mCourseBean.getChapters().get(0);
                if (dirBean.getCourse_section() != null && dirBean.getCourse_section().size() > 0) {
                    CourseCatalogChildBean childBean = dirBean.getCourse_section().get(0);
                    DEFAULT_VID = childBean.getVideo_id();
                    currentChild = childBean;
                    currentParent = dirBean;
                    checkLocalOrNetVideo(false, currentChild.getVideo_id(), currentChild.getSection_name());
                }
            }
        }
        // When nothing could be queued, the player shows its sign-in/buy tips instead of a video.
        if (currentChild == null) {
            mAliyunVodPlayerView.showSigninBuyTips();
        }
        if (showBuyPop) {
            showOrderPop();
        }
        // Asks for storage permission without starting a download. Only a grant with download true
        // opens the download screen.
        requestPermission(false);
    }

    private void showOrderPop() {
        // Cleared here so a reload after purchase (getData → setData → checkPlayDir) does not
        // reopen this dialog.
        showBuyPop = false;
        BuyCourseAddCountDialog dialog = new BuyCourseAddCountDialog(CourseDetailActivity.this);
        dialog.setData(mCourseBean);
        // Ordering happens in two steps. A committed order from this dialog is handed to
        // showPayPop, which runs the payment.
        dialog.setClickListener(new BuyCourseAddCountDialog.OrderCommitListener() {
            @Override
            public void commitSuccess(CommintOrderEntity commitOrderEntity) {
                showPayPop(commitOrderEntity);
            }

            @Override
            public void showLoading(String text) {
                CourseDetailActivity.this.showLoading(text);
            }

            @Override
            public void dismissLoading() {
                CourseDetailActivity.this.hideLoading();
            }
        });
        dialog.show();
    }

    private void showPayPop(CommintOrderEntity orderEntity) {
        BuyCoursePayDialog payDialog = new BuyCoursePayDialog(CourseDetailActivity.this);
        // The pay dialog receives whether the course is in the is_activity 4 case, the same case
        // that setData shows with a points price.
        payDialog.setData(orderEntity, mCourseBean.getIs_activity() == 4);
        payDialog.setOrderPayClickListener(new BuyCoursePayDialog.OrderPayClickListener() {
            @Override
            public void buySucess() {
                // After a purchase, an app-wide flag is set and a result is returned to the
                // caller. The course is then reloaded, so setData switches the page to the owned
                // layout.
                MApplication.getInstance().setHasGetNewCourse(true);
                Intent returnIntent = new Intent();
                setResult(KeyTypeConstants.courseResultConstants, returnIntent);
                getData();
            }

            @Override
            public void topUp() {
                startActivity(new Intent(CourseDetailActivity.this, MyLearnCActivity.class));
            }

            @Override
            public void showLoading(String text) {
                CourseDetailActivity.this.showLoading(text);
            }

            @Override
            public void dismissLoading() {
                CourseDetailActivity.this.hideLoading();
            }
        });
        payDialog.show();
    }

    private ShareBoard mShareBoard;

    //调用分享弹窗
    private void showBroadView() {

        // The board and its platform list are built once, on first use, and reused on later taps.
        if (mShareBoard == null) {
            mShareBoard = new ShareBoard(this);
            List<String> platforms = SharePlatformUtils.getPlatForms();
            if (platforms != null) {
                for (String platform : platforms) {
                    SnsPlatform snsPlatform = SharePlatformUtils.createSnsPlatform(platform);
                    mShareBoard.addPlatform(snsPlatform);
                }
            }
            mShareBoard.setShareboardclickCallback(mShareBoardlistener);
        }
        mShareBoard.show();
    }

    //更新单个播放任务：普通播放过后，调用一次进度
    private void updateItemProgress(boolean complete) {
        // Records the current section's watched seconds, then averages over every section of every
        // chapter. The result is a weighted percentage. For example, sections of 100 s and 300 s
        // watched 50 s and 300 s give 350 / 400 × 100 = 87.5 before formatting.
        if (currentChild == null || mAliyunVodPlayerView == null) {
            return;
        }
        if (complete) {
            currentChild.setSection_is_watch(currentChild.getMedia_time());
        } else {
            // The long division by 1000 drops milliseconds before the value is widened to double,
            // so 12,345 ms is stored as "12.0".
            long position = mAliyunVodPlayerView.getCurrentPosition();
            double currentPos = position / 1000;
            currentChild.setSection_is_watch(String.valueOf(currentPos));
        }
        // Only owned courses update the overall bar. Unowned courses (is_get 0) still record
        // per-section time above.
        if (courseDirList == null || mCourseBean.getIs_get() == 0) {
            return;
        }
        double watch = 0;
        double total = 0;
        for (CourseCatalogParentBean parent : courseDirList) {
            for (CourseCatalogChildBean childBean : parent.getCourse_section()) {
                // Sections with an empty watched value count as 0. Every media_time must parse as
                // a number, or parseDouble throws.
                watch += StringUtils.isNull(childBean.getSection_is_watch()) ? 0 : (Double.parseDouble(childBean.getSection_is_watch()));
                total += Double.parseDouble(childBean.getMedia_time());
            }
        }
        double curRate = watch / total * 100;
        double rate = FormatDataUtils.formatProgress(curRate);
        // The percentage is sent as what 2 through the handler, so MHandler applies it on the
        // handler's looper rather than on the thread running the timer callback.
        handler.obtainMessage(2, (int) rate).sendToTarget();
    }

    //更新总进度
    private void updateTotalProgress(int rate) {
        // Resetting the directory with mCourseBean redraws it with the watched times just written
        // into its section beans.
        courseDirFragment.setData(mCourseBean);
        progress.setProgress(rate);
    }

    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, final String platform) {
            if (mCourseBean == null) {
                return;
            }
            final ShareParams shareParams = new ShareParams();
            shareParams.setShareType(ShareParams.TYPE_WEBPAGE);
            shareParams.setTitle("好朋友就是要一起学习成长，给你推荐一门超好的课，还能试看哦~");
            // 区分获取讲师是否成功
            Organization organizationBean = mCourseBean.getOrganization_teacher();
            if (organizationBean != null) {
                shareParams.setText(mCourseBean.getCourse_name() + "\n" + organizationBean.getRealname() + " | " + organizationBean.getTitle());
            } else {
                shareParams.setText(mCourseBean.getCourse_name() + "\n" + mCourseBean.getDescription());
            }
            shareParams.setShareType(ShareParams.TYPE_WEBPAGE);
            shareParams.setUrl(String.format("https://m.app-site.example/course/%s", mCourseBean.getId()));
            shareParams.setImageUrl(mCourseBean.getCover());
            // The cover is loaded as a bitmap and attached before sharing. If loading fails, the
            // share still proceeds with only the image URL.
            SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    shareParams.setImageData(bitmap);
                    JShareInterface.share(platform, shareParams, mShareListener);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    JShareInterface.share(platform, shareParams, mShareListener);
                }
            };
            Glide.with(CourseDetailActivity.this)
                    .asBitmap()
                    .load(mCourseBean.getCover())
                    .into(simpleTarget);
        }
    };

    private PlatActionListener mShareListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            // A finished share calls SharePointUtils.shareGetPoints. Cancel does nothing.
            SharePointUtils.shareGetPoints();
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable throwable) {
            if (handler != null) {
                Message message = handler.obtainMessage(1);
                // Only error code 40009 produces a toast. The text is chosen by whether the
                // platform name is one of the two WeChat names; any other platform gets the QQ
                // text. The message goes through the handler as what 1.
                if (errorCode == 40009) {
                    message.obj = (!platform.getName().equals("Wechat") && !platform.getName().equals("WechatMoments"))
                            ? "抱歉，你尚未安装QQ客户端哦" : "抱歉，你尚未安装微信客户端哦";
                    message.arg1 = errorCode;
                    message.sendToTarget();
                }
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {

        }
    };

    @Override
    public int getCourseId() {
        return courseId;
    }

    @Override
    public boolean isCompanyCreate() {
        return false;
    }

    @Override
    public Map<String, String> getRequestParams() {
        return null;
    }

    @Override
    public String getFavoritePath() {
        // Chooses the unfollow endpoint when the course is currently followed and the follow
        // endpoint otherwise, so one request toggles the state.
        return mCourseBean.getIs_follow() == 1 ? "api/v1.6.0/app/course/person_course_unfollow" : "api/v1.6.0/app/course/person_course_follow";
    }

    @Override
    public void favoriteCourseSuccess() {
        // The follow flag is flipped only after the request succeeds. The icon and toast then
        // follow the new value.
        mCourseBean.setIs_follow(mCourseBean.getIs_follow() == 1 ? 0 : 1);
        ivFavorite.setSelected(mCourseBean.getIs_follow() == 1);
        ToastUtils.showButtomToast(mCourseBean.getIs_follow() == 1 ? "关注成功" : "取消关注");
    }

    @Override
    public void favoriteCourseFailed() {
        ToastUtils.showButtomToast("请求失败");
    }

    @Override
    public void loadCourseSuccess(CourseBean bean) {
        // A null bean changes nothing, so a page that already shows data keeps it.
        if (bean != null) {
            mCourseBean = bean;
            networkView.setNoData(false);
            setData(mCourseBean);
        }
    }

    @Override
    public void loadCourseError() {
        networkView.setNetError(true);
    }

    private void favoriteCourse() {
        showLoading("");
        presenter.favoriteCourse();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the sign-in screen returned RESULT_OK and an account now exists.
        // Backing out leaves the page unchanged.
        if (requestCode == KeyTypeConstants.signInRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (MDaoManager.getUserAccountBean() != null) {
                    mAliyunVodPlayerView.getLoginTipsView().setVisibility(View.GONE);
                    getData();
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A history record is written only when checkNeedRecode(true) allows it and a user is
        // stored. It reads currentParent and currentChild and saves the player position in whole
        // seconds. That saved position is what a later launch with isFromHomeHistoryView can
        // resume.
        if (checkNeedRecode(true)) {
            //生成一条当前播放视频的历史记录
            UserBean curUser = MDaoManager.getUserBean();
            if (curUser != null) {
                CourseWatchHistory history = new CourseWatchHistory();
                history.setWatchTime(System.currentTimeMillis());
                history.setDirNameF(currentParent.getChapter_name());
                history.setDirNameS(currentChild.getSection_name());
                history.setUserId(curUser.getId());
                history.setCacheType(1);
                history.setCover(mCourseBean.getCover());
                history.setCourseName(mCourseBean.getCourse_name());
                history.setCourse_id(mCourseBean.getId());
                history.setDirNameFId(currentParent.getChapter_id());
                history.setDirNameSId(currentChild.getSection_id());
                history.setHasWatchTime(String.valueOf(mAliyunVodPlayerView.getCurrentPosition() / 1000));
                MDaoManager.insertNewestWatchCourse(history);
            }
        }
        // Called on every stop, whether or not a history record was written.
        recodeVideoTimer();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Hides the loading indicator shown by getData or favoriteCourse once the presenter
        // reports completion.
        hideLoading();
    }

    private void requestPermission(final boolean download) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Both storage permissions are requested together, and the consumer receives one combined
        // result. Denial shows a toast only when a download was asked for.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) { // 请求成功
                            if (download) {
                                if (mCourseBean == null) {
                                    return;
                                }
                                // The download screen gets the course id and the common download
                                // type.
                                startActivity(new Intent(CourseDetailActivity.this, DownloadOtherActivity.class).putExtra("courseId", mCourseBean.getId()).putExtra("downloadType", KeyTypeConstants.download_downloadType_common));
                            }

                        } else { // 请求失败
                            if (download) {
                                ToastUtils.showButtomToast("文件读写权限被禁止，无法下载");
                            }

                        }
                    }
                });
    }

    private class MHandler extends Handler {
        WeakReference<CourseDetailActivity> mContent;

        public MHandler(CourseDetailActivity courseDetailActivity) {
            mContent = new WeakReference<>(courseDetailActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with what 2 carry an Integer percentage for updateTotalProgress. Any other
            // what is treated as toast text in obj.
            if (msg.what == 2) {
                updateTotalProgress((int) msg.obj);
            } else {
                String message = (String) msg.obj;
                ToastCompat.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The timer callback is removed before the activity is torn down, so later ticks no longer
        // call updateItemProgress on this activity.
        SignVideoTimerRecord.getIntance().removeCallBack();
        super.onDestroy();
    }
}
