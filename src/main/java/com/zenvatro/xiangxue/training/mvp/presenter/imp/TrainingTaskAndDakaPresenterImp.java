/*
 * Submits either a task or a daka for TrainingTaskAndDakaView through TrainingTaskAndDakaModelImp.
 * commitTask and commitDaka both take the same parameters from the view's getCommitTaskParams and
 * share one callback. That callback sends success, a failure message and completion to the view's
 * commitTaskSuccess, commitTaskFailed and onComplete while the view is attached.
 */
package com.zenvatro.xiangxue.training.mvp.presenter.imp;

import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.model.TrainingTaskAndDakaModel;
import com.zenvatro.xiangxue.training.mvp.model.imp.TrainingTaskAndDakaModelImp;
import com.zenvatro.xiangxue.training.mvp.presenter.TrainingTaskAndDakaPresenter;
import com.zenvatro.xiangxue.training.mvp.view.TrainingTaskAndDakaView;

public class TrainingTaskAndDakaPresenterImp extends BasePresenter<TrainingTaskAndDakaView>
        implements TrainingTaskAndDakaPresenter {

    private TrainingTaskAndDakaModel mModel;

    /**
     * Built once in the constructor. Because both requests use it, a daka result is also delivered
     * through the commitTask-named view methods.
     */
    private TrainingTaskAndDakaModel.TrainingTaskDetailCallback callback;

    public TrainingTaskAndDakaPresenterImp(TrainingTaskAndDakaView mView) {
        this.mView = mView;
        mModel = new TrainingTaskAndDakaModelImp();
        callback = new TrainingTaskAndDakaModel.TrainingTaskDetailCallback() {
            @Override
            public void commitTaskSuccess() {
                if (isViewAttached())
                    TrainingTaskAndDakaPresenterImp.this.mView.commitTaskSuccess();
            }

            @Override
            public void commitTaskFailed(String msg) {
                if (isViewAttached())
                    TrainingTaskAndDakaPresenterImp.this.mView.commitTaskFailed(msg);
            }

            @Override
            public void onComplete() {
                if (isViewAttached())
                    TrainingTaskAndDakaPresenterImp.this.mView.onComplete();
            }
        };
    }

    @Override
    public void commitTask() {
        if (isViewAttached()) {
            mModel.commitTask(mView.getCommitTaskParams(), callback);
        }
    }

    @Override
    public void commitDaka() {
        if (isViewAttached()) {
            // Reads the same getCommitTaskParams as commitTask; only the model method differs.
            mModel.commitDaka(mView.getCommitTaskParams(), callback);
        }
    }
}
