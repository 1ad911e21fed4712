/*
 * Fetches the lecturer show list for LecturerShowView. loadLecturerShow reads the request
 * parameters from the view and hands them, with one shared listener, to LecturerShowModelImp. The
 * listener forwards each of its four outcomes (a ListDataBean on success, a failure message, a
 * network error, completion) to the matching view method, and drops it when the view is not
 * attached. No loading indicator is shown or hidden in this class.
 */
package com.zenvatro.xiangxue.training.mvp.presenter.imp;

import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.LecturerShowsBean;
import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.model.LecturerShowModel;
import com.zenvatro.xiangxue.training.mvp.model.imp.LecturerShowModelImp;
import com.zenvatro.xiangxue.training.mvp.presenter.LecturerShowPresenter;
import com.zenvatro.xiangxue.training.mvp.view.LecturerShowView;

public class LecturerShowPresenterImp extends BasePresenter<LecturerShowView> implements LecturerShowPresenter {

    private LecturerShowModel model;
    /**
     * Package-private and built once in the constructor, then reused by every loadLecturerShow
     * call.
     */
    LecturerShowModel.LoadLecturerShowListener listener;

    public LecturerShowPresenterImp(LecturerShowView mView) {
        this.mView = mView;
        model = new LecturerShowModelImp();
        listener = new LecturerShowModel.LoadLecturerShowListener() {
            @Override
            public void loadLecturerShowSuccess(ListDataBean<LecturerShowsBean> bean) {
                if (isViewAttached())
                    LecturerShowPresenterImp.this.mView.loadLecturerShowSuccess(bean);
            }

            @Override
            public void loadField(String message) {
                if (isViewAttached())
                    LecturerShowPresenterImp.this.mView.loadError(message);
            }

            @Override
            public void networkError() {
                if (isViewAttached())
                    LecturerShowPresenterImp.this.mView.netWorkError();
            }

            @Override
            public void onComplete() {
                if (isViewAttached())
                    LecturerShowPresenterImp.this.mView.onComplete();
            }
        };
    }

    @Override
    public void loadLecturerShow() {
        if (isViewAttached()) {
            // Parameters are pulled from the view at call time, so the view must be able to supply
            // them whenever this runs.
            model.loadLecturerShow(mView.getParams(), listener);
        }
    }
}
