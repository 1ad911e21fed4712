package com.zenvatro.xiangxue.training.mvp.presenter;

/**
 * desc   : 获取企业（包句）资料
 */
public interface CompanyMainPresenter {
    /**
     * Each load or refresh call here has a matching success or error callback in the
     * implementation.
     */
    void loadCompanyTraining();

    void loadCompanyCourse();

    void freshCompanyInfo();

    /**
     * position identifies the list row; trainingId and getType are passed on to the model.
     */
    void updateTrainingItemProgress(int position, int trainingId, int getType);

    void updateCourseItemProgress(int courseId, int type, int position);
}
