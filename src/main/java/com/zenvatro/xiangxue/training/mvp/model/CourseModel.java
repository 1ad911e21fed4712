package com.zenvatro.xiangxue.training.mvp.model;

import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.HomeCourseEntity;

import java.util.Map;

/**
 * @desc: 课程列表数据加载
 */
public interface CourseModel {

    /**
     * 加载全部课程数据
     * @param options page/size
     * @param loadDataListener 加载回调
     */
    void loadAllCourseData(Map<String, String> options, LoadDataListener loadDataListener, boolean isRefresh);

    /**
     * path is the list endpoint to request; options carries the same paging keys.
     */
    void loadCourseByType(Map<String, String> options, String path, LoadDataListener loadDataListener, boolean isRefresh);

    /**
     * 网络请求回调
     */
    interface LoadDataListener {
        /**
         * 所有课程的请求成功
         *
         * @param listDataBean 数据，
         * @param isRefresh    是否刷新
         */
        void loadAllCourseSuccess(ListDataBean<CourseBean> listDataBean, boolean isRefresh);

        /**
         * Same isRefresh flag as loadAllCourseSuccess, but the list holds HomeCourseEntity.
         */
        void loadCourseByTypeSuccess(ListDataBean<HomeCourseEntity> dataBean, boolean isRefresh);

        void onNetworkErr();

        void onComplete();
    }
}
