/*
 * Fetches a GuanQiaDetailEntity for a training id, get type and stage id, and submits a points
 * request. Both go through the shared Retrofit API, and results reach a TrainingGQCallback on the
 * Android main thread. Server code 0 means success in both calls. The detail call passes the
 * server message on failure and an empty message on a thrown error; the points call reports only
 * success or failure.
 */
package com.zenvatro.xiangxue.training.mvp.model.imp;

import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.GuanQiaDetailEntity;
import com.zenvatro.xiangxue.training.mvp.model.TrainingGQModel;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class TrainingGQModelImp implements TrainingGQModel {

    @Override
    public void loadTrainingGQ(int training_id, int get_type, int stage_id, final TrainingGQCallback callback) {
        // training_id, get_type and stage_id go into the request as given; nothing here checks
        // them.
        RetrofitHelper.getApi().loadGuanQiaDetail(training_id, get_type, stage_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<GuanQiaDetailEntity>>() {

                    @Override
                    public void requestSuccess(BaseObjData<GuanQiaDetailEntity> objData) {
                        if (callback == null) {
                            return;
                        }

                        if (objData.getCode() == 0) {
                            callback.loadDataSuccess(objData.getData());
                        } else {
                            // A non-zero code and a thrown error both end in callback.onError, and
                            // only the message tells them apart: the server's text here, an empty
                            // string below.
                            callback.onError(objData.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError("");
                        }
                    }


                    // In RxJava, onComplete follows a normal emission and is not called after
                    // onError, so the callback gets onComplete only on the success path.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                });
    }


    @Override
    public void getPoints(Map<String, String> options, final TrainingGQCallback callback) {
        RetrofitHelper.getApi().getGuanQiaPoints(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean objData) {
                        if (callback == null) {
                            return;
                        }
                        if (objData.getCode() == 0) {
                            // On success the model itself calls ToastUtils.showButtomToast with a
                            // fixed message, then notifies the callback.
                            ToastUtils.showButtomToast("领取成功");
                            callback.getPointsSuccess();
                        } else {
                            callback.getPointsFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // A thrown error ends in getPointsFailed, the same result as a non-zero
                        // code, after the parent handling and a stack trace.
                        callback.getPointsFailed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        callback.onComplete();
                    }
                });
    }
}
