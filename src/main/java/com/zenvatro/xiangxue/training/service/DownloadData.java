/*
 * Holds one process-wide download state for the training module. That state is a course list kept
 * newest-first with a current position, a queue of catalog child entries, the current training and
 * a callback flag. Queue entries are matched by section id and training id, and duplicate checks
 * also compare course id. The Aliyun provider and manager come from the application context and
 * are used to stop, count and delete media records by vid. Beans are saved through CourseDao for
 * the logged-in user; both insert methods call getCurrentCourse(), so addDownloadCourse must have
 * set a position before them.
 */
package com.zenvatro.xiangxue.training.service;

import cn.jiguang.share.android.api.AbsPlatform;

import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.CourseCatalogChildBean;
import com.http.httplib.entity.bean.CourseCatalogParentBean;
import com.http.httplib.entity.bean.DownloadTrainingBean;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.dao.CourseDao;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;

import java.util.ArrayList;
import java.util.List;

public class DownloadData {

    /**
     * Lazily created single instance; getInstant is the only way to obtain it because the
     * constructor is private.
     */
    private static DownloadData downloadData;
    private List<CourseBean> downloadCourses;
    private DownloadTrainingBean currentTraining;
    private List<CourseCatalogChildBean> downloadChild;
    /**
     * -1 means no current course; addDownloadCourse always resets it to 0 because the newest
     * course is moved to the front of downloadCourses.
     */
    private int currentDownloadPosition = -1;//当前正在被下载的在目录列表的position
    /**
     * Set to true by addDownloadCourse; callers read it with getNeedCallback and clear it with
     * setNeedCallback.
     */
    private boolean needCallback = false;

    private DownloadData() {
        downloadChild = new ArrayList<>();
    }

    /**
     * The first call builds the instance, which starts with an empty child queue and no course
     * list; later calls return that same object.
     */
    public static DownloadData getInstant() {
        if (downloadData == null) {
            downloadData = new DownloadData();
        }
        return downloadData;
    }

    /**
     * Looked up again on every call from the application context rather than cached in a field.
     */
    public DownloadDataProvider getDownloadDataProvider() {
        return DownloadDataProvider.getSingleton(AbsPlatform.getApplicationContext());
    }

    public AliyunDownloadManager getAliyunDownloadManager() {
        return AliyunDownloadManager.getInstance(AbsPlatform.getApplicationContext());
    }

    private List<CourseBean> getDownloadCourse() {
        return downloadCourses;
    }

    public void setCurrentTraining(DownloadTrainingBean currentTraining) {
        this.currentTraining = currentTraining;
    }

    /**
     * Does nothing until setCurrentTraining has supplied a non-null training.
     */
    public void setCurrentTrainingStageID(int stageID) {
        if (currentTraining == null) {
            return;
        }
        this.currentTraining.setStage_id(stageID);
    }

    /**
     * Removes every queued entry whose section id and training id match, not just the first. Each
     * removed entry is flagged deleted, so insertDataToDB and insertChildDataToDB skip it if it is
     * passed to them later.
     */
    public void deleteFromQueue(CourseCatalogChildBean catalogChild) {
        for (int i = 0; i < downloadChild.size(); i++) {
            CourseCatalogChildBean child = downloadChild.get(i);
            if (child.getSection_id() == catalogChild.getSection_id() &&
                    child.getTrainingID() == catalogChild.getTrainingID()) {
                child.setDelete(true);
                downloadChild.remove(i);
                // Steps back so the element that shifted into slot i is checked. For the queue [A,
                // B, C] with only B matching, B is removed at 1, i drops to 0, and the next pass
                // checks C at index 1.
                i--;
            }
        }
    }

    /**
     * Copies status and autoDownload onto the first entry with the same section and training id
     * only; course id is not compared and later matches are left unchanged.
     */
    public void updateQueueStatus(CourseCatalogChildBean catalogChild) {
        int count = downloadChild.size();
        for (int i = 0; i < count; i++) {
            CourseCatalogChildBean child = downloadChild.get(i);
            if (child.getSection_id() == catalogChild.getSection_id() &&
                    child.getTrainingID() == catalogChild.getTrainingID()) {
                child.setStatus(catalogChild.getStatus());
                child.setAutoDownload(catalogChild.getAutoDownload());
                break;
            }
        }
    }

    /**
     * Every provider record with this vid is set to Stop and written back. The record is deleted
     * only when CourseDao finds at most one catalog child using the vid.
     */
    public void deleteInAlidb(String vid) {
        List<CourseCatalogChildBean> sameCatalogChild = CourseDao.loaldALlChildByVid(vid);
        List<AliyunDownloadMediaInfo> alivideoList = getDownloadDataProvider().getAllDownloadMediaInfo();
        if (alivideoList != null) {
            int count = alivideoList.size();
            for (int j = 0; j < count; j++) {
                AliyunDownloadMediaInfo alivideo = alivideoList.get(j);
                if (alivideo.getVid().equals(vid)) {
                    alivideo.setStatus(AliyunDownloadMediaInfo.Status.Stop);
                    getDownloadDataProvider().getDownloadSaveInfoUtil().writeDownloadingInfo(alivideo);
                    if (sameCatalogChild == null || sameCatalogChild.size() <= 1) {
                        //没有其他章节使用同一vid时才删除下载记录
                        getDownloadDataProvider().deleteDownloadMediaInfo(alivideo);
                        alivideo.setStatus(AliyunDownloadMediaInfo.Status.Idle);
                        alivideoList.remove(alivideo);
                        // Together with count--, this keeps the index on the element that moved
                        // into the removed slot, so the next record with the same vid is not
                        // skipped.
                        j--;
                        count--;
                    }
                }
            }
        }
    }

