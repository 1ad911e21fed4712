/*
 * Handles login and the profile fetch against the shared Retrofit API, and reports to a
 * SignInListener on the Android main thread. signIn first checks phone-login input locally and
 * returns without a request at the first problem; otherwise it sets the push registration id and
 * posts the parameters. After a successful login, the phone, password and returned token go into
 * the local user account record through MDaoManager before the listener hears of success.
 * getUserInfo is a separate call that loads the current user's profile and reports either the bean
 * or a plain failure.
 */
package com.zenvatro.xiangxue.training.mvp.model.imp;

import android.text.TextUtils;

import com.http.httplib.SignInParams;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.UserAccountBean;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.mvp.model.SignInModel;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.VerifyUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SignInModelImp implements SignInModel {

    @Override
    public void signIn(final SignInParams params, final SignInListener listener) {
        // Validation applies only to the phone login type; other login types go straight to the
        // request. The checks run in order (empty phone, malformed phone, empty password), and the
        // first one that fails reports type 1 with a string-resource message and returns early.
        if(params.getLogin_type() == KeyTypeConstants.login_type_tel){
            if (TextUtils.isEmpty(params.getMobile())) {
                listener.signInField(1, StringUtils.getResource(R.string.input_phone));
                return;
            } else if (!VerifyUtils.isPhoneNo(params.getMobile())) {
                listener.signInField(1,StringUtils.getResource(R.string.input_real_phone));
                return;
            } else if (TextUtils.isEmpty(params.getPassword())) {
                listener.signInField(1,StringUtils.getResource(R.string.input_password));
                return;
            }
        }

        // The push registration id is written into params just before sending, once validation has
        // passed.
        params.setPush_token(MApplication.getRegistrationId());

        RetrofitHelper.getApi().signIn(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<UserBean>>() {

                    @Override
                    public void requestSuccess(BaseObjData<UserBean> baseBean) {
                        if(baseBean.getCode() == 0){
                            // Reuses the stored account record if one exists, so its other fields
                            // keep their values; only phone, password and token are set before
                            // insertOrReplace saves it.
                            UserAccountBean bean = MDaoManager.getUserAccountBean();
                            if(bean == null){
                                bean = new UserAccountBean();
                            }
                            bean.setPhone(params.getMobile());
                            bean.setPassword(params.getPassword());
                            bean.setToken(baseBean.getData().getToken());
                            MDaoManager.insertOrReplaceUserAccountBean(bean);
                            listener.signInSuccess(baseBean.getData());
                        }else if(baseBean.getCode() == 1007){
                            listener.openIdField(params.getLogin_type(),baseBean.getMessage());
                        }else{
                            listener.signInField(params.getLogin_type(),baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onMError(String error) {
                        super.onMError(error);
                        if(listener != null){
                            // Errors that arrive through onMError always report type 1 and a fixed
                            // message, whatever login type was used.
                            listener.signInField(1,"登录失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if(listener != null){
                            listener.onComplete();
                        }
                    }
                });
    }

    /**
     * 获取个人信息
     */
    @Override
    public void getUserInfo(final SignInListener listener) {
        RetrofitHelper.getApi().loadUsserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<UserBean>>() {

                    @Override
                    public void requestSuccess(BaseObjData<UserBean> objData) {
                        // Success needs both code 0 and a non-null data payload; if either is
                        // missing, getUserInfoField is called, and it carries no message.
                        if((objData.getCode() == 0) && (objData.getData() != null)){
                            listener.getUserInfoSuccess(objData.getData());
                        }else{
                            listener.getUserInfoField();
                        }
                    }

                    @Override
                    public void onMError(String error) {
                        super.onMError(error);
                        if(listener != null){
                            listener.getUserInfoField();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if(listener != null){
                            listener.onComplete();
                        }
                    }
                });
    }
}
