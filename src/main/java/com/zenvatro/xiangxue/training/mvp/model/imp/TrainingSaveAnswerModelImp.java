/*
 * Submits a caller-built answer form to the saveAnswer endpoint and reports the outcome to a
 * TrainingSaveAnswerCallback on the Android main thread. Code 0 leads to commitSuccess; a non-zero
 * code passes the server message to failed; a thrown error logs the stack trace and passes a fixed
 * message to failed. Each callback call is skipped when the callback is null.
 */
package com.zenvatro.xiangxue.training.mvp.model.imp;

import com.http.httplib.entity.BaseBean;
import com.zenvatro.xiangxue.training.mvp.model.TrainingSaveAnswerModel;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class TrainingSaveAnswerModelImp implements TrainingSaveAnswerModel {
    @Override
    public void commit(Map<String, String> options, final TrainingSaveAnswerCallback callback) {
        // options is passed to the API as given; no field is checked here.
        RetrofitHelper.getApi().saveAnswer(options).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean objData) {
                        if (callback != null) {
                            if (objData.getCode() == 0) {
                                callback.commitSuccess();
                            } else {
                                callback.failed(objData.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        if (callback != null) {
                            callback.failed("提交失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                        // onComplete is forwarded only after a normal emission, because RxJava
                        // does not call it after onError.
                        super.onComplete();
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                });
    }
}
