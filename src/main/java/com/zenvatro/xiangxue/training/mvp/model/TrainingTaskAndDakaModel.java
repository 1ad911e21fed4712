/*
 * commitTask and commitDaka each take an options map and share one callback type, whose methods
 * don't say which commit finished.
 */
package com.zenvatro.xiangxue.training.mvp.model;

import java.util.Map;

public interface TrainingTaskAndDakaModel {
    void commitTask(Map<String, String> options, TrainingTaskDetailCallback taskCallback);

    void commitDaka(Map<String, String> options, TrainingTaskDetailCallback taskCallback);

    interface TrainingTaskDetailCallback {

        void commitTaskSuccess();

        void commitTaskFailed(String msg);

        void onComplete();
    }
}
