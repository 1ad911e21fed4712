/*
 * Shows one company or training course: it loads the course through the presenter, fills a detail
 * tab and a catalog tab, and plays the chosen section in the Aliyun player view. initView builds
 * the fragments, handler and presenter. initData reads the intent extras and starts the load, and
 * loadCourseSuccess passes the result to setData, which picks the section to play. The chosen
 * section (currentParent, currentChild and their positions) is shared state that catalog clicks,
 * history restore and completion all change. Player status callbacks start and stop the
 * SignVideoTimerRecord singleton, whose callback recomputes overall progress and posts it through
 * MHandler; watch time is reported on completion and in onStop.
 */
package com.zenvatro.xiangxue.training.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.aliyun.vodplayerview.callback.AliViewPlayStatusListener;
import com.aliyun.vodplayerview.callback.SignVideoTimerRecord;
import com.aliyun.vodplayerview.utils.download.DownloadDBHelper;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.CourseCatalogChildBean;
import com.http.httplib.entity.bean.CourseCatalogParentBean;
import com.http.httplib.entity.bean.CourseWatchHistory;
import com.http.httplib.entity.bean.UserAccountBean;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.download.DownloadOtherActivity;
import com.zenvatro.xiangxue.training.adapter.MFragmentPageAdapter;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.fragment.course.CourseDirWithTrainingFragment;
import com.zenvatro.xiangxue.training.fragment.course.CourseInfoWithtrainingFragment;
import com.zenvatro.xiangxue.training.mvp.presenter.imp.CourseDetailPresenterImp;
import com.zenvatro.xiangxue.training.mvp.view.CourseDetailView;
import com.zenvatro.xiangxue.training.permission.Permission;
import com.zenvatro.xiangxue.training.permission.RequestPermission;
import com.zenvatro.xiangxue.training.permission.RequestPermissionCallback;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.video.BaseVideoActivity;
import com.zenvatro.xiangxue.training.video.VideoRecordUtils;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Implements CourseDetailView, so the presenter can read the course id and creator flag from it
 * and report load success, errors and completion back to it.
 */
public class CompanyCourseDetailActivity extends BaseVideoActivity<CourseDetailPresenterImp> implements CourseDetailView {

