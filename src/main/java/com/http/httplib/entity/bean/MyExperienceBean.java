/*
 * Holds one experience record as plain int and String fields, set and returned unchanged by
 * accessors with no checks. Unlike ExperienceRuleBean, its ids and experience_value are ints, so
 * an unset one reads 0 rather than null.
 */
package com.http.httplib.entity.bean;

public class MyExperienceBean {

    private int id;
    private int training_class_id;
    /**
     * experience_type is an int code with no range check; any value passed to the setter is
     * stored.
     */
    private int experience_type;
    private int person_id;
    private int training_class_task_id;
    private int training_class_answer_id;
    /**
     * method and method_name are independent fields: setting the int code does not fill in the
     * name, so both must be set to stay consistent.
     */
    private int method;
    /**
     * An int, so arithmetic such as totalling records needs no parsing; no sign check is made.
     */
    private int experience_value;
    /**
     * Reads 0 when no value was set, the same as any other unset id here.
     */
    private int digg_person_id;
    /**
     * created_at and updated_at stay as raw strings; parsing them to dates is left to callers.
     */
    private String created_at;
    private String updated_at;
    /**
     * An int here, while StudentBean keeps the same-named field as a String.
     */
    private int continuous_check_in_day;
    private String remark;
    private String method_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTraining_class_id() {
        return training_class_id;
    }

    public void setTraining_class_id(int training_class_id) {
        this.training_class_id = training_class_id;
    }

    public int getExperience_type() {
        return experience_type;
    }

    public void setExperience_type(int experience_type) {
        this.experience_type = experience_type;
    }

    public int getPerson_id() {
        return person_id;
    }

    public void setPerson_id(int person_id) {
        this.person_id = person_id;
    }

    public int getTraining_class_task_id() {
        return training_class_task_id;
    }

    public void setTraining_class_task_id(int training_class_task_id) {
        this.training_class_task_id = training_class_task_id;
    }

    public int getTraining_class_answer_id() {
        return training_class_answer_id;
    }

    public void setTraining_class_answer_id(int training_class_answer_id) {
        this.training_class_answer_id = training_class_answer_id;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public int getExperience_value() {
        return experience_value;
    }

    public void setExperience_value(int experience_value) {
        this.experience_value = experience_value;
    }

    public int getDigg_person_id() {
        return digg_person_id;
    }

    public void setDigg_person_id(int digg_person_id) {
        this.digg_person_id = digg_person_id;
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

    public int getContinuous_check_in_day() {
        return continuous_check_in_day;
    }

    public void setContinuous_check_in_day(int continuous_check_in_day) {
        this.continuous_check_in_day = continuous_check_in_day;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMethod_name() {
        return method_name;
    }

    public void setMethod_name(String method_name) {
        this.method_name = method_name;
    }
}
