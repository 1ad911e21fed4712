/*
 * Loads one lecturer's details through LecturerDetailModelImp and passes the outcome to the
 * attached LecturerDetailView, along with tab-selection requests. The constructor builds a single
 * LoadLecturerListener that every loadData call reuses. loadData shows the loading indicator
 * before asking the model, and both listener outcomes hide it again after delivering the bean or
 * the error message. getLecturer reads straight from the model without a view check.
 */
package com.zenvatro.xiangxue.training.mvp.presenter.imp;

import com.http.httplib.entity.bean.LecturerBean;
import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.model.LecturerDetailModel;
import com.zenvatro.xiangxue.training.mvp.model.imp.LecturerDetailModelImp;
import com.zenvatro.xiangxue.training.mvp.presenter.LecturerDetailPresenter;
import com.zenvatro.xiangxue.training.mvp.view.LecturerDetailView;

public class LecturerDetailPresenterImp extends BasePresenter<LecturerDetailView> implements LecturerDetailPresenter {

    private LecturerDetailModel model;
    /**
     * Created once in the constructor and passed to each model request, so repeated loadData calls
     * share the same callback object.
     */
    private LecturerDetailModel.LoadLecturerListener loadObjectListener;

    public LecturerDetailPresenterImp(LecturerDetailView mView) {
        this.mView = mView;
        model = new LecturerDetailModelImp();
        loadObjectListener = new LecturerDetailModel.LoadLecturerListener() {
            @Override
            public void loadSuccess(LecturerBean bean) {
                // The view is checked again at delivery time, so a reply is dropped if the view is
                // no longer attached when it comes in.
                if (isViewAttached()) {
                    LecturerDetailPresenterImp.this.mView.loadDataSuccess(bean);
                    LecturerDetailPresenterImp.this.mView.hideLoading();
                }
            }

            @Override
            public void loadField(String message) {
                if (isViewAttached()) {
                    LecturerDetailPresenterImp.this.mView.loadError(message);
                    LecturerDetailPresenterImp.this.mView.hideLoading();
                }
            }
        };
    }

    @Override
    public void loadData(int lecturerId) {
        if (isViewAttached()) {
            mView.showLoading("");
            model.loadData(lecturerId, loadObjectListener);
        }
    }

    @Override
    public void selectHistory() {
        if (isViewAttached()) {
            mView.selectHistory();
        }
    }

    @Override
    public void selectCourses() {
        if (isViewAttached()) {
            mView.selectCourses();
        }
    }

    @Override
    public void selectLecturerShow() {
        if (isViewAttached()) {
            mView.selectLecturerShow();
        }
    }

    @Override
    public LecturerBean getLecturer() {
        // Delegates without a view check, so it still answers when no view is attached. The value
        // is whatever the model holds at the time.
        return model.getLecturer();
    }
}
