package com.zenvatro.xiangxue.training.mvp.presenter;

import java.util.Map;

/**
 * desc   : 获取培训关卡数据
 */
public interface TrainingGQPresenter {
    /**
     * 加载培训关卡课程数据
     *
     * @param trainingId 培训id
     * @param getType    类型
     * @param stageId    关卡id
     */
    void loadTrainingGQ(int trainingId, int getType, int stageId);

    /**
     * Request parameters are passed as a string map with keys chosen by the caller.
     */
    void getPoints(Map<String,String> map);
}
