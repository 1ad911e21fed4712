/*
 * Loads task info and requests getTaskPSD, both from a path plus a map, reporting through one
 * callback type. Each request has its own success method and its own message-bearing failure
 * method, and the two share onComplete. Only loadTaskSuccess carries data. getTrainingTaskInfo
 * returns a TrainingTaskBean without taking a callback.
 */
package com.zenvatro.xiangxue.training.mvp.model;

import com.http.httplib.entity.bean.TrainingTaskBean;

import java.util.Map;

public interface TrainingTaskDetailModel {
    /**
     * path is the request path the view supplies, not an id.
     */
    void loadTaskInfo(String path, Map<String, String> map, TrainingTaskDetailCallback callback);

    void getTaskPSD(String path, Map<String, String> map, TrainingTaskDetailCallback callback);

    TrainingTaskBean getTrainingTaskInfo();

    interface  TrainingTaskDetailCallback {
        void loadTaskSuccess(TrainingTaskBean trainingTaskBean);

        void loadTaskErr(String msg);

        void getTaskPSDSuccess();

        void getPSDFailed(String msg);

        void onComplete();
    }
}
