/*
 * Loads map data and calls setTrainingMapRead, both from options maps with the same
 * TrainingMapCallback, while getMapEntity returns a MapEntity directly. The callback has one
 * success type, a no-argument failure and onComplete.
 */
package com.zenvatro.xiangxue.training.mvp.model;

import com.http.httplib.entity.bean.MapEntity;

import java.util.Map;

/**
 * @desc: 培训数据接口
 */
public interface TrainingMapModel {
    void loadMapData(Map<String, String> options, TrainingMapCallback mapCallback);

     void setTrainingMapRead(Map<String, String> options, TrainingMapCallback mapCallback);

    MapEntity getMapEntity();

    interface TrainingMapCallback {
        void loadMapDataSuccess(MapEntity mapEntity);

        void loadFailed();

        void onComplete();
    }
}
