/*
 * Loads the training map data and marks a map as read through the shared Retrofit API, with
 * results on the Android main thread. The last successfully loaded MapEntity is kept in a field,
 * so getMapEntity can return it later without another request. setTrainingMapRead only logs the
 * server message and does not call the callback it is given.
 */
package com.zenvatro.xiangxue.training.mvp.model.imp;

import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.MapEntity;
import com.zenvatro.xiangxue.training.mvp.model.TrainingMapModel;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class TrainingMapModelImp implements TrainingMapModel {

    /**
     * Null until the first load with code 0; each later successful load replaces it, and a failed
     * load leaves the previous value in place.
     */
    private MapEntity mapEntity;

    @Override
    public MapEntity getMapEntity() {
        return this.mapEntity;
    }


    @Override
    public void loadMapData(Map<String, String> options, final TrainingMapCallback callback) {
        RetrofitHelper.getApi().loadGuanQiaList(options).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<MapEntity>>() {

                    @Override
                    public void requestSuccess(BaseObjData<MapEntity> objData) {
                        if (callback == null) {
                            // The null-callback return comes before the code check, so with no
                            // callback the map is not cached either.
                            return;
                        }

                        if (objData.getCode() == 0) {
                            mapEntity = objData.getData();
                            callback.loadMapDataSuccess(objData.getData());
                        } else {
                            callback.loadFailed();
                        }
                    }

                    @Override
                    public void onMError(String error) {
                        super.onMError(error);
                        // Errors that arrive through onMError produce the same loadFailed as a
                        // non-zero server code.
                        if (callback != null) {
                            callback.loadFailed();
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
    public void setTrainingMapRead(Map<String, String> options, final TrainingMapCallback callback) {
        RetrofitHelper.getApi().setTrainingMapRead(options).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean o) {
                        // Only the message is logged; the response code is not checked and nothing
                        // is reported to the caller.
                        BxLogUtils.i(o.getMessage());
                    }

                    @Override
                    public void onMError(String error) {
                        super.onMError(error);
                    }


                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }
}
