/*
 * Declares two course-list loads, each taking an isRefresh flag.
 */
package com.zenvatro.xiangxue.training.mvp.presenter;

/**
 * desc   : 加载课程
 */
public interface CoursePresenter {

    void loadAllCourseData(boolean isRefresh);

    void loadCourseByType(boolean isRefresh);
}
