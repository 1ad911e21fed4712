/*
 * Submits a task form through saveTask and a Daka form through saveDaka, both via the shared
 * Retrofit API with results on the Android main thread. Both methods report through the same
 * TrainingTaskDetailCallback methods, so the callback alone cannot tell them apart; only the fixed
 * failure text on a thrown error differs. Neither observer overrides onComplete, so this class
 * never calls the callback's onComplete.
 */
package com.zenvatro.xiangxue.training.mvp.model.imp;

import com.http.httplib.entity.BaseBean;
import com.zenvatro.xiangxue.training.mvp.model.TrainingTaskAndDakaModel;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class TrainingTaskAndDakaModelImp implements TrainingTaskAndDakaModel {
    @Override
    public void commitTask(Map<String, String> options, final TrainingTaskDetailCallback callback) {
        RetrofitHelper.getApi().saveTask(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean objData) {
                        if (callback == null) {
                            return;
                        }

                        // Code 0 means success; any other code forwards the server message
                        // unchanged.
                        if (objData.getCode() == 0) {
                            callback.commitTaskSuccess();
                        } else {
                            callback.commitTaskFailed(objData.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The parent error handling runs first, then the stack trace is logged and
                        // a fixed submit-failure message is reported.
                        super.onError(e);
                        e.printStackTrace();
                        if (callback != null) {
                            callback.commitTaskFailed("提交失败");
                        }
                    }

                });
    }

    @Override
    public void commitDaka(Map<String, String> options, final TrainingTaskDetailCallback callback) {
        RetrofitHelper.getApi().saveDaka(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean objData) {
                        if (callback == null) {
                            return;
                        }

                        if (objData.getCode() == 0) {
                            // A successful Daka submit is reported through commitTaskSuccess, the
                            // same method the task submit uses.
                            callback.commitTaskSuccess();
                        } else {
                            callback.commitTaskFailed(objData.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        if (callback != null) {
                            // This error text differs from the one in commitTask, and that is the
                            // only difference the callback can see between the two flows.
                            callback.commitTaskFailed("打卡失败");
                        }
                    }
                });
    }
}
