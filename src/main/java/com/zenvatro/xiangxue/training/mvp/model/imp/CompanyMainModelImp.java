/*
 * Fetches company-side data through RetrofitHelper's API: the company's training list, a page of
 * company courses, the company's info, and progress updates for single trainings and courses. Each
 * request runs on the IO scheduler and is observed on the Android main thread, so callbacks can
 * touch UI directly. Results go to the one CompanyCallback handed to the constructor, and every
 * handler checks it for null before calling it. A response code of 0 means success; other codes go
 * to the matching error method with the server message where one is passed. The methods share only
 * that callback and can be called in any order.
 */
package com.zenvatro.xiangxue.training.mvp.model.imp;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.StudyHistoryEntity;
import com.http.httplib.entity.TrainingEntity;
import com.http.httplib.entity.bean.CompanyInfoBean;
import com.http.httplib.entity.bean.GuanQiaBean;
import com.http.httplib.entity.bean.UpdateCourseProgressBean;
import com.http.httplib.entity.bean.UserBean;
import com.http.httplib.http.ExceptionHandle;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.mvp.model.CompanyMainModel;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.annotation.Nullable;

public class CompanyMainModelImp implements CompanyMainModel {
    /**
     * Assigned only in the constructor and never replaced; if it is null, every response is
     * dropped without any callback.
     */
    private CompanyCallback callback;

    public CompanyMainModelImp(CompanyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void loadCompanyTraining() {
        //请求企业培训
        UserBean userBean = MDaoManager.getUserBean();
        // The id stays empty when no user is stored, so the request is still sent; otherwise the
        // stored user's company id replaces it.
        String id = "";
        if (userBean != null) {
            id = userBean.getCompany_id();
        }
        RetrofitHelper.getApi()
                .loadCompanyTraining(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ListDataBean<TrainingEntity>>() {
                    @Override
                    public void requestSuccess(ListDataBean<TrainingEntity> bean) {
                        // Code 0 passes the list on as received, even if it is null or empty; any
                        // other code hands the server message to loadCompanyTrainingError.
                        if (bean.getCode() == 0) {
                            if (callback != null) {
                                callback.loadCompanyTrainingSuccess(bean.getData());
                            }
                        } else {
                            if (callback != null) {
                                callback.loadCompanyTrainingError(bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the callback, then an empty message is
                        // reported because a thrown error carries no server message.
                        super.onError(e);
                        if (callback != null) {
                            callback.loadCompanyTrainingError("");
                        }
                    }

                    @Override
                    public void onTokenError() {
                        // Token failures go to callback.onTokenError rather than the load-error
                        // method, so the caller can treat them apart from a failed load.
                        super.onTokenError();
                        if (callback != null) {
                            callback.onTokenError();
                        }
                    }
                });

    }

    /**
     * params may be null and is passed unchanged together with a fixed versioned path, so this
     * method, not the API interface, chooses the endpoint.
     */
    @Override
    public void loadCompanyCourse(@Nullable Map<String, String> params) {
        //请求企业课程
        RetrofitHelper.getApi()
                .xueXiKeCheng("api/v1.6.0/app/personal/person_company_course", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<StudyHistoryEntity>>>() {
                    @Override
                    public void onNext(BaseObjData<ListDataBean<StudyHistoryEntity>> data) {
                        // With no callback there is nowhere to report to, so the reply is ignored.
                        if (callback == null) {
                            return;
                        }
                        // Success needs code 0 plus both the outer data and the inner list to be
                        // present. For example, a code-0 reply whose inner list is missing goes to
                        // loadCourseError with that reply's message. page_total is passed along so
                        // the caller knows how many pages exist.
                        if (data.getCode() == 0 && data.getData() != null && data.getData().getData() != null) {
                            callback.loadCompanyCourseSuccess(data.getData().getData(), data.getData().getPage_total());
                        } else {
                            callback.loadCourseError(data.getMessage());
                        }
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable throwable) {
                        // A network error and any other thrown error both end in loadCourseError
                        // with an empty message, so the caller cannot tell them apart.
                        super.onNetWorkError(throwable);
                        if (callback != null) {
                            callback.loadCourseError("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.loadCourseError("");
                        }
                    }

                    @Override
                    public void onTokenError() {
                        // Same token handling as the training load: forwarded to onTokenError, not
                        // to loadCourseError.
                        super.onTokenError();
                        if (callback != null) {
                            callback.onTokenError();
                        }
                    }
                });

    }

    @Override
    public void freshCompanyInfo() {
        RetrofitHelper.getApi()
                .getCompanyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<CompanyInfoBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<CompanyInfoBean> bean) {
                        // A non-zero code produces no callback at all; only a thrown error reaches
                        // loadCompanyInfoError.
                        if (bean.getCode() == 0) {
                            if (callback != null) {
                                callback.freshCompanyInfo(bean.getData());
                            }
                        }
                    }

                    @Override
                    public void onTokenError() {
                        super.onTokenError();
                        if (callback != null) {
                            callback.onTokenError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.loadCompanyInfoError();
                        }
                    }
                });
    }

    /**
     * position is never sent to the server; it is captured so the success callback can name the
     * list row that the returned GuanQiaBean list belongs to.
     */
    @Override
    public void updateTrainingItemProgress(final int position, int trainingId, int getType) {
        RetrofitHelper.getApi()
                .updateTrainingProgress(trainingId, getType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ListDataBean<GuanQiaBean>>() {
                    @Override
                    public void requestSuccess(ListDataBean<GuanQiaBean> bean) {
                        // Only a code-0 reply is reported; other codes and failures reach no
                        // callback from this request.
                        if (bean.getCode() == 0) {
                            if (callback != null) {
                                callback.updateTrainingItemProgressSuccess(position, bean.getData());
                            }
                        }
                    }
                });
    }

    /**
     * 更新单个课程的进度
     */
    @Override
    public void updateCourseItemProgress(int courseId, int type, final int position) {
        // position comes last here, unlike updateTrainingItemProgress, and is likewise only echoed
        // back to updateCourseItemProgressSuccess.
        RetrofitHelper.getApi()
                .updateCourseProgress(courseId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<UpdateCourseProgressBean>>() {
                    @Override
                    public void onNext(BaseObjData<UpdateCourseProgressBean> data) {
                        if (callback == null) {
                            return;
                        }
                        // Only code 0 reaches the callback; a non-zero code is dropped.
                        if (data.getCode() == 0) {
                            callback.updateCourseItemProgressSuccess(position, data.getData());
                        }

                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable throwable) {
                        super.onNetWorkError(throwable);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }
}
