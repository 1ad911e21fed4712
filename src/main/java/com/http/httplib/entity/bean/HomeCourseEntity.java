/*
 * Pairs a course id with the full course and its organization or teacher. It also carries a
 * selected flag that callers may change.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class HomeCourseEntity implements Serializable {

    /**
     * Kept apart from course, so it is readable even when the nested course is null.
     */
    private int course_id;
    private CourseBean course;
    private Organization organization_teacher;
    private boolean selected;

    public int getCourse_id() {
        return course_id;
    }

    public CourseBean getCourse() {
        return course;
    }

    public Organization getOrganization_teacher() {
        return organization_teacher;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
