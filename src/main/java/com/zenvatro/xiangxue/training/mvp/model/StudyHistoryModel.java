package com.zenvatro.xiangxue.training.mvp.model;

import com.http.httplib.entity.StudyHistoryEntity;
import com.http.httplib.entity.bean.UpdateCourseProgressBean;

import java.util.List;
import java.util.Map;

public interface StudyHistoryModel {

    /**
     * The callback is the first parameter here, unlike most other models.
     */
    void loadData(LoadHistoryCallBack historyCallBack, String token, Map<String, String> options, boolean isRefresh);

    void freshItemProgress(LoadHistoryCallBack historyCallBack, int courseId, int itemId, int studyProgress);

    interface LoadHistoryCallBack {
        void loadField();

        void networkError();

        void onComplete();

        /**
         * total is passed alongside isEnd.
         */
        void loadSuccess(List<StudyHistoryEntity> historyEntityList, boolean isEnd, int total);

        /**
         * Identifies the update by courseId only, though the request also names an item.
         */
        void updateProgressSuccess(UpdateCourseProgressBean progressBean, int courseId);
    }
}
