/*
 * View contract receiving ListDataBean pages of lecturers; onComplete is re-declared from MvpView,
 * and networkErr reports failure.
 */
package com.zenvatro.xiangxue.training.mvp.view;

import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.LecturerBean;
import com.zenvatro.xiangxue.training.mvp.MvpView;

public interface LecturerView extends MvpView {
    void loadData(ListDataBean<LecturerBean> dataBean);
    @Override
    void onComplete();
    void networkErr();
}
