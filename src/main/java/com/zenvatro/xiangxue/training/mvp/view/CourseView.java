/*
 * View contract for paged course lists: getType and getRequestParams shape the request, and both
 * load callbacks carry a ListDataBean page with an isRefresh flag.
 */
package com.zenvatro.xiangxue.training.mvp.view;

import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.HomeCourseEntity;
import com.zenvatro.xiangxue.training.mvp.MvpView;

import java.util.Map;

public interface CourseView extends MvpView {

    int getType();

    void loadCourseWithTypeSuccess(ListDataBean<HomeCourseEntity> tListDataBean, boolean isRefresh);

    void loadAllSuccess(ListDataBean<CourseBean> courseEntityListDataBean, boolean isRefresh);

    /**
     * Re-declared from MvpView with an unchanged signature.
     */
    @Override
    void onComplete();

    @Override
    void onNetworkError();

    Map<String, String> getRequestParams();
}
