/*
 * Loads a detail for a trainingId, getType and stageId, and requests points from an options map.
 * Both share one TrainingGQCallback type with separate success methods, a message-bearing onError,
 * a no-argument getPointsFailed and onComplete.
 */
package com.zenvatro.xiangxue.training.mvp.model;

import com.http.httplib.entity.GuanQiaDetailEntity;

import java.util.Map;

/**
 * 任务关卡
 */

public interface TrainingGQModel {
    void loadTrainingGQ(int trainingId, int getType, int stageId, TrainingGQCallback loadGQCallback);

    void getPoints(Map<String, String> options, TrainingGQCallback loadGQCallback);

    interface TrainingGQCallback {
        void loadDataSuccess(GuanQiaDetailEntity taskBean);

        void onComplete();

        void onError(String msg);

        void getPointsSuccess();

        void getPointsFailed();
    }
}
