/*
 * History entry pairing a user with a course name and cover, two levels of titles with their ids,
 * a watch time, an amount already watched, a cache type and course and training ids. Unlike
 * CourseBean, it does not implement Serializable. The long constructor assigns every field, and
 * the empty one leaves them for setters.
 */
package com.http.httplib.entity.bean;

public class CourseWatchHistory {
    /**
     * Nullable Long, so an entry built with the empty constructor has no dbId until setDbId runs.
     */
    private Long dbId;
    private int userId;
    private String cover;//封面
    private String courseName;//课程名称

    /**
     * watchTime is a long and hasWatchTime is a String; the class never converts one into the
     * other, so callers decide the units and format of each.
     */
    private long watchTime;//观看时间
    private String dirNameF;//课程二级标题
    private String dirNameS;//视频三级标题
    private int dirNameFId;//二级id
    /**
     * Both ids are plain ints and are never checked against the titles stored above them.
     */
    private int dirNameSId;//三级id

    private String hasWatchTime;//已经观看的时间

    /**
     * Defaults to false; its accessors are named getIsCompanyCreate and setIsCompanyCreate.
     */
    private boolean isCompanyCreate;//是否是企业课程

    /**
     * Stored as a raw int with no check, so values other than those listed in the comment are kept
     * as given.
     */
    private int cacheType;//2.保利威3.视频云

    /**
     * These share names with CourseBean fields but are not linked to any CourseBean; only this
     * class's constructor and setters change them.
     */
    private int course_id;
    private int training_id;
    private int get_type;
    /*培训班*/
    private int stage_id;
    private int course_type;

    public CourseWatchHistory() {
    }

    /**
     * Parameter order differs from field order: courseName and cover come after dirNameSId, and
     * hasWatchTime is last, so positional calls must follow this signature, not the field list.
     * Every field is assigned exactly once.
     */
    public CourseWatchHistory(Long dbId, int userId, long watchTime, String dirNameF, String dirNameS, int dirNameFId,
                              int dirNameSId, String courseName, String cover, boolean isCompanyCreate, int cacheType,
                              int course_id, int training_id, int get_type, int stage_id, int course_type,
                              String hasWatchTime) {
        this.dbId = dbId;
        this.userId = userId;
        this.watchTime = watchTime;
        this.dirNameF = dirNameF;
        this.dirNameS = dirNameS;
        this.dirNameFId = dirNameFId;
        this.dirNameSId = dirNameSId;
        this.courseName = courseName;
        this.cover = cover;
        this.isCompanyCreate = isCompanyCreate;
        this.cacheType = cacheType;
        this.course_id = course_id;
        this.training_id = training_id;
        this.get_type = get_type;
        this.stage_id = stage_id;
        this.course_type = course_type;
        this.hasWatchTime = hasWatchTime;
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public long getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(long watchTime) {
        this.watchTime = watchTime;
    }

    public String getDirNameF() {
        return dirNameF;
    }

    public void setDirNameF(String dirNameF) {
        this.dirNameF = dirNameF;
    }

    public String getDirNameS() {
        return dirNameS;
    }

    public void setDirNameS(String dirNameS) {
        this.dirNameS = dirNameS;
    }

    public int getDirNameFId() {
        return dirNameFId;
    }

    public void setDirNameFId(int dirNameFId) {
        this.dirNameFId = dirNameFId;
    }

    public int getDirNameSId() {
        return dirNameSId;
    }

    public void setDirNameSId(int dirNameSId) {
        this.dirNameSId = dirNameSId;
    }

    public boolean getIsCompanyCreate() {
        return isCompanyCreate;
    }

    public void setIsCompanyCreate(boolean isCompanyCreate) {
        this.isCompanyCreate = isCompanyCreate;
    }

    public int getCacheType() {
        return cacheType;
    }

    public void setCacheType(int cacheType) {
        this.cacheType = cacheType;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getTraining_id() {
        return training_id;
    }

    public void setTraining_id(int training_id) {
        this.training_id = training_id;
    }

    public int getGet_type() {
        return get_type;
    }

    public void setGet_type(int get_type) {
        this.get_type = get_type;
    }

    public int getStage_id() {
        return stage_id;
    }

    public void setStage_id(int stage_id) {
        this.stage_id = stage_id;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getHasWatchTime() {
        return hasWatchTime;
    }

    public void setHasWatchTime(String hasWatchTime) {
        this.hasWatchTime = hasWatchTime;
    }
}
