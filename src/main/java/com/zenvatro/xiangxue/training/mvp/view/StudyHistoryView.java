/*
 * View contract for paged study history: getRequestPath and getParams choose endpoint and
 * parameters, loadDataSuccess takes a page, refresh flag and total, and progress updates target
 * one position.
 */
package com.zenvatro.xiangxue.training.mvp.view;

import com.http.httplib.entity.StudyHistoryEntity;
import com.http.httplib.entity.bean.UpdateCourseProgressBean;
import com.zenvatro.xiangxue.training.mvp.MvpView;

import java.util.List;
import java.util.Map;

public interface StudyHistoryView extends MvpView {

    void loadDataSuccess(List<StudyHistoryEntity> dataBeans, boolean isRefresh, int pageTotal);

    Map<String, String> getParams();
    String getRequestPath();
    void updateItemProgressSuccess(UpdateCourseProgressBean body,int position);
}
