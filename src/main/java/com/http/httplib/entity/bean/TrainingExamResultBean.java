/*
 * Holds one exam result: exam name, the taker's head image and name, and score, experience and top
 * as ints. It also holds total and attended time as strings.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class TrainingExamResultBean implements Serializable {

    private String exam_name;
    private String head;
    private String name;
    private int score;
    private int experience;
    /**
     * An int read straight from the data; nothing here computes or checks its range.
     */
    private int top;
    private String total_time;
    private String attend_time;

    public String getExam_name() {
        return exam_name;
    }

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public int getExperience() {
        return experience;
    }

    public int getTop() {
        return top;
    }

    public String getTotal_time() {
        return total_time;
    }

    public String getAttend_time() {
        return attend_time;
    }
}
