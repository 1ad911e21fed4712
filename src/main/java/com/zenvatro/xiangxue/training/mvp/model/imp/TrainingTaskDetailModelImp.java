/*
 * Loads one training task's details from a caller-supplied url path and calls getTaskPSD for it,
 * both through the shared Retrofit API with results on the Android main thread. The last task
 * loaded with code 0 is cached, so getTrainingTaskInfo can return it without a new request. Server
 * failures pass the server's message to the callback, while thrown errors pass an empty string, so
 * an empty message marks a transport error.
 */
package com.zenvatro.xiangxue.training.mvp.model.imp;

import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.TrainingTaskBean;
import com.zenvatro.xiangxue.training.mvp.model.TrainingTaskDetailModel;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class TrainingTaskDetailModelImp implements TrainingTaskDetailModel {

    /**
     * Holds the data from the last load with code 0; it is null until then and is not cleared when
     * a later load fails.
     */
    private TrainingTaskBean taskBean = null;

    @Override
    public void loadTaskInfo(String url, Map<String, String> options, final TrainingTaskDetailCallback callback) {
        RetrofitHelper.getApi().loadTrainingTaskDetailInfo(url, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<TrainingTaskBean>>() {

                    @Override
                    public void requestSuccess(BaseObjData<TrainingTaskBean> objData) {
                        // With a null callback the method returns before caching, so taskBean is
                        // only updated when a callback is present.
                        if (callback == null) {
                            return;
                        }

                        if (objData.getCode() == 0) {
                            // The field is set before the callback runs, so a call to
                            // getTrainingTaskInfo from inside loadTaskSuccess already sees the new
                            // task.
                            taskBean = objData.getData();
                            callback.loadTaskSuccess(taskBean);
                        } else {
                            callback.loadTaskErr(objData.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        if (callback != null) {
                            callback.loadTaskErr("");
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

    @Override
    public TrainingTaskBean getTrainingTaskInfo() {
        // Returns null before the first successful load; after that, it returns the data from the
        // latest successful one.
        return this.taskBean;
    }

    @Override
    public void getTaskPSD(String url, Map<String, String> options, final TrainingTaskDetailCallback callback) {
        RetrofitHelper.getApi().getTaskPSD(url, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean objData) {
                        if (callback == null) {
                            return;
                        }

                        // Code 0 leads to getTaskPSDSuccess with no payload; any other code leads
                        // to getPSDFailed with the server message.
                        if (objData.getCode() == 0) {
                            callback.getTaskPSDSuccess();
                        } else {
                            callback.getPSDFailed(objData.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        if (callback != null) {
                            callback.getPSDFailed("");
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
