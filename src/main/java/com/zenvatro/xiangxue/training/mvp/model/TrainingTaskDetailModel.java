package com.zenvatro.xiangxue.training.mvp.model;

import com.http.httplib.entity.bean.TrainingTaskBean;

import java.util.Map;

public interface TrainingTaskDetailModel {
    /**
     * taskId is a String here, while TrainingGQModel takes an int taskId.
     */
    void loadTaskInfo(String taskId, Map<String, String> map, TrainingTaskDetailCallback callback);

    void getTaskPSD(String taskId, Map<String, String> map, TrainingTaskDetailCallback callback);

    TrainingTaskBean getTrainingTaskInfo();

    interface  TrainingTaskDetailCallback {
        void loadTaskSuccess(TrainingTaskBean trainingTaskBean);

        void loadTaskErr(String msg);

        void getTaskPSDSuccess();

        /**
         * Separate from loadTaskErr, so each request reports its own failure.
         */
        void getPSDFailed(String msg);

        void onComplete();
    }
}
