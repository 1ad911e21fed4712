/*
 * Holds one entry of a digg list, of the kind held in ZuoYeBean.training_class_digg. It has class,
 * person and task ids, a read flag, timestamps and the person's UserBean, all stored and returned
 * unchanged.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

/**
 * 作业主题点赞列表 or 作业子帖点赞列表 详情实体类
 */

public class ZuoYeFavoriteBean implements Serializable {
    /**
     * Changing this value makes previously serialized ZuoYeFavoriteBean data fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 6108742901099932893L;

    private int id;
    private int training_class_id;
    private int person_id;
    private int training_class_task_id;
    /**
     * An int flag kept as given; the class never changes it except through setDigg_is_read.
     */
    private int digg_is_read;
    private String created_at;
    private String updated_at;
    /**
     * Independent of person_id; nothing in the class keeps the two in step.
     */
    private UserBean person;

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

    public int getDigg_is_read() {
        return digg_is_read;
    }

    public void setDigg_is_read(int digg_is_read) {
        this.digg_is_read = digg_is_read;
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
