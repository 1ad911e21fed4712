/*
 * Requests a verification code for a phone number, checks a code the user typed, and binds an
 * openid from a parameter map. Each request goes through RetrofitHelper's API on the IO scheduler
 * and is observed on the main thread. The class is stateless, and each call uses its own
 * LoadListener. None of the handlers checks that listener for null, so every call that sends a
 * request needs a non-null listener.
 */
package com.zenvatro.xiangxue.training.mvp.model.imp;

import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.UserExistsBean;
import com.zenvatro.xiangxue.training.mvp.model.GetCodeModel;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 获取验证码
 绑定openid
 */
public class GetCodeModelImp implements GetCodeModel {
    @Override
    public void getCode(final String phone, int type, final LoadListener listener) {
        // phone and type are passed to the API unchanged.
        RetrofitHelper.getApi()
                .getCode(phone, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<UserExistsBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<UserExistsBean> bean) {
                        // Code 0 passes the UserExistsBean to getCodeSuccess; any other code
                        // passes the server message to getCodeField.
                        if (bean.getCode() == 0) {
                            listener.getCodeSuccess(bean.getData());
                        } else {
                            listener.getCodeField(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // A thrown error reports a fixed text through getCodeField, since there is
                        // no server message to show.
                        listener.getCodeField("请求失败");
                    }
                });
    }



    /**
     * When StringUtils.isNull(inputCode) holds, nothing is sent and the listener is never called.
     */
    @Override
    public void verify(String inputCode, String mobile, int type, final LoadListener listener) {
        if (StringUtils.isNull(inputCode)) {
            return;
        }
        // mobile is sent before inputCode, the reverse of this method's parameter order.
        RetrofitHelper.getApi()
                .vertifyCode(mobile, inputCode, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean data) {
                        // Code 0 reports verify(true) with an empty message; any other code
                        // reports verify(false) with the server's message.
                        if (data.getCode() == 0) {
                            listener.verify(true, "");
                        } else {
                            listener.verify(false, data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        listener.getCodeField("验证失败");
                    }
                });
    }


    /**
     * 绑定 openid
     *
     * @param params 参数
     */
    @Override
    public void boundOpenId(Map<String, String> params, final LoadListener listener) {
        // params is sent unchanged, so the caller builds every field of the binding request.
        RetrofitHelper.getApi()
                .boundOpenID(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean data) {
                        // Code 0 calls boundSuccess; any other code passes the server message to
                        // boundField.
                        if (data.getCode() == 0) {
                            listener.boundSuccess();
                        } else {
                            listener.boundField(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        listener.getCodeField("绑定失败");
                    }
                });
    }
}
