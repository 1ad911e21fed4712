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
     * typeId is a String, while most ids elsewhere are ints; options carries the same paging keys.
     */
    void loadCourseByType(Map<String, String> options, String typeId, LoadDataListener loadDataListener, boolean isRefresh);

    /**
     * 网络请求回调
     */
    interface LoadDataListener {
        /**
         * 所有课程的请求成功
         *
         * @param listDataBean 数据，
         * @param isEnd        是否加载完成,total>page*size
         */
        void loadAllCourseSuccess(ListDataBean<CourseBean> listDataBean, boolean isEnd);

        /**
         * Same isEnd flag as loadAllCourseSuccess, but the list holds HomeCourseEntity.
         */
        void loadCourseByTypeSuccess(ListDataBean<HomeCourseEntity> dataBean, boolean isEnd);

        void onNetworkErr();

        void onComplete();
    }
}
