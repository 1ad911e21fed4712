/*
 * Carries one download-related message: an int type code plus optional chapter, section, course
 * and media-info objects, and a flag about the download-all button. Each constructor fills either
 * just the type or the catalog pair with the type. The four-argument constructor delegates to the
 * three-argument one before it adds the course. Any field a constructor leaves out stays null, or
 * 0 for the type.
 */
package com.zenvatro.xiangxue.training.event;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.CourseCatalogChildBean;
import com.http.httplib.entity.bean.CourseCatalogParentBean;

public class DownloadEvent {

    private CourseCatalogChildBean childBean;
    private CourseCatalogParentBean parentBean;
    /**
     * Code that receivers switch on; the cache screen posts 10 after deleting trainings, and the
     * no-argument constructor leaves it 0.
     */
    private int type;
    AliyunDownloadMediaInfo mediaInfo;
    private CourseBean courseBean;

    public DownloadEvent() {
    }

    public DownloadEvent(int type) {
        this.type = type;
    }

    public DownloadEvent(CourseCatalogChildBean childBean,CourseCatalogParentBean parentBean, int type) {
        this.childBean = childBean;
        this.parentBean = parentBean;
        this.type = type;
    }
    public DownloadEvent(CourseBean course,CourseCatalogChildBean childBean,CourseCatalogParentBean parentBean, int type) {
        this(childBean,parentBean,type);
        this.courseBean = course;
    }

    public CourseCatalogChildBean getChildBean() {
        return childBean;
    }

    public void setChildBean(CourseCatalogChildBean childBean) {
        this.childBean = childBean;
    }

    public CourseCatalogParentBean getParentBean() {
        return parentBean;
    }

    public void setParentBean(CourseCatalogParentBean parentBean) {
        this.parentBean = parentBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AliyunDownloadMediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setMediaInfo(AliyunDownloadMediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public CourseBean getCourseBean() {
        return courseBean;
    }

    public void setCourseBean(CourseBean courseBean) {
        this.courseBean = courseBean;
    }

    /**
     * Starts true under every constructor, since the field initializer runs for each one.
     */
    private boolean checkClickDownloadAllEnable = true;

    public boolean isCheckClickDownloadAllEnable() {
        return checkClickDownloadAllEnable;
    }
    public void setCheckClickDownloadAllEnable(boolean checkClickDownloadAllEnable) {
        this.checkClickDownloadAllEnable = checkClickDownloadAllEnable;
    }
}
