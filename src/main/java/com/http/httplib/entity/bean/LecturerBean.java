/*
 * Holds a lecturer's profile, the organization the lecturer belongs to and a list of tag beans.
 * Apart from the follow flag, every field is read-only.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;
import java.util.List;

public class LecturerBean implements Serializable {

    private int id;
    private String realname;
    private String title;
    private String introduction;
    private String photo_small;
    /**
     * An int flag whose values are set by the data; it is the only field here with a setter.
     */
    private int is_follow;
    private Organization organization;
    private List<LecturerFlagBean> organization_teacher_tags;

    public int getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPhoto_small() {
        return photo_small;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public Organization getOrganization() {
        return organization;
    }

    public List<LecturerFlagBean> getOrganization_teacher_tags() {
        return organization_teacher_tags;
    }

    /**
     * Returns the same list as getOrganization_teacher_tags, so a change made through either
     * getter is seen by both.
     */
    public List<LecturerFlagBean> getOrganizationTeacherTags() {
        return organization_teacher_tags;
    }
}
