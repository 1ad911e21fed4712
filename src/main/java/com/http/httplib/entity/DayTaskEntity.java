/*
 * Read-only snapshot of one day's task: id, title, content, several int status codes, a task time
 * and the training class it belongs to with that class's figures. Nothing in the class assigns a
 * field, so each getter reports the stored value, or null or zero if none was stored.
 */
package com.http.httplib.entity;

import com.http.httplib.entity.bean.TrainingClassBean;
import java.io.Serializable;

public class DayTaskEntity implements Serializable {

    private int id;
    private String title;
    private String content;
    private int topic_status;
    private int task_status;
    private String task_time;
    private int punch_time_status;
    /**
     * The nested class object can be null when it is absent, so callers should check it before
     * reading from it.
     */
    private TrainingClassBean training_class;
    private int training_class_open_class_status;
    /**
     * The member and punch counts are Strings, not ints, so they must be parsed before any
     * arithmetic, and they may be null.
     */
    private String training_class_member_count;
    private String training_class_punch_count;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getTopic_status() {
        return topic_status;
    }

    public int getTask_status() {
        return task_status;
    }

    public String getTask_time() {
        return task_time;
    }

    public int getPunch_time_status() {
        return punch_time_status;
    }

    public TrainingClassBean getTraining_class() {
        return training_class;
    }

    public int getTraining_class_open_class_status() {
        return training_class_open_class_status;
    }

    public String getTraining_class_member_count() {
        return training_class_member_count;
    }

    public String getTraining_class_punch_count() {
        return training_class_punch_count;
    }
}
