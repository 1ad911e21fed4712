/*
 * Holds one student's membership data as plain fields, every one a String except the UserBean
 * person, each stored and returned unchanged by its accessors. No field is parsed, so a never-set
 * field reads null rather than 0.
 */
package com.http.httplib.entity.bean;

public class StudentBean {

    private String id;
    private String training_id;
    private String training_class_id;
    private String realname;
    /**
     * person_id and the person object are separate fields; nothing keeps them in step.
     */
    private String person_id;
    /**
     * experience_total is a String; Integer.parseInt on it throws NumberFormatException for null
     * or non-digit text, such as an unset field.
     */
    private String experience_total;
    private String join_time;
    /**
     * Also a String, while MyExperienceBean and PointsBean store this count as an int.
     */
    private String continuous_check_in_day;
    /**
     * created_at, updated_at and join_time stay as raw strings with no date parsing.
     */
    private String created_at;
    private String updated_at;
    /**
     * Null until setPerson; getPerson returns the same UserBean reference.
     */
    private UserBean person;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTraining_id() {
        return training_id;
    }

    public void setTraining_id(String training_id) {
        this.training_id = training_id;
    }

    public String getTraining_class_id() {
        return training_class_id;
    }

    public void setTraining_class_id(String training_class_id) {
        this.training_class_id = training_class_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public String getExperience_total() {
        return experience_total;
    }

    public void setExperience_total(String experience_total) {
        this.experience_total = experience_total;
    }

    public String getJoin_time() {
        return join_time;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    public String getContinuous_check_in_day() {
        return continuous_check_in_day;
    }

    public void setContinuous_check_in_day(String continuous_check_in_day) {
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
