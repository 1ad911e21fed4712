/*
 * Submits a password change. commit takes the request parameters from SetPasswordView and passes
 * this presenter itself to SetPasswordModelImp as the listener. The model's result therefore comes
 * back through commitSuccess or commitField.
 */
package com.zenvatro.xiangxue.training.mvp.presenter.imp;

import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.model.SetPasswordModel;
import com.zenvatro.xiangxue.training.mvp.model.imp.SetPasswordModelImp;
import com.zenvatro.xiangxue.training.mvp.presenter.SetPasswordPresenter;
import com.zenvatro.xiangxue.training.mvp.view.SetPasswordView;

public class SetPasswordPresenterImp extends BasePresenter<SetPasswordView>
        implements SetPasswordPresenter, SetPasswordModel.LoadListener {
    private SetPasswordModel mModel;

    public SetPasswordPresenterImp(SetPasswordView mView) {
        this.mView = mView;
        mModel = new SetPasswordModelImp();
    }

    @Override
    public void commit() {
        mModel.commit(mView.getRequestParams(), this);
    }

    @Override
    public void commitSuccess(int type) {
        // The type goes to the view unchanged.
        mView.setPasswordSuccess(type);
    }

    @Override
    public void commitField(int type, String message) {
        // Both the type and the model's message are forwarded as they are.
        mView.field(type, message);
    }
}
