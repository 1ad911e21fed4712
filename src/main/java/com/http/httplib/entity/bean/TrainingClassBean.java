/*
 * Describes one training class by its name and cover, the open-class start and end times, the
 * daily punch start and end times, the teacher's phone number and a title.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class TrainingClassBean implements Serializable {

    private String class_name;
    private String class_cover;
    /**
     * Every time field is a string, so comparing or scheduling with it needs parsing in the format
     * the data uses.
     */
    private String open_class_start_time;
    private String open_class_end_time;
    private String daily_punch_start_time;
    private String daily_punch_end_time;
    private String teacher_tel;
    private String title;

    public String getClass_name() {
        return class_name;
    }

    public String getClass_cover() {
        return class_cover;
    }

    public String getOpen_class_start_time() {
        return open_class_start_time;
    }

    public String getOpen_class_end_time() {
        return open_class_end_time;
    }

    public String getDaily_punch_start_time() {
        return daily_punch_start_time;
    }

    public String getDaily_punch_end_time() {
        return daily_punch_end_time;
    }

    public String getTeacher_tel() {
        return teacher_tel;
    }

    public String getTitle() {
        return title;
    }
}
