/*
 * View contract receiving a GuanQiaDetailEntity and learning whether getting points succeeded or
 * failed.
 */
package com.zenvatro.xiangxue.training.mvp.view;

import com.http.httplib.entity.GuanQiaDetailEntity;
import com.zenvatro.xiangxue.training.mvp.MvpView;

public interface TrainingGQView extends MvpView {
    void loadTrainingGQSuccess(GuanQiaDetailEntity guanQiaDetailEntity);

    void getPointsSuccess();

    void getPointsFailed();
}