    @BindView(R.id.title_view)
    TitleView titleView;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewpage)
    ViewPager viewpage;

    @BindView(R.id.video_view)
    AliyunVodPlayerView mAliyunVodPlayerView;

    @BindView(R.id.ll_full)
    RelativeLayout ll_full;

    @BindView(R.id.ll_video)
    RelativeLayout ll_video;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.network_view)
    MNetworkView networkView;

    MFragmentPageAdapter adapter;

    CourseInfoWithtrainingFragment courseInfoWithtrainingFragment;

    CourseDirWithTrainingFragment courseDirWithTrainingFragment;

    /**
     * Read from the intent; it selects type "2" or "1" in every watch-time record and chooses
     * which detail page query setData builds.
     */
    private boolean isCompanyCreate;

    /**
     * When true, checkPlayDir restores the section named by parentId and childId, and onPrepared
     * starts playback without a tap.
     */
    private boolean isFromHomeHistoryView = false;

    /**
     * Section id to restore or highlight; 0 means none was passed, and setData then highlights
     * whichever section checkPlayDir picked.
     */
    private int childId = 0;

    private int parentId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_course_detail_with_training);
        super.onCreate(savedInstanceState);
    }

    /**
     * Course id from the "courseId" extra, 0 if absent; the presenter reads it back through
     * getCourseId.
     */
    int course_id;

    private MHandler handler;

    // what == 2 carries the total progress, anything else a toast message
    private class MHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                // msg.obj must be a boxed Double, as updateItemProgress sends it; any other type
                // would fail at this cast.
                updateTotalProgress((Double) msg.obj);
            } else {
                ToastUtils.showButtomToast((String) msg.obj);
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setShowRightSecondIcon(true);
        // Handler() binds to the looper of the thread running initView, so progress posted from
        // the timer callback is applied on that thread.
        handler = new MHandler();
        presenter = new CourseDetailPresenterImp(this);
        titleView.setRightSecondClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second right icon opens the download screen, but only after storage
                // permission is granted.
                requestPermission(true);
            }
        });
        titleView.setShowRightIcon(false);
        dbHelper = DownloadDBHelper.getDownloadHelper(getApplicationContext(), 1);
        courseInfoWithtrainingFragment = new CourseInfoWithtrainingFragment();
        courseDirWithTrainingFragment = new CourseDirWithTrainingFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(courseInfoWithtrainingFragment);
        fragments.add(courseDirWithTrainingFragment);
        // Tab titles, in the same order as the fragments list: details first, catalog second.
        String[] strings = {"课程详情", "课程目录"};
        adapter = new MFragmentPageAdapter(getSupportFragmentManager(), fragments, strings);
        viewpage.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpage);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setFocusable(true);
        tabLayout.setFocusableInTouchMode(true);
        tabLayout.requestFocus();
        initAliyunPlayerView();
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // Missing extras default to 0 or false, so a plain launch plays the first section instead
        // of restoring history.
        course_id = intent.getIntExtra("courseId", 0);
        isCompanyCreate = intent.getBooleanExtra("isCompanyCreate", false);
        isFromHomeHistoryView = intent.getBooleanExtra("isFromHomeHistoryView", false);
        parentId = intent.getIntExtra("parentId", 0);
        childId = intent.getIntExtra("childId", 0);
        // Set before the data loads, so the catalog fragment can mark this section once setData
        // hands it the course.
        courseDirWithTrainingFragment.setChildID(childId);
        isCompanyOrTraining = true;
        getData();
    }

    /**
     * Registers with the shared timer singleton; each tick recomputes progress from the player
     * position and does not mark the section as finished.
     */
    private void initProgressCallback() {
        SignVideoTimerRecord.getIntance().setCallback(new SignVideoTimerRecord.UpdateProgressCallback() {
            @Override
            public void updateProgress() {
                updateItemProgress(false);
            }
        });
    }

    /**
     * Stores the watched seconds on the current section, then sums watched and total media seconds
     * over every section of every chapter to get the overall percentage. Example: sections of 100
     * and 300 seconds with 50 and 300 watched give 350 / 400 * 100 = 87.5 before formatting. The
     * result goes to the handler and not straight to the views.
     */
    private void updateItemProgress(boolean isPlayComplete) {
        if (currentChild == null) {
            return;
        }
        if (isPlayComplete) {
            // A finished section counts as fully watched: its watched value becomes its media
            // length.
            currentChild.setSection_is_watch(currentChild.getMedia_time());
        } else {
            // The player position is in milliseconds and is converted to seconds here.
            double currentPos = mAliyunVodPlayerView.getCurrentPosition() / 1000;
            currentChild.setSection_is_watch(String.valueOf(currentPos));
        }
        if (courseDirList == null) {
            return;
        }
        double totalIsWatch = 0;
        double totalWatch = 0;
        for (CourseCatalogParentBean item : courseDirList) {
            List<CourseCatalogChildBean> childBeans;
            // A chapter carries either course_section or company_course_section; the company list
            // is used when the other is null.
            if (item.getCourse_section() == null) {
                childBeans = item.getCompany_course_section();
            } else {
                childBeans = item.getCourse_section();
            }
            for (CourseCatalogChildBean childBean : childBeans) {
                // Sections with no watch value add 0; media_time must parse as a number, or
                // parseDouble throws.
                totalIsWatch = totalIsWatch + (StringUtils.isNull(childBean.getSection_is_watch()) ? 0 : Double.parseDouble(childBean.getSection_is_watch()));
                totalWatch = totalWatch + Double.parseDouble(childBean.getMedia_time());
            }
        }
        double rate = FormatDataUtils.formatProgress((totalIsWatch / totalWatch) * 100);
        handler.obtainMessage(2, rate).sendToTarget();
    }

    private void updateTotalProgress(double rate) {
        // Sends the course again so the catalog fragment shows the per-section watch values just
        // changed in place on its beans.
        courseDirWithTrainingFragment.setData(mCourseBean);
        // The percentage is cut to an int, so 87.5 shows as 87.
        progressBar.setProgress((int) rate);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        mAliyunVodPlayerView.setmOrientationListener(new AliyunVodPlayerView.MOrientationListener() {
            @Override
            public void orientationListener() {
                // The same player view moves between the inline container and the full-screen
                // container. An Android view can have only one parent, so it is removed from one
                // container before it is added to the other.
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
        networkView.setMNetworkViewListener(this);
        mAliyunVodPlayerView.setAliViewPlayStatusListener(new AliViewPlayStatusListener() {
            // Pause, stop and error all stop the timer and record the time so far, with type "2"
            // for company-created courses and "1" otherwise.
            @Override
            public void onPause() {
                SignVideoTimerRecord.getIntance().timerStop();
                recodeUserVideoTime(false, isCompanyCreate ? "2" : "1");
            }

            @Override
            public void onStop() {
                SignVideoTimerRecord.getIntance().timerStop();
                recodeUserVideoTime(false, isCompanyCreate ? "2" : "1");
            }

            @Override
            public void onComplete() {
                // Order matters: both records and the progress update use the section that just
                // finished, before onNext changes it. The catalog highlight then follows the new
                // currentChild.
                recodeUserVideoTime(true, isCompanyCreate ? "2" : "1");
                recordVideo(true);
                SignVideoTimerRecord.getIntance().timerStop();
                updateItemProgress(true);
                onNext();
                courseDirWithTrainingFragment.setChildID(currentChild.getSection_id());
            }

            @Override
            public void onStart() {
                SignVideoTimerRecord.getIntance().timerStart();
            }

            @Override
            public void rePlay() {
                if (currentChild != null) {
                    // Replaying resets this section's watched value to 0 before the same video is
                    // loaded again.
                    currentChild.setSection_is_watch("0");
                    checkLocalOrNetVideo(true, currentChild.getVideo_id(), currentChild.getSection_name());
                }
                recodeUserVideoTime(false, isCompanyCreate ? "2" : "1");
                SignVideoTimerRecord.getIntance().timerStart();
            }

            @Override
            public void onErr() {
                SignVideoTimerRecord.getIntance().timerStop();
                recodeUserVideoTime(false, isCompanyCreate ? "2" : "1");
            }

            @Override
            public void onPrepared() {
                // A prepared video starts by itself only for a history restore or when autoPlay is
                // set; otherwise it waits for onPlayClick.
                if (isFromHomeHistoryView || autoPlay) {
                    startPlay(true);
                }
            }

            @Override
            public void onPlayClick() {
                startPlay(true);
            }
        });
        courseDirWithTrainingFragment.setCourseDirItemClick(new CourseDirWithTrainingFragment.CourseDirItemClick() {
            @Override
            public void selectItem(CourseCatalogParentBean currentParent, CourseCatalogChildBean currentChild, int currentParentPosition, int currentChildPosition) {
                // The catalog choice becomes the current section, which the records and progress
                // use, and its video is then loaded.
                CompanyCourseDetailActivity.this.currentParent = currentParent;
                CompanyCourseDetailActivity.this.currentChild = currentChild;
                CompanyCourseDetailActivity.this.currentParentPosition = currentParentPosition;
                CompanyCourseDetailActivity.this.currentChildPosition = currentChildPosition;
                checkLocalOrNetVideo(true, currentChild.getVideo_id(), currentChild.getSection_name());
            }
        });
        initProgressCallback();
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        // Retrying from the error view runs the full load again.
        getData();
    }

    private void getData() {
        // The loading shown here is hidden in onComplete.
        showLoading("");
        presenter.loadCompanyCourseInfo();
    }

    /**
     * Stores the course and its chapters and builds the detail page address with the saved account
     * token, or an empty token when no account is saved. Company-created courses and other courses
     * use different type values in that address. It then fills both tabs, shows the server rate
     * and picks the section to play.
     */
    private void setData(CourseBean courseBean) {
        this.mCourseBean = courseBean;
        this.courseDirList = courseBean.getChapters();
        UserAccountBean accountBean = MDaoManager.getUserAccountBean();
        String url;
        if (isCompanyCreate) {
            url = String.format("https://m.training-portal.example/h5.html?type=11&id=%s&token=%s", course_id, accountBean == null ? "" : accountBean.getToken());
        } else {
            url = String.format("https://m.training-portal.example/h5.html?type=%s&id=%s&token=%s", 4, course_id, accountBean == null ? "" : accountBean.getToken());
        }
        courseInfoWithtrainingFragment.setData(courseBean, url);
        courseDirWithTrainingFragment.setData(courseBean);
        // getRate is a fraction: 0.456 * 100 is cast to 45 before formatProgress.
        progressBar.setProgress((int) FormatDataUtils.formatProgress((int) (courseBean.getRate() * 100)));
        checkPlayDir();
        if (childId == 0 && currentChild != null) {
            courseDirWithTrainingFragment.setChildID(currentChild.getSection_id());
        }
    }

    /**
     * For a history restore it looks for the chapter whose id is parentId and, inside it, the
     * section whose id is childId, then loads that video and stores its positions. Otherwise it
     * takes the first section of the first chapter. When currentChild is still null afterwards,
     * the player shows its sign-in or buy tips.
     */
    private void checkPlayDir() {
        if (mCourseBean.getChapters() != null && mCourseBean.getChapters().size() > 0) {
            if (isFromHomeHistoryView) {
                out:
                for (int i = 0; i < mCourseBean.getChapters().size(); i++) {
                    CourseCatalogParentBean parentBean = mCourseBean.getChapters().get(i);
                    if (parentBean.getChapter_id() == parentId) {
                        List<CourseCatalogChildBean> childBeans = null;
                        if (parentBean.getCourse_section() == null) {
                            childBeans = parentBean.getCompany_course_section();
                        } else {
                            childBeans = parentBean.getCourse_section();
                        }
                        for (int j = 0; j < childBeans.size(); j++) {
                            CourseCatalogChildBean childBean = childBeans.get(j);
                            if (childBean.getSection_id() == childId) {
                                currentParentPosition = i;
                                currentChildPosition = j;
                                DEFAULT_VID = childBean.getVideo_id();
                                currentChild = childBean;
                                currentParent = parentBean;
                                checkLocalOrNetVideo(true, currentChild.getVideo_id(), currentChild.getSection_name());
                                // The labelled break leaves both loops at the first match.
                                break out;
                            }
                        }
                    }
                }
            } else {
                CourseCatalogParentBean parentBean = mCourseBean.getChapters().get(0);
                CourseCatalogChildBean childBean = null;
                // Here the company list is tried first, and an empty company list falls back to
                // course_section.
                if (parentBean.getCompany_course_section() != null && parentBean.getCompany_course_section().size() > 0) {
                    childBean = parentBean.getCompany_course_section().get(0);
                } else if (parentBean.getCourse_section() != null && parentBean.getCourse_section().size() > 0) {
                    childBean = parentBean.getCourse_section().get(0);
                }
                if (childBean != null) {
                    currentParent = parentBean;
                    currentChild = childBean;
                    DEFAULT_VID = currentChild.getVideo_id();
                    checkLocalOrNetVideo(false, currentChild.getVideo_id(), currentChild.getSection_name());
                }
            }

        }
        if (currentChild == null) {
            mAliyunVodPlayerView.showSigninBuyTips();
        }
        // Asks for storage permission up front; with isDownload false, neither outcome does
        // anything more.
        requestPermission(false);
    }

    /**
     * Asks for storage permission with request code 1. On success with isDownload true, it opens
     * the download screen for this course, but only once course data has loaded. On denial it
     * shows a toast only when a download was asked for.
     */
    private void requestPermission(boolean isDownload) {
        RequestPermission.Builder builder = new RequestPermission.Builder();
        builder.setRequestCode(1)
                .setRequestPermission(Permission.STORAGE)
                .setCallBack(this, new RequestPermissionCallback() {
                    @Override
                    public void success(int requestCode) {
                        if (isDownload) {
                            if (mCourseBean == null) {
                                return;
                            }
                            startActivity(new Intent(CompanyCourseDetailActivity.this, DownloadOtherActivity.class)
                                    .putExtra("courseId", mCourseBean.getId())
                                    .putExtra("isCompanyCourse", true)
                                    .putExtra("isCompanyCreate", isCompanyCreate)
                                    .putExtra("downloadType", KeyTypeConstants.download_downloadType_common));
                        }
                    }

                    @Override
                    public void fail(int requestCode, List<String> permission, boolean alwaysDenied) {
                        if (isDownload) {
                            ToastUtils.showButtomToast("文件读写权限被禁止，无法下载");
                        }
                    }
                })
                .build();

    }

    @Override
    public void favoriteCourseFailed() {

    }

    @Override
    public void favoriteCourseSuccess() {

    }

    @Override
    public String getFavoritePath() {
        return null;
    }

    @Override
    public Map<String, String> getRequestParams() {
        return null;
    }

    @Override
    public void loadCourseSuccess(@Nullable CourseBean courseInfoBean) {
        setData(courseInfoBean);
        // The data is shown first, and then the network view leaves its no-data state.
        networkView.setNoData(false);
    }

    @Override
    public void onComplete() {
        // Hides the loading indicator that getData showed.
        super.onComplete();
        hideLoading();
    }

    @Override
    public void loadCourseError() {
        networkView.setNetError(true);
    }

    @Override
    public int getCourseId() {
        return course_id;
    }

    @Override
    public boolean isCompanyCreate() {
        return isCompanyCreate;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When checkNeedRecode allows it, saves the current course, chapter, section and player
        // position in seconds as the newest local watch history, with cache type 2. The timer
        // total is then reported by recordVideo.
        if (checkNeedRecode()) {
            UserBean userBean = MDaoManager.getUserBean();
            if (userBean != null) {
                CourseWatchHistory courseWatchHistory = new CourseWatchHistory();
                courseWatchHistory.setWatchTime(System.currentTimeMillis());
                courseWatchHistory.setDirNameF(currentParent.getChapter_name());
                courseWatchHistory.setDirNameS(currentChild.getSection_name());
                courseWatchHistory.setUserId(userBean.getId());
                courseWatchHistory.setCacheType(2);//公司课程
                courseWatchHistory.setCover(mCourseBean.getCover());
                courseWatchHistory.setCourseName(mCourseBean.getCourse_name());
                courseWatchHistory.setCourse_id(mCourseBean.getId());
                courseWatchHistory.setHasWatchTime(String.valueOf((mAliyunVodPlayerView.getCurrentPosition()) / 1000));
                courseWatchHistory.setDirNameFId(currentParent.getChapter_id());
                courseWatchHistory.setDirNameSId(currentChild.getSection_id());
                courseWatchHistory.setIsCompanyCreate(isCompanyCreate);
                MDaoManager.insertNewestWatchCourse(courseWatchHistory);
            }
        }
        recordVideo(false);
    }

    /**
     * Reads and resets the shared timer total, so each stretch of time is reported once. Totals
     * under 10 are dropped but are still reset. With a saved user it posts the company, course,
     * chapter, section, type and duration. A finished section reports its full media_time instead
     * of the timer total. Example: a total of 7 sends nothing, and a total of 42 sends
     * duration_log 42 unless isPlayComplete.
     */
    private void recordVideo(boolean isPlayComplete) {
        if (!checkNeedRecode()) {
            return;
        }
        int total = SignVideoTimerRecord.getIntance().getTotalTime();
        SignVideoTimerRecord.getIntance().resetTime();
        if (total < 10) return;
        UserBean userBean = MDaoManager.getUserBean();
        Map<String, String> map = new HashMap<>();
        if (userBean != null) {
            map.put("company_id", userBean.getCompany_id());
            map.put("course_id", mCourseBean.getId() + "");
            map.put("chapter_id", currentParent.getChapter_id() + "");
            map.put("section_id", currentChild.getSection_id() + "");
            map.put("type", isCompanyCreate ? "2" : "1");
            if (!isPlayComplete) {
                map.put("duration_log", total + "");
            } else {
                map.put("duration_log", currentChild.getMedia_time() + "");
            }
            VideoRecordUtils.recordCommonCourse("api/v1.6.0/app/course/company_course_durationlog_add", map);
        }
    }
}
