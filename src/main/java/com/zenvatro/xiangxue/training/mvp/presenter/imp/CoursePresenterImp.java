/*
 * Loads course lists, either for all courses or for one course type, and relays each result,
 * network error and completion to the view. loadCourseByType maps the view's type to a request
 * path before calling the model. loadAllCourseData passes the view's parameters straight through.
 * Requests are only made, and results only delivered, while isViewAttached() is true.
 */
package com.zenvatro.xiangxue.training.mvp.presenter.imp;

import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.HomeCourseEntity;
import com.zenvatro.xiangxue.training.constants.CourseType;
import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.model.CourseModel;
import com.zenvatro.xiangxue.training.mvp.model.imp.CourseModelImp;
import com.zenvatro.xiangxue.training.mvp.presenter.CoursePresenter;
import com.zenvatro.xiangxue.training.mvp.view.CourseView;

/**
 * desc   : 课程数据presenter
 */
public class CoursePresenterImp extends BasePresenter<CourseView> implements CoursePresenter {

    /**
     * Created in the constructor and holds no listener; the listener is passed with each call
     * instead.
     */
    private CourseModel model;
    /**
     * Package-private and assigned in the constructor, so it is set before either load method can
     * run.
     */
    CourseModel.LoadDataListener listDataListener;

    public CoursePresenterImp(CourseView view) {
        this.mView = view;
        model = new CourseModelImp();
        // One listener serves both list requests, and isRefresh comes back with each result.
        listDataListener = new CourseModel.LoadDataListener() {
            @Override
            public void loadAllCourseSuccess(ListDataBean<CourseBean> bean, boolean isRefresh) {
                if (isViewAttached())
                    mView.loadAllSuccess(bean, isRefresh);
            }

            @Override
            public void loadCourseByTypeSuccess(ListDataBean<HomeCourseEntity> bean, boolean isRefresh) {
                if (isViewAttached())
                    mView.loadCourseWithTypeSuccess(bean, isRefresh);
            }

            // onNetworkErr and onComplete are shared by both list loads, so the view gets the same
            // calls for either load.
            @Override
            public void onNetworkErr() {
                if (isViewAttached())
                    mView.onNetworkError();
            }

            @Override
            public void onComplete() {
                if (isViewAttached())
                    mView.onComplete();
            }
        };
    }

    @Override
    public void loadAllCourseData(boolean isRefresh) {
        if (isViewAttached())
            model.loadAllCourseData(mView.getRequestParams(), listDataListener, isRefresh);
    }

    @Override
    public void loadCourseByType(boolean isRefresh) {
        if (isViewAttached()) {

            // 按课程类型选择请求路径
            String url = "";
            // Each case label must be a compile-time constant of CourseType. For example, a type
            // equal to CourseType.NEWEST selects the course_new_list path, and a type with no case
            // leaves url unchanged.
            switch (mView.getType()) {
                case CourseType.JP:
                    url = "api/v1.6.0/app/course/course_jp_list";//精品
                    break;
                case CourseType.TIME_FREE:
                    url = "api/v1.6.0/app/course/course_free_list";      //免费
                    break;
                case CourseType.POINTS:
                    url = "api/v1.6.0/app/course/course_jf_list"; //积分兑换
                    break;
                case CourseType.DISCOUNT:
                    url = "api/v1.6.0/app/course/course_tj_list";   //推荐
                    break;
                case CourseType.NEWEST:
                    url = "api/v1.6.0/app/course/course_new_list";
                    break;
                case CourseType.BUY_ONE_FOR_ONE_FREE:
                    url = "api/v1.6.0/app/course/course_myzy_list";
                    break;
                default:
                    break;
            }

            // Parameters are read from the view after the path is chosen, and the result returns
            // through loadCourseByTypeSuccess on the shared listener.
            model.loadCourseByType(mView.getRequestParams(), url, listDataListener, isRefresh);
        }

    }
}
