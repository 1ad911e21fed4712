/*
 * Loads a training task's TrainingTaskBean and requests its task PSD for TrainingTaskDetailView,
 * both through TrainingTaskDetailModelImp. Each request takes its path and parameters from the
 * view at call time. Both share one callback, which forwards results to the view only while it is
 * attached. Task-load errors surface as onNetworkError and PSD failures as loadError with an empty
 * string, so neither error message reaches the view. getTrainingTaskInfo reads the task from the
 * model.
 */
package com.zenvatro.xiangxue.training.mvp.presenter.imp;

import com.http.httplib.entity.bean.TrainingTaskBean;
import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.model.TrainingTaskDetailModel;
import com.zenvatro.xiangxue.training.mvp.model.imp.TrainingTaskDetailModelImp;
import com.zenvatro.xiangxue.training.mvp.presenter.TrainingTaskDetailPresenter;
import com.zenvatro.xiangxue.training.mvp.view.TrainingTaskDetailView;

public class TrainingTaskDetailPresenterImp extends BasePresenter<TrainingTaskDetailView> implements TrainingTaskDetailPresenter {

    private TrainingTaskDetailModel mModel;

    private TrainingTaskDetailModel.TrainingTaskDetailCallback callback;

    public TrainingTaskDetailPresenterImp(TrainingTaskDetailView mView) {
        this.mView = mView;
        mModel = new TrainingTaskDetailModelImp();
        callback = new TrainingTaskDetailModel.TrainingTaskDetailCallback() {
            @Override
            public void loadTaskSuccess(TrainingTaskBean data) {
                if (isViewAttached()) {
                    TrainingTaskDetailPresenterImp.this.mView.loadTaskSuccess(data);
                }
            }

            @Override
            public void loadTaskErr(String msg) {
                // The msg is dropped; a failed task load is presented to the view as a network
                // error.
                if (isViewAttached())
                    TrainingTaskDetailPresenterImp.this.mView.onNetworkError();
            }

            @Override
            public void getTaskPSDSuccess() {
                if (isViewAttached())
                    TrainingTaskDetailPresenterImp.this.mView.getTaskPSDSuccess();
            }

            @Override
            public void getPSDFailed(String msg) {
                if (isViewAttached())
                    TrainingTaskDetailPresenterImp.this.mView.loadError("");
            }

            @Override
            public void onComplete() {
                if (isViewAttached())
                    TrainingTaskDetailPresenterImp.this.mView.onComplete();
            }
        };
    }

    @Override
    public void loadTaskInfo() {
        if (isViewAttached()) {
            // The path and parameters for the info request come from their own view getters,
            // separate from the PSD pair used by getTaskPSD.
            mModel.loadTaskInfo(mView.getInfoPath(), mView.getInfoParams(), callback);
        }
    }

    @Override
    public void getTaskPSD() {
        if (isViewAttached()) {
            mModel.getTaskPSD(mView.getPSDPath(), mView.getPSDParams(), callback);
        }
    }

    @Override
    public void commitTask() {

    }

    @Override
    public TrainingTaskBean getTrainingTaskInfo() {
        // Returns null when no view is attached, without consulting the model.
        if (isViewAttached()) {
            return mModel.getTrainingTaskInfo();
        }
        return null;
    }
}
