/*
 * One study-history record. It holds a course id, a get type, a finish flag, an update time and
 * two course descriptions, a StudyHistoryCourseBean and a CompnayCourseBean. Only the finish flag
 * is writable, and the rest keep the values stored from outside.
 */
package com.http.httplib.entity;

import com.http.httplib.entity.bean.CompnayCourseBean;
import com.http.httplib.entity.bean.StudyHistoryCourseBean;
import java.io.Serializable;

public class StudyHistoryEntity implements Serializable {

    private int course_id;
    private int get_type;
    private int is_finish;
    private String updated_at;
    private StudyHistoryCourseBean course;
    private CompnayCourseBean companycourse;

    public int getCourse_id() {
        return course_id;
    }

    public int getGet_type() {
        return get_type;
    }

    public int getIs_finish() {
        return is_finish;
    }

    /**
     * The only setter in the class. It lets callers overwrite the finish flag in place with any
     * int, without a range check.
     */
    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public StudyHistoryCourseBean getCourse() {
        return course;
    }

    public CompnayCourseBean getCompanycourse() {
        return companycourse;
    }
}
