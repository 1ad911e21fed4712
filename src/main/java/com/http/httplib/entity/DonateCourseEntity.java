/*
 * Bundles a course description, a remaining count, a list of FriendGetBean entries and a wrapped
 * text. Every field is exposed through a getter only.
 */
package com.http.httplib.entity;

import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.FriendGetBean;
import java.io.Serializable;
import java.util.List;

public class DonateCourseEntity implements Serializable {

    private CourseBean course_info;
    private int left_count;
    private List<FriendGetBean> list;
    private Words words;

    public CourseBean getCourse_info() {
        return course_info;
    }

    public int getLeft_count() {
        return left_count;
    }

    public List<FriendGetBean> getList() {
        return list;
    }

    public Words getWords() {
        return words;
    }

    /**
     * The text is wrapped in its own object instead of being a bare String. Callers therefore read
     * getWords().getWords() and must check the outer object for null first.
     */
    public static class Words implements Serializable {

        private String words;

        public String getWords() {
            return words;
        }
    }
}
