/*
 * Groups a course, the user who gave it and two counts held as strings, so any arithmetic on the
 * counts needs parsing first.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class DonateEntity implements Serializable {

    private CourseBean course;
    private String course_count;
    private String total_count;
    private UserBean person_given;

    public CourseBean getCourse() {
        return course;
    }

    public String getCourse_count() {
        return course_count;
    }

    public String getTotal_count() {
        return total_count;
    }

    public UserBean getPerson_given() {
        return person_given;
    }
}
