package com.zenvatro.xiangxue.training.mvp.presenter;

import java.util.Map;

/**
 * desc   : 获取培训关卡数据
 */
public interface TrainingGQPresenter {
    /**
     * 加载培训关卡课程数据
     *
     * @param trainId  培训id
     * @param courseId 课程id
     * @param type     类型
     */
    void loadTrainingGQ(int trainId, int courseId, int type);

    /**
     * Request parameters are passed as a string map with keys chosen by the caller.
     */
    void getPoints(Map<String,String> map);
}
