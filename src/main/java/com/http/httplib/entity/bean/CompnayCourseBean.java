/*
 * Course summary with a name, cover, media time, rate and section count. Only the rate can be
 * changed in place.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class CompnayCourseBean implements Serializable {

    private String course_name;
    private String cover;
    private String media_time;
    private String rate;
    private int section_num;

    public String getCourse_name() {
        return course_name;
    }

    public String getCover() {
        return cover;
    }

    public String getMedia_time() {
        return media_time;
    }

    public String getRate() {
        return rate;
    }

    /**
     * The only setter, and it accepts any String, including null.
     */
    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getSection_num() {
        return section_num;
    }
}
