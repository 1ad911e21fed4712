/*
 * Groups three lists for a lecturer view: show entries, HomeCourseEntity courses and
 * LecturerCaseEntity cases. Unlike the snake_case entities, its field names are camelCase, and the
 * lists are package-private with plain accessors.
 */
package com.http.httplib.entity;

import com.http.httplib.entity.bean.HomeCourseEntity;
import com.http.httplib.entity.bean.LecturerShowsBean;

import java.util.List;

public class LecturerEntity {

    List<LecturerShowsBean> lecturerShowsBeans;
    List<HomeCourseEntity> curriculumBeans;
    /**
     * LecturerCaseEntity comes from this package, while the other two element types are imported
     * from the bean package.
     */
    List<LecturerCaseEntity> historyProjectBean;

    public List<LecturerCaseEntity> getHistoryProjectBean() {
        return historyProjectBean;
    }

    public void setHistoryProjectBean(List<LecturerCaseEntity> historyProjectBean) {
        this.historyProjectBean = historyProjectBean;
    }

    public List<HomeCourseEntity> getCurriculumBeans() {
        return curriculumBeans;
    }

    public void setCurriculumBeans(List<HomeCourseEntity> curriculumBeans) {
        this.curriculumBeans = curriculumBeans;
    }

    public List<LecturerShowsBean> getLecturerShowsBeans() {
        return lecturerShowsBeans;
    }

    public void setLecturerShowsBeans(List<LecturerShowsBean> lecturerShowsBeans) {
        this.lecturerShowsBeans = lecturerShowsBeans;
    }
}
