/*
 * Declares the course-detail actions: loading course info in three ways, and favoriting a course.
 */
package com.zenvatro.xiangxue.training.mvp.presenter;

/**
 * desc   : 课程详情
 */
public interface CourseDetailPresenter {
    void loadCommonCourseInfo();

    void loadCompanyCourseInfo();

    void loadTrainingCourseInfo();

    void favoriteCourse();
}
