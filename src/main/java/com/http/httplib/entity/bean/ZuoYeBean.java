/*
 * Holds one post as a Serializable set of fields: its text, photo list, digg and comment counts,
 * fraction fields, author and topic. Counts and lists sit side by side: digg_up beside the
 * training_class_digg list of ZuoYeFavoriteBean items, and comment_count beside the
 * training_class_task_comment list. No method derives one from the other, so they can disagree.
 * Every accessor returns or stores its field unchanged. Java serialization of an instance succeeds
 * only if every non-null object it references, including the list implementations and their
 * elements, is itself Serializable.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 作业详情主题帖
 */

public class ZuoYeBean implements Serializable {
    /**
     * We recommend adding a serial version UID to identify the version
     *  of a Serializable class for serialization and deserialization.
     */
    private static final long serialVersionUID = -3094405394655655689L;

    private int id;
    private int training_class_id;
    private int training_class_topic_id;
    private int person_id;
    private String content;
    /**
     * Null until set; the getter returns this same list, so edits through it change the bean.
     */
    private List<ZuoYeImgBean> photos;
    /**
     * Kept separately from training_class_digg, so its value need not equal that list's size.
     */
    private int digg_up;
    /**
     * Likewise independent of the size of training_class_task_comment.
     */
    private int comment_count;
    private int fraction;
    private int fraction_status;
    private int come_late;
    private String created_at;
    private String updated_at;
    private UserBean person;
    /**
     * An int flag rather than a boolean, returned exactly as stored; the same holds for is_comment
     * below.
     */
    private int is_digg;

    private int is_comment;
    private List<ZuoYeFavoriteBean> training_class_digg;
    private List<ZuoYeCommentBean> training_class_task_comment;
    /**
     * Held alongside training_class_topic_id; setting either one leaves the other as it was.
     */
    private TrainingClassBean training_class_topic;

    public TrainingClassBean getTraining_class_topic() {
        return training_class_topic;
    }

    public void setTraining_class_topic(TrainingClassBean training_class_topic) {
        this.training_class_topic = training_class_topic;
    }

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

    public int getTraining_class_topic_id() {
        return training_class_topic_id;
    }

    public void setTraining_class_topic_id(int training_class_topic_id) {
        this.training_class_topic_id = training_class_topic_id;
    }

    public int getPerson_id() {
        return person_id;
    }

    public void setPerson_id(int person_id) {
        this.person_id = person_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ZuoYeImgBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<ZuoYeImgBean> photos) {
        this.photos = photos;
    }

    public int getDigg_up() {
        return digg_up;
    }

    public void setDigg_up(int digg_up) {
        this.digg_up = digg_up;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getFraction() {
        return fraction;
    }

    public void setFraction(int fraction) {
        this.fraction = fraction;
    }

    public int getFraction_status() {
        return fraction_status;
    }

    public void setFraction_status(int fraction_status) {
        this.fraction_status = fraction_status;
    }

    public int getCome_late() {
        return come_late;
    }

    public void setCome_late(int come_late) {
        this.come_late = come_late;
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

    public int getIs_digg() {
        return is_digg;
    }

    public void setIs_digg(int is_digg) {
        this.is_digg = is_digg;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public List<ZuoYeFavoriteBean> getTraining_class_digg() {
        return training_class_digg;
    }

    public void setTraining_class_digg(List<ZuoYeFavoriteBean> training_class_digg) {
        this.training_class_digg = training_class_digg;
    }

    public List<ZuoYeCommentBean> getTraining_class_task_comment() {
        return training_class_task_comment;
    }

    public void setTraining_class_task_comment(List<ZuoYeCommentBean> training_class_task_comment) {
        this.training_class_task_comment = training_class_task_comment;
    }

    /**
     * Static accessor for the private serialVersionUID constant, returning the same value for
     * every instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
