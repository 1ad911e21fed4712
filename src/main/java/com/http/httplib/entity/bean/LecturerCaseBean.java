/*
 * Describes one case shown for lecturers, with its title, text, a content picture, an organization
 * logo and the lecturers linked to it.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;
import java.util.List;

public class LecturerCaseBean implements Serializable {

    private String title;
    private String description;
    private String cases_content_picture;
    private String organization_small_logo;
    /**
     * Holds the getter's list itself, so a caller that edits the returned list changes this bean.
     */
    private List<LecturerBean> teacher;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCases_content_picture() {
        return cases_content_picture;
    }

    public String getOrganization_small_logo() {
        return organization_small_logo;
    }

    public List<LecturerBean> getTeacher() {
        return teacher;
    }
}
