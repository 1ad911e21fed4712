/*
 * Describes one training task: its name, image, content and remark, with int codes for status,
 * comment status and whether it has an exam. It also holds scores, experience, the submitting
 * user, photo beans, attachments and reference answers. Every field is read-only.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;
import java.util.List;

public class TrainingTaskBean implements Serializable {

    private int id;
    private String name;
    private String image;
    private int comment_status;
    private int comment_fraction;
    private int experience;
    private int fraction;
    /**
     * An int code rather than a boolean; exam_count beside it is a string.
     */
    private int has_exam;
    private String exam_count;
    private String content;
    private String created_at;
    private String remark;
    private int status;
    private UserBean person;
    private List<ZuoYeImgBean> photos;
    /**
     * Its elements have no declared type, so a reader has to check or convert each one before
     * using it as a specific bean.
     */
    private List<Object> attachment;
    /**
     * Holds AnswerBean items, typed unlike attachment, so they can be read without conversion.
     */
    private List<AnswerBean> reference_answer;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getComment_status() {
        return comment_status;
    }

    public int getComment_fraction() {
        return comment_fraction;
    }

    public int getExperience() {
        return experience;
    }

    public int getFraction() {
        return fraction;
    }

    public int getHas_exam() {
        return has_exam;
    }

    public String getExam_count() {
        return exam_count;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public UserBean getPerson() {
        return person;
    }

    public List<ZuoYeImgBean> getPhotos() {
        return photos;
    }

    public List<Object> getAttachment() {
        return attachment;
    }

    public List<AnswerBean> getReference_answer() {
        return reference_answer;
    }
}
