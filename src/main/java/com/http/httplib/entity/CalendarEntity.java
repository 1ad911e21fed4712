/*
 * Carries a training class calendar response. It holds the class member count, the punch count,
 * the TrainingClassBean, an int is_topic value and a list of CalendarBean entries. Each getter
 * returns the stored field unchanged.
 */
package com.http.httplib.entity;

import com.http.httplib.entity.bean.CalendarBean;
import com.http.httplib.entity.bean.TrainingClassBean;

import java.util.List;

public class CalendarEntity {
    //该训练营用户总数量
    private int training_class_member_count;
    /**
     * Stored as a plain int, so a missing value reads as 0.
     */
    private int training_class_punch_count;

    private TrainingClassBean training_class;
    /**
     * An int with no constants in this class, so any numeric value is accepted as is.
     */
    private int is_topic;


    /**
     * The getter returns this list itself rather than a copy. It stays null until setCalendar_data
     * is called.
     */
    private List<CalendarBean> calendar_data;

    public int getIs_topic() {
        return is_topic;
    }

    public void setIs_topic(int is_topic) {
        this.is_topic = is_topic;
    }

    public int getTraining_class_member_count() {
        return training_class_member_count;
    }

    public void setTraining_class_member_count(int training_class_member_count) {
        this.training_class_member_count = training_class_member_count;
    }

    public int getTraining_class_punch_count() {
        return training_class_punch_count;
    }

    public void setTraining_class_punch_count(int training_class_punch_count) {
        this.training_class_punch_count = training_class_punch_count;
    }

    public List<CalendarBean> getCalendar_data() {
        return calendar_data;
    }

    public void setCalendar_data(List<CalendarBean> calendar_data) {
        this.calendar_data = calendar_data;
    }

    public TrainingClassBean getTraining_class() {
        return training_class;
    }

    public void setTraining_class(TrainingClassBean training_class) {
        this.training_class = training_class;
    }
}
