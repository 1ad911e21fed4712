/*
 * Drives sign-in for SignInView, acting as its own SignInModel.SignInListener so that
 * SignInModelImp reports every result back into this class. Password sign-in shows the loading
 * indicator and then hands the view's request parameters to the model. getUserInfo asks the model
 * for the current user without showing the indicator. The failure paths and getUserInfoSuccess
 * hide the indicator, while signInSuccess leaves it showing and onComplete is passed on
 * separately. Every entry point and callback does nothing when the view is not attached.
 */
package com.zenvatro.xiangxue.training.mvp.presenter.imp;

import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.model.SignInModel;
import com.zenvatro.xiangxue.training.mvp.model.imp.SignInModelImp;
import com.zenvatro.xiangxue.training.mvp.presenter.SignInPresenter;
import com.zenvatro.xiangxue.training.mvp.view.SignInView;

public class SignInPresenterImp extends BasePresenter<SignInView> implements SignInPresenter, SignInModel.SignInListener {

    private SignInModel mModel;

    public SignInPresenterImp(SignInView mView) {
        this.mView = mView;
        mModel = new SignInModelImp();
    }

    @Override
    public void signInByPassword() {
        if (isViewAttached()) {
            mView.showLoading("");
            // The presenter itself is the listener, so the reply arrives in the callback methods
            // below.
            mModel.signIn(mView.getRequestParams(), this);
        }
    }

    @Override
    public void getUserInfo() {
        if (isViewAttached()) {
            mModel.getUserInfo(this);
        }
    }

    @Override
    public void signInByWX() {
        if (isViewAttached()) {
            mView.showLoading("");
        }
    }

    @Override
    public void signInByQQ() {
        if (isViewAttached()) {
            mView.showLoading("");
        }
    }

    @Override
    public void signInSuccess(UserBean bean) {
        if (isViewAttached()) {
            mView.signInSuccess(bean);
        }
    }

    @Override
    public void signInField(int code, String message) {
        if (isViewAttached()) {
            mView.hideLoading();
            // Loading is hidden before the view receives the code and message, so its handler sees
            // the indicator already gone.
            mView.signInField(code, message);
        }
    }

    @Override
    public void openIdField(int loginType, String message) {
        if (isViewAttached()) {
            mView.hideLoading();
            // Only the login type reaches the view; the message is dropped.
            mView.openIdField(loginType);
        }
    }

    @Override
    public void getUserInfoSuccess(UserBean bean) {
        if (isViewAttached()) {
            mView.hideLoading();
            mView.getUserInfoSuccess(bean);
        }
    }

    @Override
    public void getUserInfoField() {
        if (isViewAttached()) {
            mView.hideLoading();
            mView.getUserInfoFaield();
        }
    }

    @Override
    public void onComplete() {
        if (isViewAttached()) {
            mView.onComplete();
        }
    }
}
