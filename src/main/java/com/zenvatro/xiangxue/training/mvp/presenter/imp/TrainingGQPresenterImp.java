/*
 * Loads GuanQiaDetailEntity data for a training and requests points for TrainingGQView, both
 * through TrainingGQModelImp. The two requests share one TrainingGQCallback built in the
 * constructor. That callback receives points results and detail results alike and routes each to
 * its own view method. Every forward checks isViewAttached first, and onError, whatever its
 * message, reaches the view as a network error.
 */
package com.zenvatro.xiangxue.training.mvp.presenter.imp;

import com.http.httplib.entity.GuanQiaDetailEntity;
import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.model.TrainingGQModel;
import com.zenvatro.xiangxue.training.mvp.model.imp.TrainingGQModelImp;
import com.zenvatro.xiangxue.training.mvp.presenter.TrainingGQPresenter;
import com.zenvatro.xiangxue.training.mvp.view.TrainingGQView;

import java.util.Map;

public class TrainingGQPresenterImp extends BasePresenter<TrainingGQView> implements TrainingGQPresenter {

    private TrainingGQModel mModel;
    private TrainingGQModel.TrainingGQCallback callback;

    public TrainingGQPresenterImp(TrainingGQView mView) {
        this.mView = mView;
        mModel = new TrainingGQModelImp();
        callback = new TrainingGQModel.TrainingGQCallback() {
            @Override
            public void getPointsSuccess() {
                if (isViewAttached()) {
                    TrainingGQPresenterImp.this.mView.getPointsSuccess();
                }
            }

            @Override
            public void getPointsFailed() {
                if (isViewAttached()) {
                    TrainingGQPresenterImp.this.mView.getPointsFailed();
                }
            }

            @Override
            public void loadDataSuccess(GuanQiaDetailEntity data) {
                if (isViewAttached()) {
                    TrainingGQPresenterImp.this.mView.loadTrainingGQSuccess(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (isViewAttached()) {
                    // The msg argument is dropped; the view only learns that an error happened,
                    // through onNetworkError.
                    TrainingGQPresenterImp.this.mView.onNetworkError();
                }
            }

            @Override
            public void onComplete() {
                if (isViewAttached()) {
                    TrainingGQPresenterImp.this.mView.onComplete();
                }
            }
        };
    }

    @Override
    public void loadTrainingGQ(int trainingId, int getType, int stageId) {
        if (isViewAttached()) {
            // All three ids are passed to the model unchanged, together with the shared callback.
            mModel.loadTrainingGQ(trainingId, getType, stageId, callback);
        }
    }

    @Override
    public void getPoints(Map<String, String> params) {
        if (isViewAttached()) {
            // The params map is handed over as given, and the same callback object used for
            // loading receives the points result.
            mModel.getPoints(params, callback);
        }
    }
}
