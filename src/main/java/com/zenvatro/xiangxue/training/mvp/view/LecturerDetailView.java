/*
 * View contract for a lecturer page: three parameterless select methods, and loadDataSuccess
 * delivering the LecturerBean.
 */
package com.zenvatro.xiangxue.training.mvp.view;

import com.http.httplib.entity.bean.LecturerBean;
import com.zenvatro.xiangxue.training.mvp.MvpView;

public interface LecturerDetailView extends MvpView {

    void  selectLecturerShow();

    void selectCourses();

    void selectHistory();

    void loadDataSuccess(LecturerBean body);
}
