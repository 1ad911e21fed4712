/*
 * Submits either a sign-up or a password reset through one shared API call, picking the endpoint
 * path from the "type" entry in options. The listener gets the same type back on success and on
 * failure, so one screen can tell the two flows apart.
 */
package com.zenvatro.xiangxue.training.mvp.model.imp;

import com.http.httplib.entity.BaseBean;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.mvp.model.SetPasswordModel;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SetPasswordModelImp implements SetPasswordModel {
    @Override
    public void commit(Map<String, String> options, final LoadListener listener) {
        // options must hold a numeric "type"; it is parsed once and captured so both callbacks
        // below can pass it back.
        final int type = Integer.parseInt(options.get("type"));
        String url;
        // Only type_SignUp selects the register path; every other type value goes to
        // reset_password.
        if (type == KeyTypeConstants.type_SignUp) {
            url = "api/v1.6.0/app/auth/register";
        } else {
            url = "api/v1.6.0/app/auth/reset_password";
        }
        RetrofitHelper.getApi().signUpOrResetPassword(options, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {

                    @Override
                    public void onNext(BaseBean objData) {
                        if (objData.getCode() == 0) {
                            listener.commitSuccess(type);
                        } else {
                            listener.commitField(type, objData.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // A thrown error takes the same commitField path as a non-zero server
                        // code, but with a fixed message instead of the server's.
                        listener.commitField(type,"提交失败");
                    }
                });
    }
}
