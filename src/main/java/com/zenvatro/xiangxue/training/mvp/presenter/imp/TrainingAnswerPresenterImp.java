/*
 * Submits training answers. commit reads the request parameters from TrainingSaveAnswerView and
 * sends them to TrainingSaveAnswerModelImp with a callback built once in the constructor. The
 * callback turns success, failure with a message, and completion into the matching view calls, and
 * skips each one if the view is no longer attached.
 */
package com.zenvatro.xiangxue.training.mvp.presenter.imp;

import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.model.TrainingSaveAnswerModel;
import com.zenvatro.xiangxue.training.mvp.model.imp.TrainingSaveAnswerModelImp;
import com.zenvatro.xiangxue.training.mvp.presenter.TrainingAnswerPresenter;
import com.zenvatro.xiangxue.training.mvp.view.TrainingSaveAnswerView;

public class TrainingAnswerPresenterImp extends BasePresenter<TrainingSaveAnswerView>
        implements TrainingAnswerPresenter {

    private TrainingSaveAnswerModel.TrainingSaveAnswerCallback callback;
    /**
     * Initialized at declaration, unlike the callback, so it exists before the constructor body
     * runs.
     */
    private TrainingSaveAnswerModel mModel = new TrainingSaveAnswerModelImp();

    public TrainingAnswerPresenterImp(TrainingSaveAnswerView mView) {
        this.mView = mView;
        callback = new TrainingSaveAnswerModel.TrainingSaveAnswerCallback() {

            @Override
            public void commitSuccess() {
                if (isViewAttached()) {
                    TrainingAnswerPresenterImp.this.mView.commitSuccess();
                }
            }

            @Override
            public void failed(String msg) {
                if (isViewAttached()) {
                    // The model's failure text is shown through the view's general loadError.
                    TrainingAnswerPresenterImp.this.mView.loadError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (isViewAttached()) {
                    TrainingAnswerPresenterImp.this.mView.onComplete();
                }
            }
        };
    }

    @Override
    public void commit() {
        if (isViewAttached()) {
            mModel.commit(mView.getRequestParams(), callback);
        }
    }

}
