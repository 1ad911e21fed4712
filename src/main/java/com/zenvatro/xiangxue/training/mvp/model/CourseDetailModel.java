package com.zenvatro.xiangxue.training.mvp.model;

import com.http.httplib.entity.bean.CourseBean;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * @desc: 课程详情接口，用于获取课程详情数据
 */
public interface CourseDetailModel {

    /**
     * 加载通用课程信息
     *
     * @param courseListener 回调
     * @param courseId       课程id
     */
    void loadCommonCourseInfo(LoadCourseDetailCallback courseListener, int courseId);

    /**
     * 加载企业课程信息
     *
     * @param courseId       课程id
     * @param isCompanyCreate 是否企业课程
     * @param courseListener 回调
     */
    void loadCompanyCourseInfo(boolean isCompanyCreate, int courseId, LoadCourseDetailCallback courseListener);

    /**
     * 加载培训课程信息
     *
     * @param map            key-taskId
     * @param courseListener 回调
     */
    void loadTrainingCourseInfo(Map<String, String> map, LoadCourseDetailCallback courseListener);

    /**
     * 收藏课程
     * @param path path
     * @param courseId courseId
     * @param courseDetailCallback callback
     */
    void favoriteCourse(String path, int courseId, LoadCourseDetailCallback courseDetailCallback);

    /**
     * 请求数据回调
     */
    interface LoadCourseDetailCallback {
        /**
         * 加载成功
         *
         * @param courseBean CourseBean
         */
        void loadCourseInfoSuccess(@Nullable CourseBean courseBean);

        /**
         * 请求失败
         */
        void loadCourseError();


        /**
         * 请求完成
         */
        void loadCourseComplete();

        /**
         * Favorite results share this callback with loading, so every implementer supplies all six
         * methods.
         */
        void favoriteSuccess();

        void favoriteErr();

        /**
         * Favorite has its own completion signal, distinct from loadCourseComplete, so each
         * request finishes separately.
         */
        void favoriteComplete();
    }
}
