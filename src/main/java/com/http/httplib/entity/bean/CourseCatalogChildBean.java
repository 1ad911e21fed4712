/*
 * Course section record that mixes catalog data with local download state. The catalog data covers
 * the section, chapter and course ids, name, number, media time, watch flag, free flag and video
 * id. The local state covers a nullable database id, user and training ids, status, progress,
 * video size, download path, auto-download flag and two UI booleans, delete and selected. Every
 * field has a setter. There is a no-argument constructor and one that fills all fields except
 * delete and selected.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class CourseCatalogChildBean implements Serializable {

    /**
     * dbId is a Long object, so it is null until set, for example by the no-argument constructor.
     */
    private Long dbId;
    private int section_id;
    private int chapter_id;
    private int course_id;
    private String section_name;
    /**
     * The section number and watch flag are Strings, not ints, so they need parsing before numeric
     * comparison.
     */
    private String section_num;
    private String media_time;
    private String section_is_watch;
    private int app_free;
    private String video_id;
    private int userId;
    private int trainingID;
    /**
     * status and progress are plain ints with no range check, so any value passed to their setters
     * is stored as given.
     */
    private int status;
    private int progress;
    /**
     * videoSize is a long, so sizes above the int limit of 2147483647 bytes still fit.
     */
    private long videoSize;
    private String downloadpath;
    private boolean autoDownload;
    /**
     * Neither delete nor selected is set by the full constructor, so both start as false.
     */
    private boolean delete;
    private boolean selected;

    public CourseCatalogChildBean() {
    }

    /**
     * Takes seventeen values in the declared field order up to autoDownload and copies them
     * without checks.
     */
    public CourseCatalogChildBean(Long dbId, int section_id, int chapter_id, int course_id, String section_name, String section_num, String media_time, String section_is_watch, int app_free, String video_id, int userId, int trainingID, int status, int progress, long videoSize, String downloadpath, boolean autoDownload) {
        this.dbId = dbId;
        this.section_id = section_id;
        this.chapter_id = chapter_id;
        this.course_id = course_id;
        this.section_name = section_name;
        this.section_num = section_num;
        this.media_time = media_time;
        this.section_is_watch = section_is_watch;
        this.app_free = app_free;
        this.video_id = video_id;
        this.userId = userId;
        this.trainingID = trainingID;
        this.status = status;
        this.progress = progress;
        this.videoSize = videoSize;
        this.downloadpath = downloadpath;
        this.autoDownload = autoDownload;
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public int getSection_id() {
        return section_id;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getSection_name() {
        return section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public String getSection_num() {
        return section_num;
    }

    public void setSection_num(String section_num) {
        this.section_num = section_num;
    }

    public String getMedia_time() {
        return media_time;
    }

    public void setMedia_time(String media_time) {
        this.media_time = media_time;
    }

    public String getSection_is_watch() {
        return section_is_watch;
    }

    public void setSection_is_watch(String section_is_watch) {
        this.section_is_watch = section_is_watch;
    }

    public int getApp_free() {
        return app_free;
    }

    public void setApp_free(int app_free) {
        this.app_free = app_free;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTrainingID() {
        return trainingID;
    }

    public void setTrainingID(int trainingID) {
        this.trainingID = trainingID;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public String getDownloadpath() {
        return downloadpath;
    }

    public void setDownloadpath(String downloadpath) {
        this.downloadpath = downloadpath;
    }

    /**
     * This returns the same field as isAutoDownload below, so both getters always agree.
     */
    public boolean getAutoDownload() {
        return autoDownload;
    }

    public void setAutoDownload(boolean autoDownload) {
        this.autoDownload = autoDownload;
    }

    /**
     * A second accessor for autoDownload in is-prefixed form, which returns the same value as
     * getAutoDownload.
     */
    public boolean isAutoDownload() {
        return autoDownload;
    }

    public boolean isDelete() {
        return delete;
    }

    /**
     * Only flips the flag. Nothing in this class removes data or files when it is true.
     */
    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Stores the flag as given. No other field changes with it.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
