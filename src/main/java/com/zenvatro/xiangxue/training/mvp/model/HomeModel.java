/*
 * Two void loads; loadTrainingData takes a first-page flag.
 */
package com.zenvatro.xiangxue.training.mvp.model;

public interface HomeModel {
    void loadHomeData();
    void loadTrainingData(boolean isFirstPage );
}
