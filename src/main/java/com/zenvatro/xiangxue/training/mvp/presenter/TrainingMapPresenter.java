package com.zenvatro.xiangxue.training.mvp.presenter;

import com.http.httplib.entity.bean.MapEntity;

import java.util.Map;

/**
 * desc   : 培训地图Presenter
 */
public interface TrainingMapPresenter {

    /**
     * 地图，培训数据
     *
     * @param params 参数
     */
    void loadMapData(Map<String, String> params);

    /**
     * 获取地图数据
     *
     * @return 地图数据
     */
    MapEntity getMapEntity();

    /**
     * 设置培训地图已读
     *
     * @param params 参数
     */
    void setTrainingMapRead(Map<String, String> params);
}
