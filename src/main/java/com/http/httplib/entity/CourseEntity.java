/*
 * Holds a course id and type together with two course descriptions, a CourseBean and a
 * CompnayCourseBean. No member of the class assigns a field, so each getter returns only what was
 * stored from outside, or null or zero when nothing was.
 */
package com.http.httplib.entity;

import com.http.httplib.entity.bean.CompnayCourseBean;
import com.http.httplib.entity.bean.CourseBean;
import java.io.Serializable;

public class CourseEntity implements Serializable {

    private CourseBean course;
    private CompnayCourseBean companycourse;
    private int course_id;
    private int course_type;

    public CourseBean getCourse() {
        return course;
    }

    public CompnayCourseBean getCompanycourse() {
        return companycourse;
    }

    public int getCourse_id() {
        return course_id;
    }

    public int getCourse_type() {
        return course_type;
    }
}
