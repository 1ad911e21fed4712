/*
 * Holds a course's progress rate as a string and an int finish flag.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class UpdateCourseProgressBean implements Serializable {

    private String rate;
    private int is_finish;

    public String getRate() {
        return rate;
    }

    public int getIs_finish() {
        return is_finish;
    }
}
