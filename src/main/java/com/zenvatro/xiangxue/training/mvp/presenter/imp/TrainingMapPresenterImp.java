/*
 * Loads training map data for TrainingMapView and marks the map as read, both through
 * TrainingMapModelImp using one shared TrainingMapCallback. The callback forwards a loaded
 * MapEntity, a failure and completion to the view, but only while the view is attached.
 * getMapEntity reads the entity from the model and gives null when no view is attached.
 */
package com.zenvatro.xiangxue.training.mvp.presenter.imp;

import com.http.httplib.entity.bean.MapEntity;
import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.model.TrainingMapModel;
import com.zenvatro.xiangxue.training.mvp.model.imp.TrainingMapModelImp;
import com.zenvatro.xiangxue.training.mvp.presenter.TrainingMapPresenter;
import com.zenvatro.xiangxue.training.mvp.view.TrainingMapView;

import java.util.Map;

public class TrainingMapPresenterImp extends BasePresenter<TrainingMapView> implements TrainingMapPresenter {

    /**
     * Protected, unlike the callback field, so subclasses can reach the model.
     */
    protected TrainingMapModel mModel;
    private TrainingMapModel.TrainingMapCallback callback;

    public TrainingMapPresenterImp(TrainingMapView mView) {
        this.mView = mView;
        mModel = new TrainingMapModelImp();
        callback = new TrainingMapModel.TrainingMapCallback() {
            @Override
            public void loadMapDataSuccess(MapEntity data) {
                if (isViewAttached()) {
                    TrainingMapPresenterImp.this.mView.loadMapDataSuccess(data);
                }
            }

            @Override
            public void loadFailed() {
                // The failure callback carries no message, so loadError receives an empty string.
                if (isViewAttached())
                    TrainingMapPresenterImp.this.mView.loadError("");
            }

            @Override
            public void onComplete() {
                if (isViewAttached())
                    TrainingMapPresenterImp.this.mView.onComplete();
            }
        };
    }


    @Override
    public void loadMapData(Map<String, String> params) {
        if (isViewAttached()) {
            mModel.loadMapData(params, callback);
        }
    }

    @Override
    public void setTrainingMapRead(Map<String, String> params) {
        if (isViewAttached()) {
            // Passes the same callback object that loadMapData uses, with the params map
            // unchanged.
            mModel.setTrainingMapRead(params, callback);
        }
    }

    @Override
    public MapEntity getMapEntity() {
        // When no view is attached this returns null without asking the model, so callers must
        // handle null.
        if (isViewAttached()) {
            return mModel.getMapEntity();
        }
        return null;
    }
}
