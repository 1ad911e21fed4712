/*
 * Loads LecturerShowsBean entries from an options map; the listener has a ListDataBean success, a
 * message-bearing loadField, a no-argument networkError and onComplete.
 */
package com.zenvatro.xiangxue.training.mvp.model;

import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.LecturerShowsBean;

import java.util.Map;

public interface LecturerShowModel {
    void loadLecturerShow(Map<String, String> options, LoadLecturerShowListener showListener );

    interface LoadLecturerShowListener {
        void loadLecturerShowSuccess( ListDataBean<LecturerShowsBean> dataBeanListDataBean);
        void loadField(String msg);
        void networkError();
        void onComplete();
    }
}
