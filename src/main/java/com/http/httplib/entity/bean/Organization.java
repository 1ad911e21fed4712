/*
 * Holds the profile of a teacher within an organization, with the organization's name and its
 * tags, all read-only. LecturerBean and HomeCourseEntity nest it.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;
import java.util.List;

public class Organization implements Serializable {

    private String realname;
    private String title;
    private String introduction;
    private String photo_small;
    private String organization_name;
    /**
     * Holds the same LecturerFlagBean type that LecturerBean uses for its tags, so both kinds of
     * tag can be shown the same way.
     */
    private List<LecturerFlagBean> organization_tags;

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

    public String getOrganization_name() {
        return organization_name;
    }

    public List<LecturerFlagBean> getOrganization_tags() {
        return organization_tags;
    }
}
