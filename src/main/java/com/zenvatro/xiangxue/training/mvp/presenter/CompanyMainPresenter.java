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
     * position identifies the list row; id and progress are passed on to the model.
     */
    void updateTrainingItemProgress(int position, int id, int progress);

    void updateCourseItemProgress(int position, int id, int progress);
}
