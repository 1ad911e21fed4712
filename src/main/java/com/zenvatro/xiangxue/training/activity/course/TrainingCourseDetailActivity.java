/*
 * Shows the detail screen for a training or company course. The course is loaded through
 * CourseDetailPresenterImp and shown as an info tab and a catalog tab in a ViewPager, and a
 * section is chosen to play in the Aliyun player. Intent extras read in initData supply the ids
 * that getRequestParams exposes. The same ids later go into the info page link, the download
 * screen and the duration logs. On success, setData stores the course and checkPlayDir picks the
 * starting section: either the one named by the history extras or the first section of the first
 * chapter. Player callbacks start and stop the SignVideoTimerRecord timer and flush its seconds
 * through recodeTrainingVideoTimer, which posts them to one of two endpoints chosen by get_type;
 * onStop also saves a local watch-history row.
 */
package com.zenvatro.xiangxue.training.activity.course;

import android.content.Intent;
import android.os.Bundle;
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
 * 企业或培训的课程详情
 */

public class TrainingCourseDetailActivity extends BaseVideoActivity<CourseDetailPresenterImp> implements CourseDetailView {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.ll_full)
    RelativeLayout ll_full;
    @BindView(R.id.ll_video)
    RelativeLayout ll_video;
    @BindView(R.id.network_view)
    MNetworkView networkView;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.video_view)
    AliyunVodPlayerView mAliyunVodPlayerView;
    /**
     * Tab pages: the info fragment is first and the catalog second, matching the titles array
     * built in initView.
     */
    MFragmentPageAdapter adapter;

    CourseInfoWithtrainingFragment courseInfoWithtrainingFragment;
    CourseDirWithTrainingFragment courseDirWithTrainingFragment;
    /**
     * Read from the intent. When true, checkPlayDir searches for parentId and childId instead of
     * taking the first section, and onPrepared starts playback by itself.
     */
    private boolean isFromHomeHistoryView = false;
    /**
     * Chapter and section ids from the intent, 0 when the extra is absent; a 0 childId makes
     * setData pass the chosen section's id to the catalog instead.
     */
    private int childId = 0;
    private int parentId = 0;
    /**
     * Ids copied from intent extras, each 0 if missing. They go into the course request, the info
     * page link, the download intent, the watch-history row and the duration log.
     */
    private int training_id;
    private int get_type;
    private int stage_id;
    private int course_type;
    int course_id;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        setContentView(R.layout.activity_course_detail_with_training);
        super.onCreate(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        isCompanyOrTraining = true;
        presenter = new CourseDetailPresenterImp(this);
        titleView.setRightSecondClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title bar's second right icon requests storage permission with download set
                // to true, so on success it opens DownloadOtherActivity for this course.
                requestPermission(true);
            }
        });
        titleView.setShowRightSecondIcon(true);

        // Helper for the download database, stored in the inherited dbHelper field.
        dbHelper = DownloadDBHelper.getDownloadHelper(getApplicationContext(), 1);
        courseInfoWithtrainingFragment = new CourseInfoWithtrainingFragment();
        courseDirWithTrainingFragment = new CourseDirWithTrainingFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(courseInfoWithtrainingFragment);
        fragments.add(courseDirWithTrainingFragment);
        String[] titles = {"课程详情", "课程目录"};
        adapter = new MFragmentPageAdapter(getSupportFragmentManager(), fragments, titles);
        viewpage.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpage);
        // Fixed mode gives the two tabs equal widths across the bar.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        titleView.setTitle("课程详情");
        tabLayout.setFocusable(true);
        tabLayout.setFocusableInTouchMode(true);
        tabLayout.requestFocus();
        initAliyunPlayerView();
    }

    @Override
    protected void initData() {
        super.initData();
        final Intent intent = getIntent();
        // Every extra falls back to 0 or false when missing, so a plain launch without history
        // extras ends up on the first section.
        course_id = intent.getIntExtra("courseId", 0);
        training_id = intent.getIntExtra("training_id", 0);
        get_type = intent.getIntExtra("get_type", 0);
        stage_id = intent.getIntExtra("stage_id", 0);
        course_type = intent.getIntExtra("course_type", 0);
        isFromHomeHistoryView = intent.getBooleanExtra("isFromHomeHistoryView", false);
        parentId = intent.getIntExtra("parentId", 0);
        childId = intent.getIntExtra("childId", 0);
        // Handing childId to the catalog before loading lets it mark the section the user returned
        // to; when childId is 0, setData later passes the section actually chosen.
        courseDirWithTrainingFragment.setChildID(childId);
        getData();
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        // Retry after a network error shows the spinner again and re-requests the course, going
        // through the same path as the first load.
        showLoading("");
        getData();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        //旋转监听
        mAliyunVodPlayerView.setmOrientationListener(new AliyunVodPlayerView.MOrientationListener() {
            @Override
            public void orientationListener() {
                // On rotation the same player view moves between two containers: ll_full for full
                // screen and ll_video for the inline slot. It is removed from its old parent
                // first, since Android refuses to add a view that still has a parent, and the
                // target container is emptied so the player is its only child.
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

        //断网监听
        networkView.setMNetworkViewListener(this);
        courseDirWithTrainingFragment.setCourseDirItemClick(new CourseDirWithTrainingFragment.CourseDirItemClick() {
            @Override
            public void selectItem(CourseCatalogParentBean mParentBean, CourseCatalogChildBean mChildBean,
                                   int currentParentPosition, int currentChildPosition) {
                // A catalog tap updates the shared current chapter, section and their positions,
                // which onNext, onStop and the duration log read later. It then loads that
                // section's video.
                currentParent = mParentBean;
                currentChild = mChildBean;
                TrainingCourseDetailActivity.this.currentChildPosition = currentChildPosition;
                TrainingCourseDetailActivity.this.currentParentPosition = currentParentPosition;
                checkLocalOrNetVideo(true, currentChild.getVideo_id(),
                        currentChild.getSection_name());
            }


        });
        mAliyunVodPlayerView.setAliViewPlayStatusListener(new AliViewPlayStatusListener() {
            @Override
            public void onPause() {
                // Pause, stop, error and completion each stop the timer and flush its seconds,
                // while onStart and rePlay start it again, so each logged duration covers one
                // stretch of playback.
                SignVideoTimerRecord.getIntance().timerStop();
                recodeTrainingVideoTimer();
            }

            @Override
            public void onStop() {
                // A history row is written only when checkNeedRecode holds and a user is stored.
                // The position is saved in whole seconds: getCurrentPosition in milliseconds is
                // divided by 1000, so 125400 becomes "125".
                if (checkNeedRecode()) {
                    UserBean mUserBean = MDaoManager.getUserBean();
                    if (mUserBean != null) {
                        CourseWatchHistory mCourse = new CourseWatchHistory();
                        mCourse.setWatchTime(System.currentTimeMillis());
                        mCourse.setDirNameF(currentParent.getChapter_name());
                        mCourse.setDirNameS(currentChild.getSection_name());
                        mCourse.setUserId(mUserBean.getId());
                        mCourse.setCacheType(3);
                        mCourse.setCover(mCourseBean.getCover());
                        mCourse.setCourseName(mCourseBean.getCourse_name());
                        mCourse.setCourse_id(mCourseBean.getId());
                        mCourse.setDirNameFId(currentParent.getChapter_id());
                        mCourse.setDirNameSId(currentChild.getSection_id());
                        mCourse.setTraining_id(training_id);
                        mCourse.setGet_type(get_type);
                        mCourse.setStage_id(stage_id);
                        mCourse.setCourse_type(course_type);
                        mCourse.setHasWatchTime(String.valueOf(mAliyunVodPlayerView.getCurrentPosition() / 1000));
                        MDaoManager.insertNewestWatchCourse(mCourse);
                    }
                }
                // The timer is stopped and flushed after the history row is saved, whether or not
                // a row was written.
                SignVideoTimerRecord.getIntance().timerStop();
                recodeTrainingVideoTimer();
            }

            @Override
            public void onComplete() {
                SignVideoTimerRecord.getIntance().timerStop();
                recodeTrainingVideoTimer();
                // Playback moves on through onNext, and the catalog is then told the section id of
                // currentChild as it stands after that call, so its mark follows the new section.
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
                    // Replay sets the section's watched flag to "0" and reloads the same section's
                    // video; any seconds still on the timer are flushed before it restarts.
                    currentChild.setSection_is_watch("0");
                    checkLocalOrNetVideo(true, currentChild.getVideo_id(), currentChild.getSection_name());
                }
                recodeTrainingVideoTimer();
                SignVideoTimerRecord.getIntance().timerStart();
            }

            @Override
            public void onErr() {
                SignVideoTimerRecord.getIntance().timerStop();
                recodeTrainingVideoTimer();
            }

            @Override
            public void onPrepared() {
                //是否是从首页的观看历史界面过来的，如果是，则自动播放
                if (isFromHomeHistoryView || autoPlay) {
                    startPlay(true);
                }
            }

            @Override
            public void onPlayClick() {
                startPlay(true);
            }

        });
    }

    private void getData() {
        // The load is asynchronous: the presenter answers through loadCourseSuccess or
        // loadCourseError, and onComplete hides the spinner shown here.
        showLoading("");
        presenter.loadTrainingCourseInfo();
    }

    private void setData(@Nullable CourseBean result) {
        UserAccountBean mAccountBean = MDaoManager.getUserAccountBean();
        // With no stored account nothing is shown, because the info page link needs the account
        // token.
        if (mAccountBean == null) {
            return;
        }
        mCourseBean = result;
        courseDirList = result.getChapters();
        // The link's format arguments are, in order, the course id, get_type, training_id,
        // stage_id, course_type and the account token.
        String Url = String.format("https://m.course-host.example/h5.html?type=5&id=%s&get_type=%s&training_id=" +
                        "%s&stage_id=%s&course_type=%s&token=%s", mCourseBean.getId(), get_type, training_id,
                stage_id, course_type, mAccountBean.getToken());
        //设置详情
        courseInfoWithtrainingFragment.setData(result, Url);
        //设置目录
        courseDirWithTrainingFragment.setData(result);
        //设置进度
        progress.setProgress((int) FormatDataUtils.formatProgress((int) (mCourseBean.getRate() * 100)));
        // checkPlayDir must run after mCourseBean is set, because it reads the chapters from it.
        checkPlayDir();
        // Without a section id from the intent, the catalog is marked with whatever section
        // checkPlayDir picked.
        if (childId == 0 && currentChild != null) {
            courseDirWithTrainingFragment.setChildID(currentChild.getSection_id());
        }
    }

    private void checkPlayDir() {
        if (mCourseBean.getChapters() != null && mCourseBean.getChapters().size() > 0) {
            // History path: the loop finds the chapter whose id equals parentId, then the section
            // whose id equals childId. Sections come from course_section, or from
            // company_course_section when course_section is null. For example, parentId matching
            // chapter index 2 and childId matching section index 4 set the positions to 2 and 4,
            // and the labeled break ends both loops at that first match.
            if (isFromHomeHistoryView) {
                chapters:
                for (int i = 0; i < mCourseBean.getChapters().size(); i++) {
                    CourseCatalogParentBean mParent = mCourseBean.getChapters().get(i);
                    if (mParent.getChapter_id() == parentId) {
                        List<CourseCatalogChildBean> mCourse = mParent.getCourse_section() == null ?
                                mParent.getCompany_course_section() : mParent.getCourse_section();
                        for (int j = 0; j < mCourse.size(); j++) {
                            CourseCatalogChildBean mChild = mCourse.get(j);
                            if (mChild.getSection_id() == childId) {
                                currentParentPosition = i;
                                currentChildPosition = j;
                                DEFAULT_VID = mChild.getVideo_id();
                                this.currentChild = mChild;
                                this.currentParent = mParent;
                                checkLocalOrNetVideo(true, currentChild.getVideo_id(), currentChild.getSection_name());
                                break chapters;
                            }
                        }
                    }
                }
            } else if (mCourseBean.getChapters() != null && mCourseBean.getChapters().size() > 0) {
                // Default path: the first section of the first chapter, taken from course_section
                // if it is non-empty and otherwise from company_course_section. It is loaded with
                // false where the history path passes true.
                CourseCatalogParentBean mParent = mCourseBean.getChapters().get(0);
                if (mParent.getCourse_section() != null && mParent.getCourse_section().size() > 0) {
                    CourseCatalogChildBean mChild = mParent.getCourse_section().get(0);
                    currentParent = mParent;
                    currentChild = mChild;
                    DEFAULT_VID = mChild.getVideo_id();
                    checkLocalOrNetVideo(false, mChild.getVideo_id(), mChild.getSection_name());
                } else if (mParent.getCompany_course_section() != null && mParent.getCompany_course_section().size() > 0) {
                    CourseCatalogChildBean mChild = mParent.getCompany_course_section().get(0);
                    currentParent = mParent;
                    currentChild = mChild;
                    DEFAULT_VID = mChild.getVideo_id();
                    checkLocalOrNetVideo(false, mChild.getVideo_id(), mChild.getSection_name());
                }
            }
        }
        // If no section was picked (no chapters, no history match, or an empty first chapter), the
        // player shows its sign-in/buy tips instead.
        if (currentChild == null) {
            mAliyunVodPlayerView.showSigninBuyTips();
        }
        // Storage permission is requested on every load with download false, so success opens
        // nothing and a refusal shows no toast.
        requestPermission(false);
    }

    /*============================================== Permission  ==================================================*/

    private void requestPermission(boolean download) {
        // Request code 1 for STORAGE. The captured download flag decides whether success opens the
        // download screen and whether failure shows a toast.
        new RequestPermission.Builder().setRequestCode(1)
                .setRequestPermission(Permission.STORAGE)
                .setCallBack(this, new RequestPermissionCallback() {
                    @Override
                    public void success(int requestCode) {
                        if (download) {
                            // Nothing can be downloaded until the course has loaded.
                            if (mCourseBean == null) {
                                return;
                            }
                            Intent intent = new Intent(TrainingCourseDetailActivity.this, DownloadOtherActivity.class)
                                    .putExtra("courseId", mCourseBean.getId())
                                    .putExtra("downloadType", KeyTypeConstants.download_downloadType_training)
                                    .putExtra("training_id", training_id)
                                    .putExtra("get_type", get_type)
                                    .putExtra("stage_id", stage_id)
                                    .putExtra("course_type", course_type);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void fail(int requestCode, List<String> refusePermissions, boolean neverAsk) {
                        if (download) {
                            ToastUtils.showButtomToast("文件读写权限被禁止，无法下载");
                        }
                    }
                }).build();
    }

    /*============================================== 播放器相关  ==================================================*/

    private void recodeTrainingVideoTimer() {
        // Nothing is sent unless checkNeedRecode passes.
        if (!checkNeedRecode()) {
            return;
        }
        int watchedSeconds = SignVideoTimerRecord.getIntance().getCurrentTime();
        // The timer is read and reset before the 10-second check, so a short stretch is discarded
        // and not carried into the next one: 8 seconds are dropped, while 12 are sent as
        // duration_log "12".
        SignVideoTimerRecord.getIntance().resetCurrentTime();
        if (watchedSeconds < 10) {
            return;
        }
        Map<String, String> mMap = new HashMap<>();
        mMap.put("course_id", "" + mCourseBean.getId());
        mMap.put("chapter_id", "" + currentParent.getChapter_id());
        mMap.put("section_id", "" + currentChild.getSection_id());
        mMap.put("duration_log", "" + watchedSeconds);
        mMap.put("training_id", "" + training_id);
        mMap.put("stage_id", "" + stage_id);
        // get_type 3 or 4 selects the company endpoint, which also sends company_id from the
        // stored user and course_type. Without a stored user it returns without sending, after the
        // timer was already reset.
        boolean isCompany = (get_type == 3 || get_type == 4);
        String path;
        if (isCompany) {
            UserBean mUserBean = MDaoManager.getUserBean();
            if (mUserBean == null) {
                return;
            }
            path = "api/v1.6.0/app/training/company_training_durationlog_add";
            mMap.put("company_id", "" + mUserBean.getCompany_id());
            mMap.put("course_type", "" + course_type);
        } else {
            path = "api/v1.6.0/app/training/person_training_durationlog_add";
        }
        VideoRecordUtils.recordCommonCourse(path, mMap);
    }

    @Override
    public void loadCourseSuccess(@Nullable CourseBean result) {
        // Clears the no-data state before filling the screen with the loaded course.
        networkView.setNoData(false);
        setData(result);
    }

    @Override
    public void onComplete() {
        // Hides the spinner shown by getData, after the superclass's handling.
        super.onComplete();
        hideLoading();
    }

    @Override
    public void loadCourseError() {
        // Switches the network view to its error state; its refresh callback leads back to
        // networkErrClickRefresh.
        networkView.setNetError(true);
    }

    @Override
    public Map<String, String> getRequestParams() {
        // Request parameters exposed through CourseDetailView, all built from the fields saved in
        // initData; read any earlier, each would be "0".
        Map<String, String> mMap = new HashMap<>();
        mMap.put("training_id", String.valueOf(training_id));
        mMap.put("course_id", String.valueOf(course_id));
        mMap.put("stage_id", String.valueOf(stage_id));
        mMap.put("course_type", String.valueOf(course_type));
        mMap.put("get_type", String.valueOf(get_type));
        return mMap;
    }

    @Override
    public int getCourseId() {
        return 0;
    }

    @Override
    public String getFavoritePath() {
        return null;
    }

    @Override
    public void favoriteCourseFailed() {
        //不处理
    }

    @Override
    public void favoriteCourseSuccess() {
        //不处理
    }

    @Override
    public boolean isCompanyCreate() {
        return false;
    }
}
