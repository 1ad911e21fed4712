/*
 * Holds one training entry as a Serializable set of fields. It is filled either field by field
 * through setters or all at once through the twenty-argument constructor. Its nested PersonGetInfo
 * holds person, training and class ids plus a get_type, and downloadDatas carries a list of
 * CourseBean items. Neither constructor sets the nested object or the list, so both stay null
 * until their setters run. Every getter returns its field as stored, with no derivation or
 * clamping.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;
import java.util.List;

public class TrainingBean implements Serializable{
    private static final long serialVersionUID = 6084325868707115618L;

    private int id;
    private String training_name;
    private String training_cover_app;
    private String training_cover_pc;
    /**
     * Both prices are Strings, so any arithmetic or comparison on them needs the caller to parse
     * them first.
     */
    private String cost_price;
    private String pay_price;
    private int status;
    private String training_description;
    private String content_pc;
    private int stage_count;
    private int map_num;
    private String created_at;
    private String updated_at;
    private int user_id;
    private int user_group_id;
    //是否关注0未关注1已关注
    private int is_follow;
    //是否已加入，用于阶段
    private int is_get;
    private int count;
    private String class_name;
    // 是否在培训班内
    PersonGetInfo person_get_info;

    /**
     * Primitive long, so it reads 0 until set, unlike the nullable Long dbid in
     * StudyHistoryCourseBean.
     */
    private long dbid;//单独加入dbid,不与后台关联

    /**
     * Leaves every field at its Java default (0 or null) for setters to fill afterwards.
     */
    public TrainingBean(){

    }

    /**
     * Arguments are assigned in this parameter order, which differs from the field declaration
     * order: dbid comes first and class_name third. Many neighbouring parameters share a type,
     * such as the run of Strings from training_name to pay_price and the ints from user_id to
     * count, so swapped arguments still compile and silently land in the wrong fields.
     */
    public TrainingBean(long dbid, int id, String class_name, String training_name, String training_cover_app,
                        String training_cover_pc, String cost_price, String pay_price, int status,
                        String training_description, String content_pc, int stage_count, int map_num,
                        String created_at, String updated_at, int user_id, int user_group_id, int is_follow, int is_get, int count){
        super();
        this.dbid = dbid;
        this.id = id;
        this.class_name = class_name;
        this.training_name = training_name;
        this.training_cover_app=training_cover_app;
        this.training_cover_pc = training_cover_pc;
        this.cost_price = cost_price;
        this.pay_price = pay_price;
        this.status = status;
        this.training_description = training_description;
        this.content_pc = content_pc;
        this.stage_count = stage_count;
        this.map_num = map_num;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.user_id = user_id;
        this.user_group_id = user_group_id;
        this.is_follow = is_follow;
        this.is_get = is_get;
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTraining_name() {
        return training_name;
    }

    public void setTraining_name(String training_name) {
        this.training_name = training_name;
    }

    public String getTraining_cover_app() {
        return training_cover_app;
    }

    public void setTraining_cover_app(String training_cover_app) {
        this.training_cover_app = training_cover_app;
    }

    public String getTraining_cover_pc() {
        return training_cover_pc;
    }

    public void setTraining_cover_pc(String training_cover_pc) {
        this.training_cover_pc = training_cover_pc;
    }

    public String getCost_price() {
        return cost_price;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTraining_description() {
        return training_description;
    }

    public void setTraining_description(String training_description) {
        this.training_description = training_description;
    }

    public String getContent_pc() {
        return content_pc;
    }

    public void setContent_pc(String content_pc) {
        this.content_pc = content_pc;
    }

    public int getStage_count() {
        return stage_count;
    }

    public void setStage_count(int stage_count) {
        this.stage_count = stage_count;
    }

    public int getMap_num() {
        return map_num;
    }

    public void setMap_num(int map_num) {
        this.map_num = map_num;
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

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_group_id() {
        return user_group_id;
    }

    public void setUser_group_id(int user_group_id) {
        this.user_group_id = user_group_id;
    }

    public long getDbid() {
        return dbid;
    }

    public void setDbid(long dbid) {
        this.dbid = dbid;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_get() {
        return is_get;
    }

    public void setIs_get(int is_get) {
        this.is_get = is_get;
    }

    /**
     * Returns count as stored, including 0, unlike StudyHistoryCourseBean.getCount, which lifts
     * values below 1 to 1.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public PersonGetInfo getPerson_get_info() {
        return person_get_info;
    }

    public void setPerson_get_info(PersonGetInfo person_get_info) {
        this.person_get_info = person_get_info;
    }


    /**
     * A non-static inner class, so Java code creating one needs an enclosing instance, as in
     * trainingBean.new PersonGetInfo(), and each instance keeps a reference to that outer
     * TrainingBean.
     */
    public class PersonGetInfo {

        private int id;
        private int person_id;
        private int training_id;
        private int class_id;
        private int get_type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPerson_id() {
            return person_id;
        }

        public void setPerson_id(int person_id) {
            this.person_id = person_id;
        }

        public int getTraining_id() {
            return training_id;
        }

        public void setTraining_id(int training_id) {
            this.training_id = training_id;
        }

        public int getClass_id() {
            return class_id;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }

        public int getGet_type() {
            return get_type;
        }

        public void setGet_type(int get_type) {
            this.get_type = get_type;
        }
    }
    /** 下载 */
    List<CourseBean> downloadDatas;

    /**
     * Returns the stored list itself, so changes made through it affect this bean; it is null
     * until setDownloadDatas is called, since neither constructor assigns it.
     */
    public List<CourseBean> getDownloadDatas() {
        return downloadDatas;
    }

    public void setDownloadDatas(List<CourseBean> downloadDatas) {
        this.downloadDatas = downloadDatas;
    }
}
