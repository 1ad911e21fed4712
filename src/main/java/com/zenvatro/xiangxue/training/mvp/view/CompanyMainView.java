/*
 * View contract for a company screen: getCourseParams supplies request parameters, and the other
 * methods receive course history pages with a page total, training lists, company info, per-item
 * updates or errors.
 */
package com.zenvatro.xiangxue.training.mvp.view;

import com.http.httplib.entity.StudyHistoryEntity;
import com.http.httplib.entity.TrainingEntity;
import com.http.httplib.entity.bean.CompanyInfoBean;
import com.http.httplib.entity.bean.GuanQiaBean;
import com.http.httplib.entity.bean.UpdateCourseProgressBean;
import com.zenvatro.xiangxue.training.mvp.MvpView;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public interface CompanyMainView extends MvpView {

    Map<String, String> getCourseParams();

    /**
     * Position names the list item that the GuanQiaBean list belongs to; updateCourseItemSuccess
     * uses position the same way.
     */
    void updateItemTrainingSuccess(int position, List<GuanQiaBean> list);

    void loadCompanyCourseSuccess(List<StudyHistoryEntity> datas, int pageTotal);

    void loadCourseError(@Nullable String msg);

    void loadCompanyTrainingSuccess(List<TrainingEntity> data);

    void loadCompanyTrainingError(@Nullable String msg);

    void loadCompanyInfoError();

    void freshCompanyInfo(CompanyInfoBean body);

    void updateCourseItemSuccess(int position, UpdateCourseProgressBean progressBean);
}
