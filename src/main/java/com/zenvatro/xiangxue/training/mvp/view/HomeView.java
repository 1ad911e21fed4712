/*
 * View contract for the home screen: callbacks receive home data or a training list, with an
 * isLoadingMore flag, each paired with its own Field method.
 */
package com.zenvatro.xiangxue.training.mvp.view;

import com.http.httplib.entity.HomeEntity;
import com.http.httplib.entity.TrainingEntity;
import com.zenvatro.xiangxue.training.mvp.MvpView;

import java.util.List;

public interface HomeView extends MvpView {

    void loadTrainingField();

    void loadTrainingSuccess(List<TrainingEntity> trainingEntities, boolean isLoadingMore);

    void loadHomeDataSuccess(HomeEntity homeEntity);

    void loadHomeDataField();

}
