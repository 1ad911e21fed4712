/*
 * Loads the user's study history page by page and refreshes the progress of single items for
 * StudyHistoryView, both through StudyHistoryModelImp. The view supplies the request path and
 * parameters at call time. One LoadHistoryCallBack field serves both model calls and forwards each
 * outcome to the view only while it is attached. freshItemProgress passes the item's list position
 * through the model, so updateProgressSuccess can tell the view which row to change.
 */
package com.zenvatro.xiangxue.training.mvp.presenter.imp;

import com.http.httplib.entity.StudyHistoryEntity;
import com.http.httplib.entity.bean.UpdateCourseProgressBean;
import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.model.StudyHistoryModel;
import com.zenvatro.xiangxue.training.mvp.model.imp.StudyHistoryModelImp;
import com.zenvatro.xiangxue.training.mvp.presenter.StudyHistoryPresenter;
import com.zenvatro.xiangxue.training.mvp.view.StudyHistoryView;

import java.util.List;

public class StudyHistoryPresenterImp extends BasePresenter<StudyHistoryView> implements StudyHistoryPresenter {

    private StudyHistoryModel model;

    public StudyHistoryPresenterImp(StudyHistoryView mView) {
        this.mView = mView;
        model = new StudyHistoryModelImp();
    }

    @Override
    public void loadHistoryData(boolean isRefresh) {
        if (isViewAttached()) {
            // isRefresh is handed to the model and comes back in loadSuccess along with the page
            // total, so the view knows which request a list answers.
            model.loadData(callBack, mView.getRequestPath(), mView.getParams(), isRefresh);
        }
    }

    @Override
    public void freshItemProgress(int courseId, int type, int position) {
        if (isViewAttached()) {
            model.freshItemProgress(callBack, courseId, type, position);
        }
    }

    /**
     * This is a field initializer, so it is assigned before the constructor body runs. It is
     * therefore ready when either request method is called, even though it is declared below them.
     */
    StudyHistoryModel.LoadHistoryCallBack callBack = new StudyHistoryModel.LoadHistoryCallBack() {
        @Override
        public void loadSuccess(List<StudyHistoryEntity> list, boolean isRefresh, int pageTotal) {
            if (isViewAttached()) {
                mView.loadDataSuccess(list, isRefresh, pageTotal);
            }
        }

        @Override
        public void loadField() {
            if (isViewAttached()) {
                // The failure callback carries no message, so an empty string is passed to the
                // view.
                mView.loadError("");
            }
        }

        @Override
        public void networkError() {
            if (isViewAttached()) {
                mView.onNetworkError();
            }
        }

        @Override
        public void onComplete() {
            if (isViewAttached())
                mView.onComplete();
        }

        @Override
        public void updateProgressSuccess(UpdateCourseProgressBean bean, int position) {
            if (isViewAttached()) {
                mView.updateItemProgressSuccess(bean, position);
            }
        }
    };
}
