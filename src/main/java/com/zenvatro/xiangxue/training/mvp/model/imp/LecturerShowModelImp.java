/*
 * Loads a page of lecturer show entries through the shared Retrofit API and reports the outcome to
 * a LoadLecturerShowListener. The request runs on an RxJava IO thread, and the result comes back
 * on the Android main thread, so every listener call happens on the UI thread. A server code of 0
 * hands the list data to loadLecturerShowSuccess, and any other code passes the server message to
 * loadField.
 */
package com.zenvatro.xiangxue.training.mvp.model.imp;

import com.google.gson.Gson;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.LecturerShowsBean;
import com.http.httplib.http.ExceptionHandle;
import com.zenvatro.xiangxue.training.mvp.model.LecturerShowModel;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LecturerShowModelImp implements LecturerShowModel {
    @Override
    public void loadLecturerShow(Map<String, String> options, final LoadLecturerShowListener callback) {
        RetrofitHelper.getApi().loadShow(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<LecturerShowsBean>>>() {

                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<LecturerShowsBean>> objData) {
                        // Logs the whole response as JSON before the code is checked, so failed
                        // responses are logged too.
                        BxLogUtils.i(new Gson().toJson(objData));
                        if (objData.getCode() == 0) {
                            callback.loadLecturerShowSuccess(objData.getData());
                        } else {
                            callback.loadField(objData.getMessage());
                        }
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        // The parent's network-error handling runs first, then the listener is
                        // told; a null callback skips only the listener call.
                        super.onNetWorkError(responseThrowable);
                        if (callback != null) {
                            callback.networkError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                });
    }
}
