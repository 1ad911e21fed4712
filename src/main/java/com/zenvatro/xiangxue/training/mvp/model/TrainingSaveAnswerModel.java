/*
 * Commits an options map; the callback reports a no-argument success, a message failure and
 * onComplete separately.
 */
package com.zenvatro.xiangxue.training.mvp.model;

import java.util.Map;

public interface TrainingSaveAnswerModel {
    void commit(Map<String, String> options, TrainingSaveAnswerCallback tsaCallback);

    interface TrainingSaveAnswerCallback {
        void commitSuccess();

        void failed( String msg);

        void onComplete();
    }
}
