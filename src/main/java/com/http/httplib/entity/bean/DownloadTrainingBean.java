/*
 * Training class entry holding ids, a cover, a name and a description, plus counters, a size and a
 * selection flag; it does not implement Serializable. The long constructor fills the ten id and
 * text fields, while videoCount, videoDownloading, size and isSelected stay at 0 or false until
 * their setters run. Every method just reads or writes one field.
 */
package com.http.httplib.entity.bean;

public class DownloadTrainingBean {
    private int training_id;
    private int get_type;
    /**
     * classId is separate from training_id; both default to 0 when the empty constructor is used.
     */
    private int classId;
    private String class_cover;
    private String class_name;
    private String training_description;

    /**
     * Nullable Long that stays null until set, unlike the int ids above, which default to 0.
     */
    private Long dbid;// 自动生成id

    private int userId;

    /*培训班*/
    private int stage_id;
    private int course_type;

    /**
     * videoCount is an int while videoDownloading is a long; the class keeps no relation between
     * them, so videoDownloading can exceed videoCount unless callers prevent it.
     */
    private int videoCount;//总课程
    private long videoDownloading;//正在下载的课程
    /**
     * Plain long that is never derived from the video counts; setSize stores whatever value it is
     * passed.
     */
    private long size;
    /**
     * Starts false; the accessor pair is isSelected and setSelected, as in CourseBean.
     */
    private boolean isSelected;//编辑选择

    /**
     * Assigns its ten arguments to the same-named fields; classId follows get_type, and stage_id
     * and course_type come last, after userId.
     */
    public DownloadTrainingBean(Long dbid, int training_id, int get_type, int classId, String class_cover, String class_name,
                                String training_description, int userId, int stage_id, int course_type) {
        this.dbid = dbid;
        this.training_id = training_id;
        this.get_type = get_type;
        this.classId = classId;
        this.class_cover = class_cover;
        this.class_name = class_name;
        this.training_description = training_description;
        this.userId = userId;
        this.stage_id = stage_id;
        this.course_type = course_type;
    }

    public DownloadTrainingBean() {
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

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClass_cover() {
        return class_cover;
    }

    public void setClass_cover(String class_cover) {
        this.class_cover = class_cover;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getTraining_description() {
        return training_description;
    }

    public void setTraining_description(String training_description) {
        this.training_description = training_description;
    }

    public Long getDbid() {
        return dbid;
    }

    public void setDbid(Long dbid) {
        this.dbid = dbid;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public long getVideoDownloading() {
        return videoDownloading;
    }

    public void setVideoDownloading(long videoDownloading) {
        this.videoDownloading = videoDownloading;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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
}
