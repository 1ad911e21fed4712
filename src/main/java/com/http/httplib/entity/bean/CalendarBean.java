/*
 * One calendar day: a date and week String, a day number and three int flags for active, expired
 * and topic. Every field is read-only.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class CalendarBean implements Serializable {

    private String date;
    private int day;
    private String week;
    /**
     * The flags are ints, not booleans, so callers compare them against numeric values. No range
     * is enforced here.
     */
    private int is_active;
    private int is_expire;
    private int is_topic;

    public String getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public String getWeek() {
        return week;
    }

    public int getIs_active() {
        return is_active;
    }

    public int getIs_expire() {
        return is_expire;
    }

    public int getIs_topic() {
        return is_topic;
    }
}