    /**
     * Only Prepare, Start and Wait count as active. For records in the states [Start, Stop, Wait]
     * the result is 2.
     */
    public int getDownloadingCount() {
        List<AliyunDownloadMediaInfo> aliList = getDownloadDataProvider().getAllAliyunDownload();
        int count = 0;
        for (AliyunDownloadMediaInfo info : aliList) {
            if (info.getStatus() == AliyunDownloadMediaInfo.Status.Prepare || info.getStatus() == AliyunDownloadMediaInfo.Status.Start || info.getStatus() == AliyunDownloadMediaInfo.Status.Wait) {
                count++;
            }
        }
        return count;
    }

    /**
     * Stops only the first record with a matching vid, saves its Stop status and returns; when
     * nothing matches, nothing happens.
     */
    public void pauseDownload(String vid) {
        List<AliyunDownloadMediaInfo> infos = getDownloadDataProvider().getAllAliyunDownload();
        for (AliyunDownloadMediaInfo info : infos) {
            if (info.getVid().equals(vid)) {
                BxLogUtils.i("downloadData", "deleteFromQueue-----");
                getAliyunDownloadManager().stopDownloadMedia(info);
                info.setStatus(AliyunDownloadMediaInfo.Status.Stop);
                getDownloadDataProvider().getDownloadSaveInfoUtil().writeDownloadingInfo(info);
                return;
            }
        }
    }

    /**
     * Returns null when no course has been added yet, when the position is -1, or when the
     * position is past the end of the list.
     */
    public CourseBean getCurrentCourse() {
        CourseBean courseBean = null;
        if (downloadCourses != null && currentDownloadPosition != -1
                && currentDownloadPosition < downloadCourses.size()) {
            courseBean = downloadCourses.get(currentDownloadPosition);
        }
        return courseBean;
    }

    /**
     * Skips the write when no user is logged in or the child was flagged deleted by
     * deleteFromQueue. Otherwise it saves the current training if one is set, stamps the user id
     * on the current course, the parent and the child, then inserts or replaces the parent and the
     * child.
     */
    public void insertDataToDB(CourseCatalogChildBean childBean, CourseCatalogParentBean parentBean) {
        UserBean userBean = MDaoManager.getUserBean();
        if (userBean == null || childBean.isDelete()) {
            return;
        }
        if (currentTraining != null) {
            CourseDao.insertOrReplaceDownloadTraining(currentTraining);
        }
        // getCurrentCourse() must be non-null at this point, so addDownloadCourse has to run
        // before this method.
        getCurrentCourse().setUserId(userBean.getId());
        parentBean.setUserId(userBean.getId());
        childBean.setUserId(userBean.getId());
        CourseDao.insertOrReplaceCourseParent(parentBean);
        CourseDao.insertOrReplaceCourseChild(childBean);
    }

    /**
     * Same user and deleted checks as insertDataToDB, but only the child row is written; no parent
     * and no training is saved.
     */
    public void insertChildDataToDB(CourseCatalogChildBean childBean) {
        UserBean userBean = MDaoManager.getUserBean();
        if (userBean == null || childBean.isDelete()) {
            return;
        }
        getCurrentCourse().setUserId(userBean.getId());
        childBean.setUserId(userBean.getId());
        CourseDao.insertOrReplaceCourseChild(childBean);
    }

    /**
     * Puts the bean at index 0 and makes it current. For the list [X(id 1), Y(id 2)], adding a
     * bean with id 2 finds Y at 1, removes it and inserts the bean at the front, giving [bean, X]
     * with position 0.
     */
    public void addDownloadCourse(CourseBean bean) {
        if (downloadCourses == null) {
            downloadCourses = new ArrayList<>();
        }
        boolean hasCourse = false;
        for (int i = 0; i < downloadCourses.size(); i++) {
            CourseBean b = downloadCourses.get(i);
            if (b.getId() == bean.getId()) {
                b.setTraining_id(bean.getTraining_id());
                currentDownloadPosition = i;
                hasCourse = true;
                break;
            }
        }
        if (!hasCourse) {
            downloadCourses.add(0, bean);
            currentDownloadPosition = 0;
        } else {
            downloadCourses.remove(currentDownloadPosition);
            downloadCourses.add(0, bean);
            currentDownloadPosition = 0;
        }
        needCallback = true;
    }

    /**
     * Skips the bean when an entry with the same section, training and course id is already
     * queued.
     */
    public void addDownloadChildBean(CourseCatalogChildBean bean) {
        if (!downloadQueueHascode(bean)) {
            downloadChild.add(bean);
        }
    }

    /**
     * Appends without any match check, so the same section can be queued more than once.
     */
    public void addDownloadChildBeanAllowingDuplicates(CourseCatalogChildBean bean) {
        downloadChild.add(bean);
    }

    public boolean downloadQueueHascode(CourseCatalogChildBean child) {
        for (CourseCatalogChildBean catalogChild : downloadChild) {
            if (catalogChild.getSection_id() == child.getSection_id() &&
                    catalogChild.getTrainingID() == child.getTrainingID() &&
                    catalogChild.getCourse_id() == child.getCourse_id()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live queue itself, so changes made by a caller affect this state directly.
     */
    public List<CourseCatalogChildBean> getDownloadChild() {
        return downloadChild;
    }

    /**
     * Each bean is checked against the queue as it grows, so duplicates inside childList are also
     * added only once.
     */
    public void addAllDownloadChildBean(List<CourseCatalogChildBean> childList) {
        for (CourseCatalogChildBean bean : childList) {
            if (!downloadQueueHascode(bean))
                downloadChild.add(bean);
        }
    }

    public void setNeedCallback(boolean needCallback) {
        this.needCallback = needCallback;
    }

    public boolean getNeedCallback() {
        return needCallback;
    }
}
