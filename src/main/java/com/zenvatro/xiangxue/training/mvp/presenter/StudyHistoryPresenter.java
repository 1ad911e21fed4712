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
     * @param chapterId 章节Id
     * @param id        课程Id
     * @param progress  完成进度
     */
    void freshItemProgress(int chapterId, int id, int progress);
}
