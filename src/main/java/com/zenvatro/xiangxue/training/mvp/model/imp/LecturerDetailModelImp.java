/*
 * Loads one lecturer's details by id and caches the last successfully loaded LecturerBean, so
 * getLecturer can return it after loadData's listener has fired. The request runs on the IO
 * scheduler and the result is handled on the main thread. There the field is written before the
 * listener is told.
 */
package com.zenvatro.xiangxue.training.mvp.model.imp;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.LecturerBean;
import com.zenvatro.xiangxue.training.mvp.model.LecturerDetailModel;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 * 讲师详情MODEL实现类
 */
public class LecturerDetailModelImp implements LecturerDetailModel {

    /**
     * Null until a code-0 reply arrives; a failed load leaves the previous value in place.
     */
    LecturerBean lecturerBean;

    @Override
    public void loadData(int lecturerId, final LoadLecturerListener listener) {
        RetrofitHelper.getApi()
                .loadLecturerInfo(lecturerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<LecturerBean>>() {
                    @Override
                    public void onNext(BaseObjData<LecturerBean> data) {
                        if (data.getCode() == 0) {
                            // The bean is stored before loadSuccess runs, so a listener that calls
                            // getLecturer inside loadSuccess already sees the new bean.
                            lecturerBean = data.getData();
                            listener.loadSuccess(lecturerBean);
                        } else {
                            listener.loadField(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // A thrown error reports an empty message and leaves the cached bean
                        // unchanged.
                        listener.loadField("");
                    }
                });
    }

    @Override
    public LecturerBean getLecturer() {
        // Returns the cached bean, or null if no load has succeeded yet.
        return lecturerBean;
    }
}
