/*
 * View contract with two requests, info and PSD, each with its own path and parameter getter;
 * callbacks deliver the TrainingTaskBean and PSD success.
 */
package com.zenvatro.xiangxue.training.mvp.view;

import com.http.httplib.entity.bean.TrainingTaskBean;
import com.zenvatro.xiangxue.training.mvp.MvpView;

import java.util.Map;

public interface TrainingTaskDetailView extends MvpView {
    void loadTaskSuccess(TrainingTaskBean body);

    String getInfoPath();

    String getPSDPath();

    Map<String, String> getInfoParams();

    Map<String, String> getPSDParams();

    void getTaskPSDSuccess();
}
