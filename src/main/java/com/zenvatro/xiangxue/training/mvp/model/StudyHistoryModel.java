/*
 * Declares a history list load and a per-item progress refresh, both taking a LoadHistoryCallBack
 * as their first argument. loadData takes a caller-chosen path, an options map and an isRefresh
 * flag that loadSuccess also declares. freshItemProgress keys on courseId and type, like the
 * company course update. Failure is split into a no-argument loadField and a separate
 * networkError.
 */
package com.zenvatro.xiangxue.training.mvp.model;

import com.http.httplib.entity.StudyHistoryEntity;
import com.http.httplib.entity.bean.UpdateCourseProgressBean;

import java.util.List;
import java.util.Map;

public interface StudyHistoryModel {

    void loadData(LoadHistoryCallBack historyCallBack, String path, Map<String, String> options, boolean isRefresh);

    void freshItemProgress(LoadHistoryCallBack historyCallBack, int courseId, int type, int position);

    interface LoadHistoryCallBack {
        void loadField();

        void networkError();

        void onComplete();

        /**
         * pageTotal is passed alongside isRefresh.
         */
        void loadSuccess(List<StudyHistoryEntity> historyEntityList, boolean isRefresh, int pageTotal);

        /**
         * Identifies the update by the list position passed in with the request.
         */
        void updateProgressSuccess(UpdateCourseProgressBean progressBean, int position);
    }
}
