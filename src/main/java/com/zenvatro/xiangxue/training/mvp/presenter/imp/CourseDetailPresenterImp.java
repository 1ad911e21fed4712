/*
 * Loads a course's details in one of three ways and handles favoriting, passing view-supplied ids
 * and parameters to a CourseDetailModelImp. The model is created without a listener, and the same
 * callback field is passed with each request. Both the load and the favorite flows end in the
 * view's onComplete. Every callback is ignored when no view is attached.
 */
package com.zenvatro.xiangxue.training.mvp.presenter.imp;

import com.http.httplib.entity.bean.CourseBean;
import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.model.CourseDetailModel;
import com.zenvatro.xiangxue.training.mvp.model.imp.CourseDetailModelImp;
import com.zenvatro.xiangxue.training.mvp.presenter.CourseDetailPresenter;
import com.zenvatro.xiangxue.training.mvp.view.CourseDetailView;

import javax.annotation.Nullable;

public class CourseDetailPresenterImp extends BasePresenter<CourseDetailView> implements CourseDetailPresenter {
    private CourseDetailModel mModel;

    /**
     * Initialized before the constructor body runs, so it is ready when any request method passes
     * it to the model.
     */
    private CourseDetailModel.LoadCourseDetailCallback callback = new CourseDetailModel.LoadCourseDetailCallback() {

        // The bean may be null and is handed to the view unchanged, so the view must handle null.
        @Override
        public void loadCourseInfoSuccess(@Nullable CourseBean bean) {
            if (isViewAttached())
                mView.loadCourseSuccess(bean);
        }

        @Override
        public void loadCourseError() {
            if (isViewAttached())
                mView.loadCourseError();
        }

        // This makes the same view call as favoriteComplete, so the view cannot tell which flow
        // finished.
        @Override
        public void loadCourseComplete() {
            if (isViewAttached())
                mView.onComplete();
        }

        @Override
        public void favoriteSuccess() {
            if (isViewAttached())
                mView.favoriteCourseSuccess();
        }

        @Override
        public void favoriteErr() {
            if (isViewAttached())
                mView.favoriteCourseFailed();
        }

        @Override
        public void favoriteComplete() {
            if (isViewAttached())
                mView.onComplete();
        }
    };

    public CourseDetailPresenterImp(CourseDetailView view) {
        this.mView = view;
        mModel = new CourseDetailModelImp();
    }

    @Override
    public void loadCommonCourseInfo() {
        if (isViewAttached())
            mModel.loadCommonCourseInfo(callback, mView.getCourseId());
    }

    @Override
    public void loadCompanyCourseInfo() {
        // isCompanyCreate() is read from the view at call time and passed along with the course
        // id.
        if (isViewAttached())
            mModel.loadCompanyCourseInfo(mView.isCompanyCreate(), mView.getCourseId(), callback);

    }

    @Override
    public void loadTrainingCourseInfo() {
        if (isViewAttached())
            mModel.loadTrainingCourseInfo(mView.getRequestParams(), callback);
    }

    @Override
    public void favoriteCourse() {
        // The favorite path comes from the view, so this method sends whatever path the view
        // supplies.
        if (isViewAttached())
            mModel.favoriteCourse(mView.getFavoritePath(), mView.getCourseId(), callback);
    }
}
