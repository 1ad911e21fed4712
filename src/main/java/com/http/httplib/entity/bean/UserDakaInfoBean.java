/*
 * Holds one user's record within a training class: ids, a display name, an experience total, a
 * join time and a count of consecutive check-in days, all stored and returned unchanged. It
 * carries person_id and a nested UserBean person side by side, and no method keeps them
 * consistent. It does not implement Serializable.
 */
package com.http.httplib.entity.bean;

/**
 * 用户打卡信息
 */
public class UserDakaInfoBean {

    private int id;
    private int training_id;
    private int training_class_id;
    private String realname;
    private int person_id;
    private int experience_total;
    /**
     * Time kept as a String, so any date handling is left to callers.
     */
    private String join_time;
    /**
     * An int that defaults to 0 when never set; the class itself never updates it.
     */
    private int continuous_check_in_day;
    private String created_at;
    private String updated_at;
    /**
     * Independent of person_id and realname; setting it changes neither of them.
     */
    private UserBean person;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTraining_id() {
        return training_id;
    }

    public void setTraining_id(int training_id) {
        this.training_id = training_id;
    }

    public int getTraining_class_id() {
        return training_class_id;
    }

    public void setTraining_class_id(int training_class_id) {
        this.training_class_id = training_class_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getPerson_id() {
        return person_id;
    }

    public void setPerson_id(int person_id) {
        this.person_id = person_id;
    }

    public int getExperience_total() {
        return experience_total;
    }

    public void setExperience_total(int experience_total) {
        this.experience_total = experience_total;
    }

    public String getJoin_time() {
        return join_time;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    public int getContinuous_check_in_day() {
        return continuous_check_in_day;
    }

    public void setContinuous_check_in_day(int continuous_check_in_day) {
        this.continuous_check_in_day = continuous_check_in_day;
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

    public UserBean getPerson() {
        return person;
    }

    public void setPerson(UserBean person) {
        this.person = person;
    }
}
