/*
 * Loads home-page data and the training list through a HomeModelImp built with this presenter's
 * listener, then relays each outcome to the view while one is attached. Home data and training
 * data have separate success and failure callbacks. Network errors and completion are shared, and
 * completion hides the view's loading indicator.
 */
package com.zenvatro.xiangxue.training.mvp.presenter.imp;

import com.http.httplib.entity.HomeEntity;
import com.http.httplib.entity.TrainingEntity;
import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.model.HomeModel;
import com.zenvatro.xiangxue.training.mvp.model.imp.HomeModelImp;
import com.zenvatro.xiangxue.training.mvp.presenter.HomePresenter;
import com.zenvatro.xiangxue.training.mvp.view.HomeView;

import java.util.List;

/**
 * desc 首页加载数据Presenter
 */
public class HomePresenterImp extends BasePresenter<HomeView> implements HomePresenter {
    private HomeModel model;

    /**
     * Declared with HomeModelImp's listener type and initialized as a field, so it is non-null
     * when the constructor hands it to the model.
     */
    HomeModelImp.LoadHomeDataListener loadHomeDataListener = new HomeModelImp.LoadHomeDataListener() {

        @Override
        public void loadHomeDataSuccess(HomeEntity data) {
            if (isViewAttached())
                mView.loadHomeDataSuccess(data);
        }

        // The message is not forwarded, because the view's failure method takes no argument.
        @Override
        public void loadHomeDataField(String msg) {
            if (isViewAttached())
                mView.loadHomeDataField();
        }

        // isRefresh is passed back to the view exactly as the model reports it.
        @Override
        public void loadTrainingSuccess(List<TrainingEntity> data, boolean isRefresh) {
            if (isViewAttached())
                mView.loadTrainingSuccess(data, isRefresh);
        }

        @Override
        public void loadTrainingField() {
            if (isViewAttached())
                mView.loadTrainingField();
        }

        @Override
        public void onNetWorkError() {
            if (isViewAttached())
                mView.onNetworkError();
        }

        @Override
        public void onComplete() {
            if (isViewAttached()) {
                mView.hideLoading();
            }
        }
    };

    public HomePresenterImp(HomeView mView) {
        this.mView = mView;
        // The model keeps the listener, so loadHomeData and loadTrainingData pass none.
        model = new HomeModelImp(loadHomeDataListener);
    }

    @Override
    public void loadHomeData() {
        if (isViewAttached()) {
            model.loadHomeData();
        }
    }

    @Override
    public void loadTrainingData(boolean isRefresh) {
        if (isViewAttached())
            model.loadTrainingData(isRefresh);
    }
}
