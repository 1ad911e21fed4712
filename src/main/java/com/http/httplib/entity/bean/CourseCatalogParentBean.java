/*
 * Serializable chapter entry of a course catalog: chapter ids and text, two separate lists of
 * CourseCatalogChildBean items, and fields for expand state, selection count, user and training
 * ids. The long constructor fills the scalar fields, while both child lists, childShow,
 * selectCount and chapter_num stay null, false or 0 until their setters run. Every method just
 * reads or writes one field.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;
import java.util.List;

public class CourseCatalogParentBean implements Serializable {

    /**
     * Fixed UID; a CourseBean that carries chapters serializes these objects too, so changing this
     * value breaks reading back data written with the old one.
     */
    private static final long serialVersionUID = 95819083418379576L;
    /**
     * dbId and id have no access modifier, so code in this package can set them directly without
     * the setters; dbId is a nullable Long, while id is a primitive long that defaults to 0.
     */
    Long dbId;
    long id;
    private int chapter_id;
    private int course_id;
    private String chapter_name;
    /**
     * Text here, while CourseBean.media_time is a double; nothing converts between the two.
     */
    private String media_time;
    private int section_num;
    private String created_at;
    private String updated_at;

    /**
     * course_section and company_course_section are independent lists; filling one never fills the
     * other, and each is null until its own setter runs.
     */
    private List<CourseCatalogChildBean> course_section;

    /**
     * False by default, so a new chapter starts with childShow off until setChildShow(true) is
     * called.
     */
    private boolean childShow;

    private int userId;

    /*党政 系统 课程目录*/
    private List<CourseCatalogChildBean> company_course_section;

    /**
     * Plain int with no bounds check; the class does not tie it to the size of either child list.
     */
    private int selectCount;//选择

    private int trainingId;

    private String chapter_num;

    /**
     * Stores the eleven arguments as given; the lists, childShow, selectCount and chapter_num keep
     * their defaults.
     */
    public CourseCatalogParentBean(Long dbId, long id, int chapter_id, int course_id, String chapter_name,
                                   String media_time, int section_num, String created_at, String updated_at,
                                   int userId, int trainingId) {
        this.dbId = dbId;
        this.id = id;
        this.chapter_id = chapter_id;
        this.course_id = course_id;
        this.chapter_name = chapter_name;
        this.media_time = media_time;
        this.section_num = section_num;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.userId = userId;
        this.trainingId = trainingId;
    }

    public CourseCatalogParentBean() {
    }

    public boolean isChildShow() {
        return childShow;
    }

    public void setChildShow(boolean childShow) {
        this.childShow = childShow;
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

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getMedia_time() {
        return media_time;
    }

    public void setMedia_time(String media_time) {
        this.media_time = media_time;
    }

    public int getSection_num() {
        return section_num;
    }

    public void setSection_num(int section_num) {
        this.section_num = section_num;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public List<CourseCatalogChildBean> getCourse_section() {
        return course_section;
    }

    public void setCourse_section(List<CourseCatalogChildBean> course_section) {
        this.course_section = course_section;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public List<CourseCatalogChildBean> getCompany_course_section() {
        return company_course_section;
    }

    public void setCompany_course_section(List<CourseCatalogChildBean> company_course_section) {
        this.company_course_section = company_course_section;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getChapter_num() {
        return chapter_num;
    }

    public void setChapter_num(String chapter_num) {
        this.chapter_num = chapter_num;
    }

    public int getTrainingId() {
        return trainingId;
    }

    public void setTrainingId(int trainingId) {
        this.trainingId = trainingId;
    }
}
