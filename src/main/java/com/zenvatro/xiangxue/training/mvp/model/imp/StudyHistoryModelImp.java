/*
 * Loads the study history list and updates one item's course progress, both through the shared
 * Retrofit API, with results on the Android main thread sent to a LoadHistoryCallBack. loadData
 * fetches from a caller-supplied url path and passes back the list, the refresh flag and the page
 * total. freshItemProgress posts a progress update for one course and returns the new progress
 * together with the list position it was given.
 */
package com.zenvatro.xiangxue.training.mvp.model.imp;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.StudyHistoryEntity;
import com.http.httplib.entity.bean.UpdateCourseProgressBean;
import com.http.httplib.http.ExceptionHandle;
import com.zenvatro.xiangxue.training.mvp.model.StudyHistoryModel;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class StudyHistoryModelImp implements StudyHistoryModel {
    @Override
    public void loadData(final LoadHistoryCallBack callBack, String url, Map<String, String> options, final boolean isRefresh) {
        RetrofitHelper.getApi().xueXiKeCheng(url, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<StudyHistoryEntity>>>() {


                    @Override
                    public void onNext(BaseObjData<ListDataBean<StudyHistoryEntity>> listDataBeanBaseObjData) {
                        if (callBack == null) {
                            return;
                        }

                        // loadSuccess is called only when the code is 0 and both the outer and
                        // inner data are non-null; in every other case this method calls nothing
                        // on the callback.
                        if (listDataBeanBaseObjData.getCode() == 0 && listDataBeanBaseObjData.getData() != null && listDataBeanBaseObjData.getData().getData() != null) {
                            // For example, a response with code 0 and page_total 3 leads to
                            // loadSuccess(list, isRefresh, 3).
                            callBack.loadSuccess(listDataBeanBaseObjData.getData().getData(), isRefresh, listDataBeanBaseObjData.getData().getPage_total());
                        }

                    }


                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        super.onNetWorkError(responseThrowable);
                        if (callBack != null) {
                            callBack.networkError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (callBack != null) {
                            callBack.onComplete();
                        }
                    }
                });
    }

    @Override
    public void freshItemProgress(final LoadHistoryCallBack callBack, int courseId, int type, final int position) {
        RetrofitHelper.getApi().updateCourseProgress(courseId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<UpdateCourseProgressBean>>() {

                    @Override
                    public void onNext(BaseObjData<UpdateCourseProgressBean> updateCourseProgressBeanBaseObjData) {
                        if (callBack == null) {
                            return;
                        }

                        // Only code 0 reaches the callback. The network-error and complete
                        // overrides in this observer run only the parent behaviour and notify
                        // nobody.
                        if (updateCourseProgressBeanBaseObjData.getCode() == 0) {
                            callBack.updateProgressSuccess(updateCourseProgressBeanBaseObjData.getData(),position);
                        }
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        super.onNetWorkError(responseThrowable);

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }


}
