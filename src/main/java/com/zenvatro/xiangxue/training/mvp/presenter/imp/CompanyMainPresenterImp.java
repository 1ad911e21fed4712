/*
 * Relays company-page requests from the view to a CompanyMainModelImp and relays the model's
 * results back. The constructor builds one CompanyCallback and hands it to the model, so every
 * result arrives through that single object. Each callback method forwards to the view only while
 * isViewAttached() is true, and a result arriving when it is false is discarded. Each request
 * method likewise does nothing when no view is attached.
 */
package com.zenvatro.xiangxue.training.mvp.presenter.imp;

import com.http.httplib.entity.StudyHistoryEntity;
import com.http.httplib.entity.TrainingEntity;
import com.http.httplib.entity.bean.CompanyInfoBean;
import com.http.httplib.entity.bean.GuanQiaBean;
import com.http.httplib.entity.bean.UpdateCourseProgressBean;
import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.model.CompanyMainModel;
import com.zenvatro.xiangxue.training.mvp.model.imp.CompanyMainModelImp;
import com.zenvatro.xiangxue.training.mvp.presenter.CompanyMainPresenter;
import com.zenvatro.xiangxue.training.mvp.view.CompanyMainView;

import java.util.List;

import javax.annotation.Nullable;

public class CompanyMainPresenterImp extends BasePresenter<CompanyMainView> implements CompanyMainPresenter {
    /**
     * Created once in the constructor with the callback below, and every request goes through it.
     */
    private CompanyMainModel mModel;

    public CompanyMainPresenterImp(CompanyMainView view) {
        this.mView = view;
        // Anonymous inner class, so its isViewAttached() and mView calls refer to this presenter's
        // inherited members.
        CompanyMainModel.CompanyCallback callback = new CompanyMainModel.CompanyCallback() {
            @Override
            public void loadCompanyTrainingSuccess(List<TrainingEntity> list) {
                if (isViewAttached())
                    mView.loadCompanyTrainingSuccess(list);
            }

            @Override
            public void loadCompanyTrainingError(@Nullable String msg) {
                if (isViewAttached())
                    mView.loadCompanyTrainingError(msg);
            }

            @Override
            public void loadCompanyCourseSuccess(List<StudyHistoryEntity> list, int pageTotal) {
                if (isViewAttached())
                    mView.loadCompanyCourseSuccess(list, pageTotal);
            }

            @Override
            public void loadCourseError(@Nullable String msg) {
                if (isViewAttached())
                    mView.loadCourseError(msg);
            }

            @Override
            public void freshCompanyInfo(CompanyInfoBean bean) {
                if (isViewAttached())
                    mView.freshCompanyInfo(bean);
            }

            @Override
            public void loadCompanyInfoError() {
                if (isViewAttached())
                    mView.loadCompanyInfoError();
            }

            @Override
            public void onTokenError() {
                if (isViewAttached())
                    mView.onTokenError();
            }

            // The position is passed back together with the GuanQiaBean list, so the view knows
            // which row the result belongs to.
            @Override
            public void updateTrainingItemProgressSuccess(int position, List<GuanQiaBean> beans) {
                if (isViewAttached())
                    mView.updateItemTrainingSuccess(position, beans);
            }

            // As with training rows, the position comes back with the data so the view can update
            // the matching course row.
            @Override
            public void updateCourseItemProgressSuccess(int position, UpdateCourseProgressBean data) {
                if (isViewAttached())
                    mView.updateCourseItemSuccess(position, data);
            }
        };
        // The model keeps this callback, which is why the request methods below pass no listener.
        mModel = new CompanyMainModelImp(callback);
    }

    @Override
    public void loadCompanyTraining() {
        if (isViewAttached())
            mModel.loadCompanyTraining();
    }

    @Override
    public void loadCompanyCourse() {
        // Course parameters are read from the view each time this runs, not cached in the
        // presenter.
        if (isViewAttached())
            mModel.loadCompanyCourse(mView.getCourseParams());
    }

    @Override
    public void updateTrainingItemProgress(int position, int trainingId, int getType) {
        // Here position comes first, while updateCourseItemProgress takes it last, so keep each
        // call matched to its own signature.
        if (isViewAttached())
            mModel.updateTrainingItemProgress(position, trainingId, getType);
    }

    @Override
    public void updateCourseItemProgress(int courseId, int type, int position) {
        if (isViewAttached())
            mModel.updateCourseItemProgress(courseId, type, position);
    }

    @Override
    public void freshCompanyInfo() {
        if (isViewAttached())
            mModel.freshCompanyInfo();
    }
}
