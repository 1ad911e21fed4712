/*
 * Runs a foreground service that drives course-video downloads through the Aliyun download
 * manager. It keeps the course's section beans, the local database and the UI in step with those
 * downloads. onCreate registers for DownloadEvent posts and copies assets; the copy callback then
 * builds the download config, attaches the listeners, stops leftover downloads and resyncs
 * statuses. UI events queue sections, and downloadNext or downloadVideo start them up to
 * maxDownloadCount at a time. Manager callbacks go through updateInfo into the matching section
 * and then back to downloadNext. Most shared state lives in the DownloadData singleton and the
 * static PlayParameter fields.
 */
package com.zenvatro.xiangxue.training.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.alivc.player.VcPlayerLog;
import com.aliyun.vodplayer.downloader.AliyunDownloadConfig;
import com.aliyun.vodplayer.downloader.AliyunDownloadInfoListener;
import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.downloader.AliyunRefreshStsCallback;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.utils.Commen;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.http.httplib.entity.ActionBean;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.CourseCatalogChildBean;
import com.http.httplib.entity.bean.CourseCatalogParentBean;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.utils.FileHelper;
import com.zenvatro.xiangxue.training.dao.CourseDao;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.event.DownloadEvent;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.SignDownloadTimer;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.video.DataUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DownloadCourseService extends Service {

    /**
     * Static, so the value outlives a single service instance. updateAllInfo sets it to true and
     * only downloadAll sets it back to false. PlayerHandler copies it into each refresh event
     * through setCheckClickDownloadAllEnable.
     */
    private static boolean hasNotStart;

    /**
     * Taken from the DownloadData singleton inside the copy callback. It is used by the delayed
     * start runnable in downloadVideo, by requestDownloadInfo and by onDownloadPrepared.
     */
    private AliyunDownloadManager downloadManager;

    /**
     * Holds the provider singleton. It is the source of the stored media entries that
     * getAliyunDownloadInfoById, updateAllInfo and the onStart and onCompletion callbacks read or
     * extend.
     */
    private DownloadDataProvider downloadDataProvider;

    /**
     * Replaced by a fresh copy of the prepared list each time onDownloadPrepared runs.
     */
    List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfoList;

    /**
     * Message code whose toast text travels in the message Bundle under DOWNLOAD_ERROR_KEY.
     */
    private static final int DOWNLOAD_ERROR = 1;

    private static final String DOWNLOAD_ERROR_KEY = "error_key";

    /**
     * Message code sent once at the end of both updateInfo and updateAllInfo to request one UI
     * refresh.
     */
    private static final int download_update = 2;

    /**
     * Created in onCreate, so it posts to the looper of the thread that runs onCreate. It carries
     * the one-second delayed runnables and the refresh messages, and onDestroy clears it.
     */
    private PlayerHandler playerHandler;

    /**
     * The service's own cap on parallel downloads, checked in onEvent, downloadNext and
     * downloadAll. copyAssets also passes it to setMaxNums, so both caps agree.
     */
    private static final int maxDownloadCount = 2;

    /**
     * Built in the copy callback and handed to the manager; it holds the key file path, the
     * download folder and the parallel limit.
     */
    private AliyunDownloadConfig config;

    /**
     * A static nested class, so it keeps no reference to the service; it reads only the static
     * hasNotStart flag and the DownloadData singleton.
     */
    private static class PlayerHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case download_update:
                    // The refresh is posted only while needCallback is true. After an
                    // activityFinish event clears the flag, no refresh is posted until another
                    // event sets it again.
                    if (DownloadData.getInstant().getNeedCallback()) {
                        DownloadEvent downloadEvent = new DownloadEvent(DownloadAction.notifyDataSetChanged);
                        downloadEvent.setCheckClickDownloadAllEnable(hasNotStart);
                        EventBus.getDefault().post(downloadEvent);
                    }
                    break;
                case DOWNLOAD_ERROR:
                    ToastUtils.showButtomToast(msg.getData().getString(DOWNLOAD_ERROR_KEY));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * An empty callback that onCreate registers with the timer and onDestroy removes.
     */
    SignDownloadTimer.UpdateProgressCallback callback = new SignDownloadTimer.UpdateProgressCallback() {
        @Override
        public void updateProgress() {
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        playerHandler = new PlayerHandler();
        SignDownloadTimer.getIntance().setCallback(callback);
        EventBus.getDefault().register(this);
        // From API 26 a channel must exist before a notification that names it can be shown; the
        // "download" id here matches the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("download", "课程下载", NotificationManager.IMPORTANCE_LOW));
        }
        // Runs the service in the foreground. The notification id has to be non-zero, and 1 is
        // used here.
        startForeground(1, new NotificationCompat.Builder(this, "download").setSmallIcon(R.mipmap.ic_launcher).build());
        // downloadManager and downloadDataProvider stay null until the asset copy reports back,
        // success or failure, so every download path relies on this having finished.
        copyAssets();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);

    }

    @Override
    public void onDestroy() {
        // Removes the handler's pending runnables so a delayed STS request or start cannot run
        // once the service is destroyed.
        EventBus.getDefault().unregister(this);
        SignDownloadTimer.getIntance().setCallback(null);
        playerHandler.removeCallbacksAndMessages(null);
        stopForeground(true);
        BxLogUtils.i("DownloadCourseService", "下载服务被回收");
        super.onDestroy();
    }

    /**
     * No thread mode is given, so EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onEvent(DownloadEvent downloadEvent) {
        switch (downloadEvent.getType()) {
            case DownloadAction.startDownload:
                // The section is queued, the course is stored, and the bean is marked waiting and
                // auto before it is persisted. It starts at once only when fewer than
                // maxDownloadCount are running. For example, with 2 already running it stays
                // waiting, hindLoading is posted, and a later downloadNext picks it up.
                DownloadData.getInstant().addDownloadChildBean(downloadEvent.getChildBean());
                CourseDao.insertOrReplaceCourse(downloadEvent.getCourseBean());
                SignDownloadTimer.getIntance().timerStart();
                downloadEvent.getChildBean().setStatus(DownloadStatus.downloadWaiting);
                downloadEvent.getChildBean().setAutoDownload(true);
                DownloadData.getInstant().setNeedCallback(true);
                DownloadData.getInstant().insertDataToDB(downloadEvent.getChildBean(), downloadEvent.getParentBean());
                DownloadData.getInstant().updateQueueStatus(downloadEvent.getChildBean());
                if (DownloadData.getInstant().getDownloadingCount() < maxDownloadCount) {
                    downloadVideo(downloadEvent.getChildBean());
                } else {
                    if (DownloadData.getInstant().getNeedCallback()) {
                        EventBus.getDefault().post(new DownloadEvent(DownloadAction.hindLoading));
                    }
                }
                break;
            case DownloadAction.stopDownload:
                // Marks the section's queue status and pauses it by video id. needCallback is set
                // first so the resulting refreshes reach the UI.
                DownloadData.getInstant().setNeedCallback(true);
                DownloadData.getInstant().updateQueueStatus(downloadEvent.getChildBean());
                DownloadData.getInstant().pauseDownload(downloadEvent.getChildBean().getVideo_id());
                break;
            case DownloadAction.downloadAll:
                SignDownloadTimer.getIntance().timerStart();
                downloadAll();
                break;
            case DownloadAction.activityFinish:
                DownloadData.getInstant().setNeedCallback(false);
                break;
            case DownloadAction.updateInfo:
                updateAllInfo();
                break;
            // Calls downloadNext and then falls into default, which only breaks.
            case 10:
                downloadNext();
            default:
                break;
        }
    }

    /**
     * Copies the "encrypt" asset into "xiangxue" on external storage. The callback then finishes
     * setup, and it runs the same way on failure.
     */
    public void copyAssets() {
        Commen.getInstance(getApplicationContext()).copyAssetsToSD("encrypt", "xiangxue")
                .setFileOperateCallback(new Commen.FileOperateCallback() {
                    @Override
                    public void onSuccess() {
                        // The encryption file path points at what copyAssetsToSD writes. A failed
                        // copy builds the same config, so only encrypted videos lack the key.
                        config = new AliyunDownloadConfig();
                        config.setSecretImagePath(FileHelper.getInstance().getExternalStorePath() + "/xiangxue/encryptedApp.dat");
                        // mkdir creates only the last folder, so the path from getDownloadPath
                        // must already exist; the result of mkdir is not checked.
                        File file = new File(FileHelper.getInstance().getDownloadPath(DownloadCourseService.this.getApplicationContext()) + "/xiangxue_download/");
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        config.setDownloadDir(file.getAbsolutePath());
                        // Passes the same limit the service checks itself, so the manager never
                        // queues more than the service counts.
                        config.setMaxNums(maxDownloadCount);
                        downloadManager = DownloadData.getInstant().getAliyunDownloadManager();
                        downloadManager.setDownloadConfig(config);
                        downloadDataProvider = DownloadDataProvider.getSingleton(getApplicationContext());
                        // Both listeners are attached before stopAll and updateAllInfo run, so
                        // callbacks triggered by that resync are not lost.
                        downloadManager.setRefreshStsCallback(new MyRefreshStsCallback());
                        downloadManager.setDownloadInfoListener(new MyDownloadInfoListener());
                        // Stops and saves leftover active entries first, so updateAllInfo then
                        // reads settled statuses rather than ones from an earlier run.
                        stopAll();
                        updateAllInfo();
                    }

                    @Override
                    public void onFailed(String error) {
                        Log.e("Test", "assets copyt error, msg:::::" + error);
                        // Reuses the success path, so a failed copy still produces a working
                        // manager and provider.
                        onSuccess();
                    }
                });
    }


    /**
     * Chooses between three paths. A video with no stored media entry gets an STS request after
     * one second. An unfinished stored one is marked downloading and restarted after one second. A
     * finished one is marked complete, saved, and the queue moves on through downloadNext.
     */
    private void downloadVideo(final CourseCatalogChildBean courseCatalogChildBean) {
        final AliyunDownloadMediaInfo aliyunDownloadMediaInfo = getAliyunDownloadInfoById(courseCatalogChildBean.getVideo_id());
        if (aliyunDownloadMediaInfo == null) {
            if (playerHandler != null) {
                playerHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestDownloadInfo(courseCatalogChildBean);
                    }
                }, 1000);
            }
        } else {

            // Both tests must pass to restart. For example, an entry at progress 100 with status
            // Stop counts as finished and takes the complete branch.
            if (aliyunDownloadMediaInfo.getProgress() != 100 && aliyunDownloadMediaInfo.getStatus() != AliyunDownloadMediaInfo.Status.Complete) {
                courseCatalogChildBean.setStatus(DownloadStatus.downloading);
                if (playerHandler != null) {
                    playerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            downloadManager.startDownloadMedia(aliyunDownloadMediaInfo);
                        }
                    }, 1000);
                }
            } else {
                courseCatalogChildBean.setStatus(DownloadStatus.downloadComplete);
                courseCatalogChildBean.setProgress(100);
                DownloadData.getInstant().insertChildDataToDB(courseCatalogChildBean);
                // This recursion through downloadNext ends because this bean is now complete, so
                // downloadNext cannot pick it again.
                downloadNext();
            }
            if (DownloadData.getInstant().getNeedCallback()) {
                EventBus.getDefault().post(new DownloadEvent(DownloadAction.hindLoading));
            }
        }
    }

    /**
     * Starts at most one section per call and only while the running count is below the cap.
     * Further sections start when listener callbacks such as onStart, onStop, onCompletion or
     * onError call this again.
     */
    private void downloadNext() {
        CourseBean course = DownloadData.getInstant().getCurrentCourse();
        if (course == null) {
            return;
        }
        if (DownloadData.getInstant().getDownloadingCount() >= maxDownloadCount) {
            return;
        }
        SignDownloadTimer.getIntance().timerStart();
        CourseCatalogChildBean data = null;
        for (CourseCatalogChildBean courseCatalogChildBean : DownloadData.getInstant().getDownloadChild()) {
            // Takes the first section in queue order that is not deleted, has auto download on, is
            // waiting and is below 100.
            if (!courseCatalogChildBean.isDelete() && courseCatalogChildBean.getAutoDownload() && courseCatalogChildBean.getStatus() == DownloadStatus.downloadWaiting
                    && courseCatalogChildBean.getProgress() != 100 && courseCatalogChildBean.getStatus() != DownloadStatus.downloadComplete) {
                data = courseCatalogChildBean;
                break;
            }
        }
        // The refresh is posted even when no section qualifies, so the list redraws after every
        // pass.
        if (DownloadData.getInstant().getNeedCallback()) {
            EventBus.getDefault().post(new DownloadEvent(DownloadAction.notifyDataSetChanged));
        }
        if (data != null) {
            downloadVideo(data);
        }
    }

    /**
     * Requires a stored user and returns silently without one. It queues every unfinished,
     * not-running section of the current course and stamps each child and parent with the user and
     * training ids before persisting. It then starts the first download if there is room.
     */
    private void downloadAll() {
        UserBean userBean = MDaoManager.getUserBean();
        if (userBean == null) {
            return;
        }
        DownloadData.getInstant().setNeedCallback(true);
        DownloadData.getInstant().getCurrentCourse().setUserId(userBean.getId());
        CourseDao.insertOrReplaceCourse(DownloadData.getInstant().getCurrentCourse());
        boolean isStartNow = false;
        for (CourseCatalogParentBean courseCatalogParentBean : DownloadData.getInstant().getCurrentCourse().getChapters()) {
            List<CourseCatalogChildBean> watchVideoBeans;
            // A chapter holds its sections in course_section when that is non-null, otherwise in
            // company_course_section; the same choice appears in updateInfo and updateAllInfo.
            if (courseCatalogParentBean.getCourse_section() != null) {
                watchVideoBeans = courseCatalogParentBean.getCourse_section();
            } else {
                watchVideoBeans = courseCatalogParentBean.getCompany_course_section();
            }
            for (CourseCatalogChildBean courseCatalogChildBean : watchVideoBeans) {
                // Running sections are left alone. For example, a paused section at progress 40 is
                // re-queued as waiting, while one at 100 or marked complete is skipped.
                if (courseCatalogChildBean.getStatus() != DownloadStatus.downloading) {
                    if (courseCatalogChildBean.getProgress() != 100 && courseCatalogChildBean.getStatus() != DownloadStatus.downloadComplete) {
                        isStartNow = true;
                        courseCatalogChildBean.setStatus(DownloadStatus.downloadWaiting);
                        courseCatalogChildBean.setAutoDownload(true);
                        courseCatalogChildBean.setUserId(userBean.getId());
                        courseCatalogChildBean.setTrainingID(DownloadData.getInstant().getCurrentCourse().getTraining_id());
                        courseCatalogParentBean.setUserId(userBean.getId());
                        courseCatalogParentBean.setTrainingId(DownloadData.getInstant().getCurrentCourse().getTraining_id());
                        DownloadData.getInstant().insertDataToDB(courseCatalogChildBean, courseCatalogParentBean);
                        DownloadData.getInstant().addDownloadChildBean(courseCatalogChildBean);
                    }
                }
            }
        }
        // Cleared here so the next refresh event carries false for the download-all button state.
        hasNotStart = false;
        // The toast shows only when at least one section was newly queued.
        if (isStartNow) {
            ToastUtils.showButtomToast("已开始缓存全部课程");
        }
        EventBus.getDefault().post(new DownloadEvent(DownloadAction.notifyDataSetChanged));
        if (DownloadData.getInstant().getDownloadingCount() < maxDownloadCount) {
            downloadNext();
        }
    }

    /**
     * Makes two passes. First, every stored Aliyun entry in Prepare, Start or Wait is set to Stop.
     * It is deleted when no database section has its vid, and otherwise its stopped state is
     * written back. Second, every database section is rewritten with the status rules below.
     */
    private void stopAll() {
        List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfos = DownloadData.getInstant().getDownloadDataProvider().getAllAliyunDownload();
        for (AliyunDownloadMediaInfo aliyunDownloadMediaInfo : aliyunDownloadMediaInfos) {
            if (aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Prepare
                    || aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Start
                    || aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Wait) {
                aliyunDownloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Stop);
                if (CourseDao.getCourseCatalogChildByVID(aliyunDownloadMediaInfo.getVid()) == null) {
                    DownloadData.getInstant().getDownloadDataProvider().deleteDownloadMediaInfo(aliyunDownloadMediaInfo);
                } else {
                    DownloadData.getInstant().getDownloadDataProvider().getDownloadSaveInfoUtil().writeDownloadingInfo(aliyunDownloadMediaInfo);
                }
            }
        }
        List<CourseCatalogChildBean> courseCatalogChildBeans = CourseDao.getAllCourseCatalogChild();
        for (CourseCatalogChildBean courseCatalogChildBean : courseCatalogChildBeans) {
            // queued, downloading or partly downloaded sections become paused
            if (courseCatalogChildBean.getStatus() == DownloadStatus.downloadWaiting || courseCatalogChildBean.getStatus() == DownloadStatus.downloading || courseCatalogChildBean.getProgress() > 0) {
                courseCatalogChildBean.setStatus(DownloadStatus.downloadPause);
            } else if (courseCatalogChildBean.getStatus() == DownloadStatus.downloadWaiting) {
                courseCatalogChildBean.setStatus(4);
            }
            // Every section is written back, including those whose status did not change.
            CourseDao.insertOrReplaceCourseChild(courseCatalogChildBean);
        }
    }


    /**
     * Puts the vid into the static PlayParameter fields before the request. On success, and only
     * if the section was not deleted meanwhile, it stores the credentials there, marks the section
     * downloading and asks the manager to prepare. The manager's onPrepared then leads to
     * onDownloadPrepared.
     */
    private void requestDownloadInfo(final CourseCatalogChildBean courseCatalogChildBean) {
        PlayParameter.PLAY_PARAM_VID = courseCatalogChildBean.getVideo_id();
        if (DownloadData.getInstant().getNeedCallback()) {
            EventBus.getDefault().post(new DownloadEvent(DownloadAction.showLoading));
        }
        DataUtils.getVideoInfo(PlayParameter.PLAY_PARAM_VID, new DataUtils.OnStsResultListener() {
            @Override
            public void onSuccess(String vid, String accessKeyId, String accessKeySecret,
                                  String securityToken, AliyunVidSts vidSts) {
                if (!courseCatalogChildBean.isDelete()) {
                    PlayParameter.PLAY_PARAM_VID = vid;
                    PlayParameter.PLAY_PARAM_AK_ID = accessKeyId;
                    PlayParameter.PLAY_PARAM_AK_SECRE = accessKeySecret;
                    PlayParameter.PLAY_PARAM_SCU_TOKEN = securityToken;
                    courseCatalogChildBean.setStatus(DownloadStatus.downloading);
                    downloadManager.prepareDownloadMedia(vidSts);
                }
                if (DownloadData.getInstant().getNeedCallback()) {
                    EventBus.getDefault().post(new DownloadEvent(DownloadAction.hindLoading));
                }
            }

            @Override
            public void onFail() {
                // On failure the status is set to -1. hindLoading is posted without checking
                // needCallback, unlike the success path.
                courseCatalogChildBean.setStatus(-1);
                EventBus.getDefault().post(new DownloadEvent(DownloadAction.hindLoading));
                ToastUtils.showButtomToast("此视频无法下载");
            }
        });
    }

    /**
     * The code is -1 for progress, a DownloadErrCode value for stop and complete, or the manager's
     * error code. It returns early without a current course, for hasCode, for progress updates the
     * timer rejects, or when the course is not stored. Otherwise it updates the section with the
     * same vid, persists it, and sends one refresh message.
     */
    private void updateInfo(AliyunDownloadMediaInfo info, int code) {
        CourseBean course = DownloadData.getInstant().getCurrentCourse();
        if (course == null) {
            return;
        }
        // Errors with this code leave the section untouched; onError also skips downloadNext for
        // it.
        if (code == DownloadErrCode.hasCode) {
            return;
        }
        // progress updates are only applied when the timer allows it
        if (code == -1 && !SignDownloadTimer.getIntance().isUpdate()) {
            return;
        }
        // The list is used only to check that this course is stored.
        List<CourseBean> courseBeans = CourseDao.getCourseBeanByTypeAndTrainingId(course.getType(), course.getTraining_id());
        if (courseBeans == null || courseBeans.size() == 0) {
            return;
        }
        // The label lets a match leave both loops at once.
        chapters:
        for (CourseCatalogParentBean courseCatalogParentBean : course.getChapters()) {
            List<CourseCatalogChildBean> watchVideoBeans;
            if (courseCatalogParentBean.getCourse_section() != null) {
                watchVideoBeans = courseCatalogParentBean.getCourse_section();
            } else {
                watchVideoBeans = courseCatalogParentBean.getCompany_course_section();
            }
            for (CourseCatalogChildBean courseCatalogChildBean : watchVideoBeans) {
                if (courseCatalogChildBean.isDelete()) {
                    continue;
                }
                if (info.getVid().equals(courseCatalogChildBean.getVideo_id())) {
                    courseCatalogChildBean.setProgress(info.getProgress());
                    courseCatalogChildBean.setVideoSize(info.getSize());
                    // A section counts as finished on progress 100 or Complete status; its
                    // progress is forced to 100 and its save path is recorded.
                    if (info.getProgress() == 100 || info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
                        courseCatalogChildBean.setStatus(DownloadStatus.downloadComplete);
                        courseCatalogChildBean.setProgress(100);
                        courseCatalogChildBean.setDownloadpath(info.getSavePath());
                    } else {
                        // A Wait entry becomes status 4 when the code is 1, and waiting for every
                        // other code.
                        if (info.getStatus() == AliyunDownloadMediaInfo.Status.Wait) {
                            if (code == 1) {
                                courseCatalogChildBean.setStatus(4);
                            } else {
                                courseCatalogChildBean.setStatus(DownloadStatus.downloadWaiting);
                            }
                        } else if (info.getStatus() == AliyunDownloadMediaInfo.Status.Prepare || info.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
                            courseCatalogChildBean.setStatus(DownloadStatus.downloading);
                        } else if (info.getStatus() == AliyunDownloadMediaInfo.Status.Stop) {
                            courseCatalogChildBean.setStatus(DownloadStatus.downloadPause);
                            // Turning auto off keeps downloadNext from restarting a stopped
                            // section, since downloadNext requires auto download.
                            courseCatalogChildBean.setAutoDownload(false);
                        }
                    }

                    DownloadData.getInstant().insertDataToDB(courseCatalogChildBean, courseCatalogParentBean);
                    DownloadData.getInstant().updateQueueStatus(courseCatalogChildBean);
                    if (DownloadData.getInstant().getNeedCallback()) {
                        EventBus.getDefault().post(new DownloadEvent(DownloadAction.notifyDataSetChanged));
                    }
                    // With code 1 the scan goes on, so every section sharing this vid gets the
                    // update; any other code stops at the first match.
                    if (code != 1) {
                        break chapters;
                    }
                }
            }
        }
        // The refresh goes through the handler, so the event is posted from the handler's looper
        // thread.
        playerHandler.obtainMessage(download_update).sendToTarget();

    }

    /**
     * Rebuilds each section's state of the current course from the database and the provider's
     * stored entries. It first deletes entries whose vid has no stored section. It then restores
     * each section's auto flag and status and matches it against the remaining entries. Any
     * exception, such as downloadDataProvider still being null, is printed and ends the pass.
     */
    private void updateAllInfo() {
        CourseBean course = DownloadData.getInstant().getCurrentCourse();
        if (course == null) {
            return;
        }
        DownloadData.getInstant().setNeedCallback(true);
        try {
            List<AliyunDownloadMediaInfo> downloadMediaInfos = downloadDataProvider.getAllDownloadMediaInfo();
            for (AliyunDownloadMediaInfo info : downloadMediaInfos) {
                if (CourseDao.getCourseCatalogChildByVID(info.getVid()) == null) {
                    DownloadData.getInstant().getDownloadDataProvider().deleteDownloadMediaInfo(info);
                }
            }
            CourseBean courseBeanDb = DownloadData.getInstant().getCurrentCourse();
            List<CourseBean> courseBeans = CourseDao.getCourseBeanByTypeAndTrainingId(courseBeanDb.getType(), courseBeanDb.getTraining_id());
            for (CourseCatalogParentBean courseCatalogParentBean : courseBeanDb.getChapters()) {
                List<CourseCatalogChildBean> watchVideoBeans;
                courseCatalogParentBean.setTrainingId(courseBeanDb.getTraining_id());
                if (courseCatalogParentBean.getCourse_section() != null) {
                    watchVideoBeans = courseCatalogParentBean.getCourse_section();
                } else {
                    watchVideoBeans = courseCatalogParentBean.getCompany_course_section();
                }
                for (CourseCatalogChildBean courseCatalogChildBean : watchVideoBeans) {
                    courseCatalogChildBean.setTrainingID(courseBeanDb.getTraining_id());
                    if (courseBeans == null || courseBeans.size() <= 0) {
                        continue;
                    }
                    // Looks up the stored section by section id, course id and training id;
                    // sections never stored are skipped.
                    CourseCatalogChildBean courseCatalogChildBean2 = CourseDao.loadCourseCatalogChildById(courseCatalogChildBean.getSection_id(), courseBeanDb.getId(), courseBeanDb.getTraining_id());
                    if (courseCatalogChildBean2 == null) {
                        continue;
                    }

                    // For example, a stored section with auto on that is still in the download
                    // queue goes back to waiting. Every other section has auto turned off.
                    if (courseCatalogChildBean2.isAutoDownload() && DownloadData.getInstant().downloadQueueHascode(courseCatalogChildBean)) {
                        courseCatalogChildBean.setAutoDownload(courseCatalogChildBean2.getAutoDownload());
                        courseCatalogChildBean.setStatus(DownloadStatus.downloadWaiting);
                    } else {
                        courseCatalogChildBean.setAutoDownload(false);
                    }
                    boolean hasQuered = false;
                    // An index loop is used because entries are removed during the walk; the
                    // decrement keeps the next entry from being skipped.
                    for (int i = 0; i < downloadMediaInfos.size(); i++) {
                        AliyunDownloadMediaInfo info = downloadMediaInfos.get(i);
                        // an idle entry is dropped and the search goes on
                        if (info.getStatus() == AliyunDownloadMediaInfo.Status.Idle) {
                            downloadMediaInfos.remove(i);
                            i--;
                            continue;
                        }
                        if (info.getVid().equals(courseCatalogChildBean.getVideo_id())) {
                            courseCatalogChildBean.setProgress(info.getProgress());
                            courseCatalogChildBean.setVideoSize(info.getSize());
                            if (info.getProgress() == 100 || info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
                                courseCatalogChildBean.setStatus(DownloadStatus.downloadComplete);
                                courseCatalogChildBean.setDownloadpath(info.getSavePath());
                                courseCatalogChildBean.setProgress(100);
                                DownloadData.getInstant().insertDataToDB(courseCatalogChildBean, courseCatalogParentBean);
                            } else if (info.getStatus() == AliyunDownloadMediaInfo.Status.Prepare
                                    || info.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
                                // downloadVideo restarts the entry and marks it downloading; the
                                // status is set again afterwards to cover the complete branch
                                // inside downloadVideo.
                                downloadVideo(courseCatalogChildBean);
                                courseCatalogChildBean.setStatus(DownloadStatus.downloading);
                            } else if (info.getStatus() == AliyunDownloadMediaInfo.Status.Wait) {
                                courseCatalogChildBean.setStatus(DownloadStatus.downloadWaiting);

                            } else {
                                // Any other status, such as Stop, becomes paused only when auto
                                // download is off.
                                if (!courseCatalogChildBean.isAutoDownload()) {
                                    courseCatalogChildBean.setStatus(DownloadStatus.downloadPause);
                                }
                            }
                            hasQuered = true;
                            break;
                        }
                    }
                    // Any one such section is enough to set the flag, and nothing in this method
                    // clears it again.
                    if (!courseCatalogChildBean.getAutoDownload() || courseCatalogChildBean.getStatus() == 4 || courseCatalogChildBean.getStatus() == DownloadStatus.downloadPause) {
                        hasNotStart = true;
                    }
                    // A waiting section with no stored entry and auto off is set to status 4.
                    if (!hasQuered && courseCatalogChildBean.getStatus() == DownloadStatus.downloadWaiting && !courseCatalogChildBean.isAutoDownload()) {
                        courseCatalogChildBean.setStatus(4);
                    }

                }
            }
            // Sends one refresh message for the whole pass instead of one per section.
            playerHandler.obtainMessage(download_update).sendToTarget();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Receives the manager's callbacks and routes them into updateInfo, downloadNext and
     * onDownloadPrepared.
     */
    private class MyDownloadInfoListener implements AliyunDownloadInfoListener {
        public MyDownloadInfoListener() {
        }

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            onDownloadPrepared(infos);
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            VcPlayerLog.e("download", "start...download......");
            // Adds the entry to the provider if it is not there yet, so later lookups by vid can
            // find it; downloadNext then tries to fill a free slot.
            if (!downloadDataProvider.hasAdded(aliyunDownloadMediaInfo)) {
                downloadDataProvider.addDownloadMediaInfo(aliyunDownloadMediaInfo);
            }
            downloadNext();
        }


        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int percent) {
            // -1 marks a progress update, so updateInfo applies it only when the timer allows.
            updateInfo(info, -1);
            VcPlayerLog.e("download", "download....progress....." + info.getProgress() + ",  " + percent);
        }


        @Override
        public void onStop(AliyunDownloadMediaInfo info) {
            VcPlayerLog.i("downloadData", "onStop-----");
            updateInfo(info, DownloadErrCode.stop);
            DownloadCourseService.this.downloadNext();
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
            VcPlayerLog.e("download", "onCompletion");
            updateInfo(info, DownloadErrCode.complete);
            // Adds the entry to the provider after a completion too, in case onStart never added
            // it.
            if (!downloadDataProvider.hasAdded(info)) {
                downloadDataProvider.addDownloadMediaInfo(info);
            }
            DownloadCourseService.this.downloadNext();
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo info) {
            VcPlayerLog.d("yds100", "onWait");
        }

        @Override
        public void onError(AliyunDownloadMediaInfo info, int code, String msg, String requestId) {

            VcPlayerLog.e("downloadErr", "download...onError...msg:::" + msg +
                    ", requestId:::" + requestId + ", code:::" + code);
            DownloadCourseService.this.updateInfo(info, code);
            // Every error except hasCode moves the queue on to the next waiting section.
            if (code != DownloadErrCode.hasCode) {
                DownloadCourseService.this.downloadNext();
            }

        }

        @Override
        public void onM3u8IndexUpdate(AliyunDownloadMediaInfo info, int index) {
            VcPlayerLog.d("yds100", "onM3u8IndexUpdate");
        }
    }

    /**
     * An empty list does nothing. With a stored ActionBean, the first entry whose quality equals
     * its clarity is chosen; without a match, or without an ActionBean, the last entry is used.
     * For example, for entries [A, B, C] with no match, C is added and started.
     */
    private void onDownloadPrepared(List<AliyunDownloadMediaInfo> infos) {
        aliyunDownloadMediaInfoList = new ArrayList<>();
        aliyunDownloadMediaInfoList.addAll(infos);
        ActionBean actionBean = MDaoManager.getActionBean();
        if (infos.size() > 0) {
            if (actionBean == null) {
                AliyunDownloadMediaInfo infoMedia = infos.get(infos.size() - 1);
                downloadManager.addDownloadMedia(infoMedia);
                downloadManager.startDownloadMedia(infoMedia);
            } else {
                AliyunDownloadMediaInfo infoMedia = null;
                for (AliyunDownloadMediaInfo info : infos) {
                    if (info.getQuality().equals(actionBean.getClarity())) {
                        infoMedia = info;
                        break;
                    }
                }
                if (infoMedia == null) {
                    infoMedia = infos.get(infos.size() - 1);
                }
                downloadManager.addDownloadMedia(infoMedia);
                downloadManager.startDownloadMedia(infoMedia);
            }

        }
    }


    /**
     * Fetches fresh STS data for the vid through DataUtils and returns null when none comes back.
     * Otherwise it copies the requested vid, quality and title into the result; the format and
     * isDownload arguments are not used.
     */
    private class MyRefreshStsCallback implements AliyunRefreshStsCallback {
        @Override
        public AliyunVidSts refreshSts(String vidParam, String qualityParam, String formatParam,
                                       String titleParam, boolean isDownload) {
            VcPlayerLog.d("refreshSts ", "refreshSts , vid = " + vidParam);

            AliyunVidSts vidSts = DataUtils.getVidSts(vidParam);

            if (vidSts == null) {
                return null;
            }
            vidSts.setVid(vidParam);
            vidSts.setQuality(qualityParam);
            vidSts.setTitle(titleParam);
            return vidSts;
        }
    }

    /**
     * Scans every stored entry without stopping early, so when several share the vid the last one
     * wins; it returns null when none match.
     */
    private AliyunDownloadMediaInfo getAliyunDownloadInfoById(String video_id) {
        AliyunDownloadMediaInfo aliyunDownloadMediaInfo = null;
        for (AliyunDownloadMediaInfo infoMedia : downloadDataProvider.getAllDownloadMediaInfo()) {
            if (infoMedia.getVid().equals(video_id)) {
                aliyunDownloadMediaInfo = infoMedia;
            }
        }
        return aliyunDownloadMediaInfo;
    }
}
