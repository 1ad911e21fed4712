/*
 * Shows one course's chapters and sections, passed in as a serialized CourseBean, and drives
 * per-section video downloads through the Aliyun download manager. Setup waits on an asset copy
 * whose callback builds the download config, attaches the STS refresh and download listeners, and
 * replays stored download records into the list. Start requests pass a storage-permission check
 * into downloadQueue, which is consumed one item at a time: downloadNext fetches STS credentials,
 * onPrepared adds and starts the task, and onCompletion drops the head and calls downloadNext
 * again. In edit mode the user ticks sections, and delete removes them from the local database,
 * the download provider and the in-memory list together.
 */
package com.zenvatro.xiangxue.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.CourseCatalogChildBean;
import com.http.httplib.entity.bean.CourseCatalogParentBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.course.CompanyCourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.course.TrainingCourseDetailActivity;
import com.zenvatro.xiangxue.training.adapter.CourseCatalogChildWithDownloadAdapter;
import com.zenvatro.xiangxue.training.adapter.CourseParentWithDownloadAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.dao.CourseDao;
import com.zenvatro.xiangxue.training.permission.Permission;
import com.zenvatro.xiangxue.training.permission.RequestPermission;
import com.zenvatro.xiangxue.training.permission.RequestPermissionCallback;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.video.DataUtils;
import com.zenvatro.xiangxue.training.widget.TitleView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CacheCourseActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.rv_download)
    RecyclerView rv_download;
    @BindView(R.id.ll_action_view)
    LinearLayout ll_action_view;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    CourseParentWithDownloadAdapter downloadAdapter;
    /**
     * Chapter list taken from mCourseBean; the adapter, updateInfo, setSelectStatus and delete all
     * walk and change this same list, so removals show in the adapter after notifyDataSetChanged.
     */
    List<CourseCatalogParentBean> courses;
    CourseBean mCourseBean;
    private int allParentCount;// 父类Item所有个数
    private int allChileCount;//子类Item所有个数
    /**
     * Raised or lowered by one from the adapter's selected callback, set to allChileCount by
     * select-all, and reset to 0 by edit toggling, deselect-all and delete; its value appears in
     * the delete label.
     */
    private int totalSelectCount;//已选择的个数

    private AliyunDownloadConfig config;
    public AliyunDownloadManager downloadManager;
    public DownloadDataProvider downloadDataProvider;
    /**
     * Reassigned by onDownloadPrepared with a copy of the prepared list and by deleteFormAliDb
     * with the provider's list, so its content depends on which ran last.
     */
    List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfoList;
    /**
     * Sections waiting to download, in request order; index 0 is the one being prepared or
     * downloaded, and it is removed only in onCompletion.
     */
    List<CourseCatalogChildBean> downloadQueue = new ArrayList<>();
    /**
     * Set true in onStart and false in onStop or onCompletion; decides whether a newly queued
     * section calls downloadNext at once or waits for the current one to finish.
     */
    private boolean isDownloading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cache_course);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // When the extra is absent, courses stays null and the adapter is built with a null list;
        // initCount and setSelectStatus return early on null.
        mCourseBean = (CourseBean) getIntent().getSerializableExtra("courses");
        if (null != mCourseBean) {
            courses = mCourseBean.getChapters();
            initCount();
        }

        rv_download.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        downloadAdapter = new CourseParentWithDownloadAdapter(this, courses);
        rv_download.setAdapter(downloadAdapter);
        titleView.setTitle("缓存课程");
        titleView.setRightText("编辑");
        titleView.setShowRightText(true);
    }

    /**
     * 统计父类和子类的个数
     */
    private void initCount() {
        if (courses == null) {
            return;
        }
        allParentCount = courses.size(); //父类列表项的个数
        allChileCount = 0;
        for (CourseCatalogParentBean course : courses) {
            // A chapter whose section list is null counts as zero sections.
            int chileSize = course.getCourse_section() == null ? 0 : course.getCourse_section().size();
            allChileCount += chileSize; //子类列表项的个数
        }

        // With no chapters left the whole course row is removed from the local database; this runs
        // both on open and after delete() empties the list through its initCount call.
        if (allParentCount == 0) {
            //子目录全部删除后，删除总课程
            CourseDao.deleteCourseByDBID(mCourseBean.getDbid());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // downloadManager, downloadDataProvider and config stay null until the asset copy reports
        // back, success or failure. Start, pause and delete all rely on that having happened.
        copyAssets();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // Callbacks from each section row: start, pause, open and the checkbox toggle.
        downloadAdapter.setItemClick(new CourseCatalogChildWithDownloadAdapter.ChildItemClick() {
            @Override
            public void start(int position, CourseCatalogChildBean child, CourseCatalogParentBean parent) {
                requestPermission(position, child, parent);
            }

            @Override
            public void pause(int postion, CourseCatalogChildBean child) {
                // getAliyunDownloadInfoById returns null when the provider holds no record for
                // this video id.
                downloadManager.stopDownloadMedia(getAliyunDownloadInfoById(child.getVideo_id()));
            }

            @Override
            public void itemClick(int postion, int childPositon, CourseCatalogChildBean child) {
                // Any row tap opens the course's detail page, not a page for the tapped section.
                startActivityAction();
            }

            @Override
            public void selected(int groupPosition, int childPosition, boolean isSelected) {
                if (isSelected) {
                    totalSelectCount++;
                } else {
                    totalSelectCount--;
                }

                CourseCatalogParentBean parent = courses.get(groupPosition);

                // With 3 rows ticked, the label shows 3 in the parentheses.
                tvDelete.setText(String.format("删除（%s）", totalSelectCount));
            }
        });
        titleView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the adapter's checkbox mode; every selection is cleared on each flip, so
                // the count restarts at 0 either way.
                downloadAdapter.setShowSelectBx();
                setSelectStatus(false);
                totalSelectCount = 0;
                tvSelectAll.setText("全选");
                tvDelete.setText("删除");
                // The right title text and the bottom action bar follow the adapter's new mode.
                titleView.setRightText(downloadAdapter.getShowSelect() ? "取消" : "编辑");
                ll_action_view.setVisibility(downloadAdapter.getShowSelect()? View.VISIBLE : View.GONE);
            }
        });
    }

    private void startActivityAction() {
        // The training type is checked first, so a training course goes to the training page even
        // if it is also a company course; each target page receives only the ids it reads.
        if (mCourseBean.getType() == KeyTypeConstants.download_downloadType_training){
            startActivity(new Intent(this, TrainingCourseDetailActivity.class)
                    .putExtra("training_id", mCourseBean.getTraining_id())
                    .putExtra("get_type", mCourseBean.getGet_type())
                    .putExtra("stage_id", mCourseBean.getStage_id())
                    .putExtra("courseId", mCourseBean.getId())
                    .putExtra("course_type", mCourseBean.getCourse_type()));
        } else if (mCourseBean.getIsCompanyCourse()) {
            startActivity(new Intent(this, CompanyCourseDetailActivity.class)
                    .putExtra("courseId", mCourseBean.getId())
                    .putExtra("isCompanyCreate", mCourseBean.getIsCompanyCreate()));
        } else {
            startActivity(new Intent(this, CourseDetailActivity.class)
                    .putExtra("courseId", mCourseBean.getId()));
        }
    }

    /**
     * 申请sd卡权限
     */
    private void requestPermission(final int postion, final CourseCatalogChildBean child, CourseCatalogParentBean parent) {
        new RequestPermission.Builder().setRequestCode(1).setRequestPermission(Permission.STORAGE).setCallBack(this, new RequestPermissionCallback() {
            @Override
            public void success(int requestCode) {
                // A provider record for this video means the download was seen before, so it is
                // resumed instead of queued again.
                AliyunDownloadMediaInfo downloading = getAliyunDownloadInfoById(child.getVideo_id());

                if (null == downloading) {
                    // 视频没在下载队列
                    downloadQueue.add(child);
                    ToastUtils.showButtomToast("已添加至下载任务");
                    // While a download runs, the new item waits until onCompletion calls
                    // downloadNext.
                    if (!isDownloading) {
                        // 没有正在下载的任务，添加下载
                        downloadNext();
                    }
                } else {
                    // 视频已经在下载队列,开始下载
                    downloadManager.startDownloadMedia(downloading);
                }
            }

            @Override
            public void fail(int requestCode, List<String> failPermission, boolean has) {
                ToastUtils.showButtomToast("文件读写权限已被禁止,下载更新失败");
            }
        }).build();
    }

    /**
     * 下载下一个视频
     */
    private void downloadNext() {
        // Only the head of the queue is handled; it stays queued until its download completes.
        if (downloadQueue.size() > 0) {
            // The vid goes into the static PlayParameter fields, which the success callback then
            // overwrites along with the STS key id, secret and token.
            PlayParameter.PLAY_PARAM_VID = downloadQueue.get(0).getVideo_id();
            DataUtils.getVideoInfo(PlayParameter.PLAY_PARAM_VID, new DataUtils.OnStsResultListener() {
                @Override
                public void onSuccess(String vid, String akId, String akSecre, String scuToken, AliyunVidSts aliyunVidSts) {
                    PlayParameter.PLAY_PARAM_VID = vid;
                    PlayParameter.PLAY_PARAM_AK_ID = akId;
                    PlayParameter.PLAY_PARAM_AK_SECRE = akSecre;
                    PlayParameter.PLAY_PARAM_SCU_TOKEN = scuToken;
                    // The result arrives in MyDownloadInfoListener.onPrepared, which adds and
                    // starts the task.
                    downloadManager.prepareDownloadMedia(aliyunVidSts);
                }

                @Override
                public void onFail() {
                }
            });
        }
    }

    public void copyAssets() {
        // Downloading is set up inside the copy callback, so nothing that uses downloadManager
        // works before the copy reports back.
        Commen.getInstance(getApplicationContext()).copyAssetsToSD("encrypt", "xiangxue")
                .setFileOperateCallback(new Commen.FileOperateCallback() {
                    @Override
                    public void onSuccess() {
                        config = new AliyunDownloadConfig();
                        // This path points into the xiangxue folder that copyAssets fills. A failed
                        // copy builds the same config, so only encrypted videos lack the key.
                        config.setSecretImagePath(Environment.getExternalStorageDirectory().getAbsolutePath() + "/xiangxue/encryptedApp.dat");
                        // Downloads go to a separate xiangxue_download folder at the storage root;
                        // mkdir creates only that last level, which is enough since its parent is
                        // the root itself.
                        String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/xiangxue_download/";
                        File mFile = new File(downloadDir);
                        if (!mFile.exists()) {
                            mFile.mkdir();
                        }
                        config.setDownloadDir(mFile.getAbsolutePath());
                        //设置同时下载个数
                        config.setMaxNums(2);
                        // Both the manager and the provider are obtained with the application
                        // context, not the activity.
                        downloadManager = AliyunDownloadManager.getInstance(getApplicationContext());
                        downloadManager.setDownloadConfig(config);
                        downloadDataProvider = DownloadDataProvider.getSingleton(getApplicationContext());

                        downloadManager.setRefreshStsCallback(new MyRefreshStsCallback());
                        downloadManager.setDownloadInfoListener(new MyDownloadInfoListener());

                        Log.e("Test", "assets copyt success");
                        // Replays stored download records so sections cached earlier show their
                        // progress and status as soon as the screen opens.
                        List<AliyunDownloadMediaInfo> downloadMediaInfoList = downloadDataProvider.getAllDownloadMediaInfo();
                        for (AliyunDownloadMediaInfo info : downloadMediaInfoList) {
                            updateInfo(info);
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        Log.e("Test", "assets copyt error, msg:::::" + error);
                        onSuccess();
                    }
                });
    }

    /**
     * 更新下载进度显示
     */
    private void setDefaultDownloadStatus() {
        if (courses == null) {
            return;
        }
        List<AliyunDownloadMediaInfo> downloadMediaInfoList = downloadDataProvider.getAllDownloadMediaInfo();
        for (AliyunDownloadMediaInfo info : downloadMediaInfoList) {
            BxLogUtils.i("videoProgress", info.getProgress() + "=====");
            updateInfo(info);
        }
        // 刷新adapter
        downloadAdapter.notifyDataSetChanged();
    }

    /**
     * 视频状态刷新回调
     */
    private void updateInfo(AliyunDownloadMediaInfo info) {
        // Matches the record to a section by video id and maps its state onto the section status
        // codes.
        for (CourseCatalogParentBean parent : courses) {
            for (CourseCatalogChildBean child : parent.getCourse_section()) {
                if (info.getVid().equals(child.getVideo_id())) {
                    child.setProgress(info.getProgress());
                    // Progress 100 counts as cached whatever the status; for example a record
                    // stopped at 100 shows as cached, while one stopped at 40 shows as not cached.
                    if (info.getProgress() == 100 || info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
                        child.setStatus(1);//已缓存
                    } else if (info.getStatus() == AliyunDownloadMediaInfo.Status.Prepare ||
                            info.getStatus() == AliyunDownloadMediaInfo.Status.Wait ||
                            info.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
                        child.setStatus(2);//进行中
                    } else {
                        // Every other status, such as Stop or Error, falls into not cached.
                        child.setStatus(3);//未缓存
                    }
                    downloadAdapter.notifyDataSetChanged();
                    // The break leaves only the inner loop, so a section with the same video id in
                    // another chapter is updated too.
                    break;
                }
            }
        }
    }

    /**
     * 获取选中的数据
     */
    private List<AliyunDownloadMediaInfo> getSelectedData() {
        List<AliyunDownloadMediaInfo> data = new ArrayList<>();
        for (CourseCatalogParentBean parent : courses) {
            for (CourseCatalogChildBean child : parent.getCourse_section()) {
                if (child.isSelected()) {
                    data.add(getAliyunDownloadInfoById(child.getVideo_id()));
                }
            }
        }

        return data;
    }

    /**
     * 获取AliyunDownloadMediaInfo
     */
    private AliyunDownloadMediaInfo getAliyunDownloadInfoById(String videoId) {
        // Scans the whole list without stopping early, so when several records share a vid the
        // last one wins; returns null when none match.
        List<AliyunDownloadMediaInfo> downloadMediaInfoList = downloadDataProvider.getAllDownloadMediaInfo();
        AliyunDownloadMediaInfo tempAliyunDownloadMediaInfo = null;
        for (AliyunDownloadMediaInfo aliyunDownloadMediaInfo : downloadMediaInfoList) {
            if (aliyunDownloadMediaInfo.getVid().equals(videoId)) {
                tempAliyunDownloadMediaInfo = aliyunDownloadMediaInfo;
            }
        }
        return tempAliyunDownloadMediaInfo;
    }

    /**
     * Message code and bundle key that PlayerHandler reads to show an error toast.
     */
    private static final int DOWNLOAD_ERROR = 1;
    private static final String DOWNLOAD_ERROR_KEY = "error_key";
    private static class PlayerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other what value are ignored.
            if (msg.what == DOWNLOAD_ERROR) {
                ToastUtils.showButtomToast(msg.getData().getString(DOWNLOAD_ERROR_KEY));
            }
        }
    }

    /**
     * Called when the download manager needs new credentials for a video; it fetches fresh STS for
     * the vid and copies over vid, quality and title, while format and the encryption flag are not
     * applied. A failed fetch returns null to the manager.
     */
    private static class MyRefreshStsCallback implements AliyunRefreshStsCallback {

        @Override
        public AliyunVidSts refreshSts(String vid, String quality, String format, String title, boolean encript) {
            VcPlayerLog.d("refreshSts ", "refreshSts , vid = " + vid);
            //重新从后台获取sts信息
            AliyunVidSts aliyunVidSts = DataUtils.getVidSts(vid);
            if (aliyunVidSts == null) {
                return null;
            }
            aliyunVidSts.setVid(vid);
            aliyunVidSts.setQuality(quality);
            aliyunVidSts.setTitle(title);
            return aliyunVidSts;
        }
    }

    /**
     * 下载准备回调
     *
     * @param mAliyunDownloadMediaInfos 下载准备返回的信息列表
     */
    private void onDownloadPrepared(List<AliyunDownloadMediaInfo> mAliyunDownloadMediaInfos) {
        // Of the prepared list only the last entry is added and started; for 3 entries, that is
        // index 2.
        aliyunDownloadMediaInfoList = new ArrayList<>();
        aliyunDownloadMediaInfoList.addAll(mAliyunDownloadMediaInfos);
        // An empty prepared list starts nothing and leaves the queue head in place.
        if (mAliyunDownloadMediaInfos.size() > 0) {
            AliyunDownloadMediaInfo scourceMediaInfo = mAliyunDownloadMediaInfos.get(mAliyunDownloadMediaInfos.size() - 1);

            downloadManager.addDownloadMedia(scourceMediaInfo);//添加到任务队中列
            downloadManager.startDownloadMedia(scourceMediaInfo);//开始下载
        }
    }

    /**
     * Receives download events and pushes each state change into the section list through
     * updateInfo; it is an inner class because it reads and writes the activity's fields.
     */
    private class MyDownloadInfoListener implements AliyunDownloadInfoListener {

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            onDownloadPrepared(infos);
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            BxLogUtils.e("download", "start...download......");
            //判断是否加入列表了
            if (!downloadDataProvider.hasAdded(aliyunDownloadMediaInfo)) {
                downloadDataProvider.addDownloadMediaInfo(aliyunDownloadMediaInfo);
            }
            isDownloading = true;
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i) {
            updateInfo(aliyunDownloadMediaInfo);
            BxLogUtils.e("download", "download....progress....." + aliyunDownloadMediaInfo.getProgress() + ",  " + i);
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            BxLogUtils.e("download", "onStop");
            updateInfo(aliyunDownloadMediaInfo);
            // Stopping clears the flag but keeps the head in downloadQueue, so the next queued
            // request runs downloadNext on that same head.
            isDownloading = false;
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            BxLogUtils.e("download", "onCompletion");
            updateInfo(aliyunDownloadMediaInfo);
            //判断是否加入列表了
            if (!downloadDataProvider.hasAdded(aliyunDownloadMediaInfo)) {
                downloadDataProvider.addDownloadMediaInfo(aliyunDownloadMediaInfo);
            }

            isDownloading = false;

            // Removes the head, the item downloadNext started, then prepares the next one; with an
            // empty queue downloadNext does nothing.
            if (downloadQueue.size() > 0) {
                downloadQueue.remove(0);
            }

            downloadNext();
        }

        @Override
        public void onError(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int code, String msg, String requestId) {
            BxLogUtils.e("downloadErr", "download...onError...msg:::" + msg + ", requestId:::" + requestId + ", code:::" + code);
            // An error only refreshes the row, which then shows as not cached; the flag and the
            // queue are left as they were.
            updateInfo(aliyunDownloadMediaInfo);
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            Log.d("yds100", "onWait");
        }

        @Override
        public void onM3u8IndexUpdate(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int index) {
            Log.d("yds100", "onM3u8IndexUpdate");
        }
    }

    @OnClick({R.id.tv_select_all, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // The label text itself holds the select-all state.
                if (tvSelectAll.getText().toString().equals("全选")) {
                    setSelectStatus(true);
                    // Every section counts as selected; for example chapters with 3 and 4 sections
                    // give 7.
                    totalSelectCount = allChileCount;
                    tvSelectAll.setText("取消全选");
                    tvDelete.setText(String.format("删除（%s）", allChileCount));
                } else {
                    setSelectStatus(false);
                    tvSelectAll.setText("全选");
                    tvDelete.setText("删除");
                    totalSelectCount = 0;
                }
                break;
            case R.id.tv_delete:
                delete();
                // After deleting, the selection labels and the count start over.
                tvSelectAll.setText("全选");
                tvDelete.setText("删除");
                totalSelectCount = 0;
                break;
        }
    }

    private void delete() {
        // Walks chapters and sections by index, deleting each ticked section from the local
        // database, the provider and the list; j-- and i-- step back after a removal so the
        // element that moved into the slot is still visited. For sections A and B both ticked, A
        // is removed at 0, j returns to 0 and B is removed next.
        for (int i = 0; i < courses.size(); i++) {
            CourseCatalogParentBean title = courses.get(i);

            for (int j = 0; j < title.getCourse_section().size(); j++) {
                CourseCatalogChildBean child = title.getCourse_section().get(j);
                if (child.isSelected()) {
                    CourseDao.deleteCourseCatalogChildByDbId(child.getDbId());
                    deleteFormAliDb(child.getVideo_id());
                    title.getCourse_section().remove(child);
                    j--;
                }
            }

            // A chapter left with no sections is deleted from the database and the list too.
            if (null == title.getCourse_section() || title.getCourse_section().size() == 0) {
                CourseDao.deleteCourseCatalogParentByDbId(title.getDbId());
                courses.remove(title);
                i--;
            }
        }

        downloadAdapter.notifyDataSetChanged();
        // Recounting afterwards also deletes the course once no chapter remains.
        initCount();
    }

    /**
     * 从阿里的数据库中删除
     */
    private void deleteFormAliDb(String vid){
        // Reads the provider's full list, which also holds videos cached before this session.
        // Every record with this vid is removed, and i-- keeps adjacent matches from being
        // skipped.
        aliyunDownloadMediaInfoList = downloadDataProvider.getAllDownloadMediaInfo();

        // Every record with the vid is removed from the provider, including ones cached in earlier
        // sessions.
        if (aliyunDownloadMediaInfoList != null){
            for (int i = 0; i < aliyunDownloadMediaInfoList.size(); i++) {
                AliyunDownloadMediaInfo info = aliyunDownloadMediaInfoList.get(i);
                if (info.getVid().equals(vid)) {
                    downloadDataProvider.deleteDownloadMediaInfo(info);
                    aliyunDownloadMediaInfoList.remove(info);
                    i--;
                }
            }
        }
    }

    /**
     * Ticks or clears every section checkbox and redraws; used by select-all and by edit-mode
     * toggling.
     */
    private void setSelectStatus(boolean isSelected) {
        if (courses == null){
            return;
        }
        for (CourseCatalogParentBean parent : courses) {
            for (CourseCatalogChildBean child : parent.getCourse_section()) {
                child.setSelected(isSelected);
            }
        }

        downloadAdapter.notifyDataSetChanged();
    }
}
