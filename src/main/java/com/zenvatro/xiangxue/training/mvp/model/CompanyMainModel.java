/*
 * Declares a company-screen model whose five request methods return void and take no listener,
 * alongside the nested CompanyCallback that declares their outcomes. Company info, training and
 * course loads each have a success and an error method in the callback. The two progress updates
 * have only a success method, each carrying a list position next to its result. A course load's
 * options map may be null, per its annotation.
 */
package com.zenvatro.xiangxue.training.mvp.model;

import com.http.httplib.entity.StudyHistoryEntity;
import com.http.httplib.entity.TrainingEntity;
import com.http.httplib.entity.bean.CompanyInfoBean;
import com.http.httplib.entity.bean.GuanQiaBean;
import com.http.httplib.entity.bean.UpdateCourseProgressBean;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public interface CompanyMainModel  {
    void freshCompanyInfo();

    void loadCompanyTraining();

    void loadCompanyCourse(@Nullable Map<String, String> options);

    void updateCourseItemProgress(int courseId, int type, int position);

   /**
    * Course progress is keyed by courseId and type, training progress by trainingId and getType;
    * both also take the list position.
    */
   void updateTrainingItemProgress(int position, int trainingId, int getType);

    interface CompanyCallback {
        void freshCompanyInfo(CompanyInfoBean companyInfoBean);

        void loadCompanyInfoError();

        void loadCompanyTrainingSuccess(List<TrainingEntity> entityList);

        void loadCompanyTrainingError(@Nullable String msg);

        void loadCompanyCourseSuccess(List<StudyHistoryEntity> entityList , int pageTotal);

        void loadCourseError(@Nullable String msg);

        /**
         * onTokenError takes no message and is separate from the per-request error methods.
         */
        void onTokenError();

        void updateCourseItemProgressSuccess(int position, UpdateCourseProgressBean progressBean);

        void updateTrainingItemProgressSuccess(int position, List<GuanQiaBean> guanQiaList);
    }
}
