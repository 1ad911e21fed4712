/*
 * Holds one lecturer post with its place, text, time, image strings and the lecturer who posted
 * it.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;
import java.util.List;

public class LecturerShowsBean implements Serializable {

    private String address;
    private String content;
    private String created_at;
    private List<String> images;
    private LecturerBean teacher;

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * Returns the held list, not a copy; it is null when the data had no images.
     */
    public List<String> getImages() {
        return images;
    }

    public LecturerBean getTeacher() {
        return teacher;
    }
}
