/*
 * Declares loading and committing a course task, getTaskPSD, and a getter for the loaded task
 * details.
 */
package com.zenvatro.xiangxue.training.mvp.presenter;

import com.http.httplib.entity.bean.TrainingTaskBean;

/**
 * desc   : 获取课程任务详情Presenter
 */
public interface TrainingTaskDetailPresenter {
    void loadTaskInfo();

    void commitTask();

    void getTaskPSD();

    /**
     * 获取课程任务详情
     *
     * @return 任务详情
     */
    TrainingTaskBean getTrainingTaskInfo();
}
