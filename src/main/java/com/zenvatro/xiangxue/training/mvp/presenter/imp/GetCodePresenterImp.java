/*
 * Drives the verification-code flow: requesting a code, verifying the entered code, and binding an
 * openId. All three go through one GetCodeModelImp and one shared LoadListener. Each request reads
 * its inputs from the view at call time. The listener forwards results only while a view is
 * attached, and only the code-request results also hide the loading indicator.
 */
package com.zenvatro.xiangxue.training.mvp.presenter.imp;

import com.http.httplib.entity.bean.UserExistsBean;
import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.MvpPresenter;
import com.zenvatro.xiangxue.training.mvp.model.GetCodeModel;
import com.zenvatro.xiangxue.training.mvp.model.imp.GetCodeModelImp;
import com.zenvatro.xiangxue.training.mvp.presenter.GetCodePresenter;
import com.zenvatro.xiangxue.training.mvp.view.GetCodeView;

import javax.annotation.Nullable;

/**
 * desc   : 获取验证码P实现
 */
public class GetCodePresenterImp extends BasePresenter<GetCodeView> implements GetCodePresenter, MvpPresenter<GetCodeView> {
    private GetCodeModel mModel;

    /**
     * A field initializer, so the listener exists before the constructor assigns the model and
     * before any request passes it.
     */
    private GetCodeModel.LoadListener loadListener = new GetCodeModel.LoadListener() {
        @Override
        public void getCodeSuccess(@Nullable UserExistsBean data) {
            if (isViewAttached()) {
                mView.hideLoading();
                // A non-null result with a nonzero user_exists goes to getCodeUserIsExists. For
                // example, user_exists = 1 takes that branch, while 0 or a null result reports
                // plain success.
                if (data != null && data.getUser_exists() != 0)
                    mView.getCodeUserIsExists();
                else mView.getCodeSuccess();
            }
        }

        @Override
        public void getCodeField(String msg) {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.loadError(msg);
            }
        }

        // Bind and verify results do not call hideLoading, unlike the two getCode results above.
        @Override
        public void boundSuccess() {
            if (isViewAttached())
                mView.boundOpenIDSuccess();
        }

        @Override
        public void boundField(String msg) {
            if (isViewAttached())
                mView.boundOpenIdFailed(msg);
        }

        // The outcome flag and the message are both passed to the view unchanged.
        @Override
        public void verify(boolean verify, String msg) {
            if (isViewAttached())
                mView.verify(verify, msg);
        }
    };

    public GetCodePresenterImp(GetCodeView mView) {
        this.mView = mView;
        mModel = new GetCodeModelImp();
    }

    @Override
    public void getCode() {
        //获取验证码
        mModel.getCode(mView.getUserName(), mView.getType(), loadListener);
    }

    @Override
    public void boundOpenId() {
        //绑定openId
        mModel.boundOpenId(mView.getBoundOpenIDParams(), loadListener);
    }

    /**
     * Sends the entered code together with the same user-name and type accessors that getCode
     * uses.
     */
    @Override
    public void verifyCode() {
        //验证验证码信息
        mModel.verify(mView.getInputCode(), mView.getUserName(), mView.getType(), loadListener);
    }
}
