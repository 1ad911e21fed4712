/*
 * Declares two separate submit actions, commitTask and commitDaka.
 */
package com.zenvatro.xiangxue.training.mvp.presenter;

public interface TrainingTaskAndDakaPresenter {
    void commitTask();

    void commitDaka();
}
