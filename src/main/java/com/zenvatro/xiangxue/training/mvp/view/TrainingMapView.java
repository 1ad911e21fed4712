/*
 * View contract with a single callback delivering the loaded MapEntity.
 */
package com.zenvatro.xiangxue.training.mvp.view;

import com.http.httplib.entity.bean.MapEntity;
import com.zenvatro.xiangxue.training.mvp.MvpView;

public interface TrainingMapView extends MvpView {
    void loadMapDataSuccess(MapEntity mapEntity);
}
