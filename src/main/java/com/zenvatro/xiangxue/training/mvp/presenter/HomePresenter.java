/*
 * Declares loading of home-page data and of training data, the latter with isRefresh.
 */
package com.zenvatro.xiangxue.training.mvp.presenter;

/**
 * desc   : 首页加载数据
 */
public interface HomePresenter {
    void loadHomeData();

    void loadTrainingData(boolean isRefresh);

}
