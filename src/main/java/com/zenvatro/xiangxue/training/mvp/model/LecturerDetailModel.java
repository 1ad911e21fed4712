/*
 * Loads one lecturer by int id, reporting a LecturerBean or a message, and getLecturer returns a
 * LecturerBean without taking a listener.
 */
package com.zenvatro.xiangxue.training.mvp.model;

import com.http.httplib.entity.bean.LecturerBean;

public interface LecturerDetailModel {
    void loadData(int id, LoadLecturerListener lecturerListener);

    LecturerBean getLecturer();

    interface LoadLecturerListener {
        void loadSuccess(LecturerBean lecturerBean);

        void loadField(String msg);
    }
}
