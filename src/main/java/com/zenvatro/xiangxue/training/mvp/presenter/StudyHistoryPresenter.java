package com.zenvatro.xiangxue.training.mvp.presenter;

/**
 * desc   : 学习历史
 */
public interface StudyHistoryPresenter {
    /**
     * 加载历史学习数据
     *
     * @param isRefreshing 是否刷新
     */
    void loadHistoryData(boolean isRefreshing);

    /**
     * 更新历史数据中的进度
     *
     * @param courseId 课程Id
     * @param type     课程类型
     * @param position 条目位置
     */
    void freshItemProgress(int courseId, int type, int position);
}
