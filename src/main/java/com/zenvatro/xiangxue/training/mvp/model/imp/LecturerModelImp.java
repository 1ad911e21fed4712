/*
 * Fetches a lecturer list from a caller-supplied parameter map through RetrofitHelper's API, on
 * the IO scheduler with delivery on the main thread. Results go to the LoadLecturerListener passed
 * with each call. Successful replies are logged as JSON before being forwarded, and network errors
 * and completion are forwarded too. The class keeps no state.
 */
package com.zenvatro.xiangxue.training.mvp.model.imp;

import com.google.gson.Gson;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.LecturerBean;
import com.http.httplib.http.ExceptionHandle;
import com.zenvatro.xiangxue.training.mvp.model.LecturerModel;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/*
 * 讲师MODEL实现类
 */
public class LecturerModelImp implements LecturerModel {


    /**
     * 获取讲师列表
     */
    @Override
    public void loadLecturer(Map<String,String> params, final LoadLecturerListener listener) {
        RetrofitHelper.getApi()
                .loadLecturerList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<LecturerBean>>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<LecturerBean>> bean) {
                        // The whole response is serialised with Gson and logged through
                        // BxLogUtils.i before the code is checked, so replies with non-zero codes
                        // are logged as well.
                        BxLogUtils.i(new Gson().toJson(bean));
                        // Only code 0 reaches loadLecturerSuccess; for any other code the listener
                        // hears nothing from this handler.
                        if (bean.getCode()==0) {
                            listener.loadLecturerSuccess(bean.getData());
                        }

                    }
                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable throwable) {
                        // After super runs, the listener's onNetworkError is called without the
                        // throwable.
                        super.onNetWorkError(throwable);
                        if (listener!=null){
                            listener.onNetworkError();
                        }
                    }
                    @Override
                    public void onComplete() {
                        // Completion is forwarded even when a non-zero code produced no success
                        // call.
                        super.onComplete();
                        if (listener!=null){
                            listener.onComplete();
                        }
                    }
                });
    }

}
