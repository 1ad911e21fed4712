/*
 * Loads course lists through RetrofitHelper's API, either the whole catalogue from a parameter map
 * or a typed list from a caller-given path. Requests run on the IO scheduler and are observed on
 * the main thread. Results go to the LoadDataListener passed with each call, together with the
 * caller's isRefresh flag. That flag is never sent to the server; it is only echoed back so the
 * listener knows which kind of load a result answers. Nothing is stored between calls.
 */
package com.zenvatro.xiangxue.training.mvp.model.imp;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.HomeCourseEntity;
import com.http.httplib.http.ExceptionHandle;
import com.zenvatro.xiangxue.training.mvp.model.CourseModel;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CourseModelImp implements CourseModel{
    @Override
    public void loadAllCourseData(Map<String,String> params, final LoadDataListener listener, final boolean isRefresh) {
        RetrofitHelper.getApi()
                .loadAllCourse(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<CourseBean>>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<CourseBean>> bean) {
                        // The response code is not checked here: the ListDataBean is forwarded as
                        // received, together with the isRefresh value captured when the call was
                        // made.
                        listener.loadAllCourseSuccess(bean.getData(),isRefresh);
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable throwable) {
                        // Of the failure paths, this class overrides only onNetWorkError. After
                        // super runs, the listener's onNetworkErr is called without details.
                        super.onNetWorkError(throwable);
                        if(listener !=null){
                            listener.onNetworkErr();
                        }
                    }


                    @Override
                    public void onComplete() {
                        // Completion is forwarded after the reply has been handled, so the
                        // listener gets onComplete in addition to the success call.
                        super.onComplete();
                        if(listener !=null){
                            listener.onComplete();
                        }
                    }
                });
    }


    @Override
    public void loadCourseByType(Map<String,String> params, String path, final LoadDataListener listener, final boolean isRefresh) {
        // path picks the endpoint and is sent before params, the reverse of this method's
        // parameter order. The reply holds HomeCourseEntity items rather than CourseBean items.
        RetrofitHelper.getApi()
                .loadCourseByType(path,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<HomeCourseEntity>>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<HomeCourseEntity>> bean) {
                        // As in loadAllCourseData, the data is forwarded without a code check,
                        // with isRefresh echoed back.
                        listener.loadCourseByTypeSuccess(bean.getData(),isRefresh);
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable throwable) {
                        super.onNetWorkError(throwable);
                        if(listener !=null){
                            listener.onNetworkErr();
                        }
                    }


                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if(listener !=null){
                            listener.onComplete();
                        }
                    }
                });
    }
}
