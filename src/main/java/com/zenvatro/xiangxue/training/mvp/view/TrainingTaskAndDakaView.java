/*
 * View contract that supplies task commit parameters and receives success, or failure with a
 * message.
 */
package com.zenvatro.xiangxue.training.mvp.view;

import com.zenvatro.xiangxue.training.mvp.MvpView;

import java.util.Map;

public interface TrainingTaskAndDakaView extends MvpView {
    Map<String, String> getCommitTaskParams();

    void commitTaskSuccess();

    void commitTaskFailed(String msg);
}
