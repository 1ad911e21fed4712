/*
 * View contract for one course: the getters feed the course and favorite requests, and the
 * callbacks report those outcomes; loadCourseSuccess may receive null.
 */
package com.zenvatro.xiangxue.training.mvp.view;

import com.http.httplib.entity.bean.CourseBean;
import com.zenvatro.xiangxue.training.mvp.MvpView;

import java.util.Map;

import javax.annotation.Nullable;

public interface CourseDetailView extends MvpView {

    void loadCourseSuccess(@Nullable CourseBean courseBean);

    void loadCourseError();

    int getCourseId();

    void favoriteCourseSuccess();

    void favoriteCourseFailed();

    String getFavoritePath();

    boolean isCompanyCreate();

    Map<String, String> getRequestParams();
}
