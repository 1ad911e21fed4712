/*
 * Loads a lecturer list with caller-supplied parameters and relays the page, network errors and
 * completion to the view.
 */
package com.zenvatro.xiangxue.training.mvp.presenter.imp;

import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.LecturerBean;
import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.model.LecturerModel;
import com.zenvatro.xiangxue.training.mvp.model.imp.LecturerModelImp;
import com.zenvatro.xiangxue.training.mvp.presenter.LecturePresenter;
import com.zenvatro.xiangxue.training.mvp.view.LecturerView;

import java.util.Map;

/**
 * desc   : 讲师数据加载实现Presenter
 */
public class LecturePresenterImp extends BasePresenter<LecturerView> implements LecturePresenter {
    private LecturerModel model;


    public LecturePresenterImp(LecturerView mView) {
        this.mView = mView;
        model = new LecturerModelImp();
    }


    @Override
    public void loadData(Map<String, String> map) {
        // A new listener is created for each call, and the map is handed to the model as given.
        // Each callback checks isViewAttached(), so results that arrive when no view is attached
        // are dropped.
        model.loadLecturer(map, new LecturerModel.LoadLecturerListener() {
            @Override
            public void loadLecturerSuccess(ListDataBean<LecturerBean> listBean) {
                if (isViewAttached())
                    mView.loadData(listBean);
            }

            @Override
            public void onNetworkError() {
                if (isViewAttached())
                    mView.networkErr();
            }

            @Override
            public void onComplete() {
                if (isViewAttached())
                    mView.onComplete();
            }
        });
    }
}
