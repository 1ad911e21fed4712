/*
 * Loads lecturers from an options map; the listener gets a ListDataBean on success, onNetworkError
 * on failure, and onComplete as its own signal.
 */
package com.zenvatro.xiangxue.training.mvp.model;

import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.LecturerBean;

import java.util.Map;

/**
 * @desc: 大咖列表model
 */
public interface LecturerModel {
    void loadLecturer(Map<String, String> options, LoadLecturerListener lecturerListener);

    interface LoadLecturerListener{
        void loadLecturerSuccess( ListDataBean<LecturerBean> dataBeanListDataBean);
        void onComplete();
        void onNetworkError();
    }
}
