/*
 * Declares a single commit action for submitting exam answers.
 */
package com.zenvatro.xiangxue.training.mvp.presenter;

/**
 * desc   : 考题答案提交
 */
public interface TrainingAnswerPresenter {
    void commit();
}
