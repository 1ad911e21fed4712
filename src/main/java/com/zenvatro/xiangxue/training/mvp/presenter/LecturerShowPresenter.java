/*
 * Declares a single action that loads a lecturer's show data.
 */
package com.zenvatro.xiangxue.training.mvp.presenter;

/**
 * desc   : 讲师详情
 */
public interface LecturerShowPresenter {
    void loadLecturerShow();
}
