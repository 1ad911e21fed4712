/*
 * Loads one course's detail in three ways: by plain course id, by id against a company or general
 * endpoint, or from a caller-built parameter map. It also sends a favourite request for a course.
 * Each call goes through RetrofitHelper's API on the IO scheduler and is observed on the main
 * thread. The class keeps no state, and each method gets its own LoadCourseDetailCallback, which
 * may be null. The load handlers report code 0 as loadCourseInfoSuccess and any other code or a
 * thrown error as loadCourseError, and normal completion as loadCourseComplete. The favourite
 * request follows the same pattern with its own three callbacks.
 */
package com.zenvatro.xiangxue.training.mvp.model.imp;

import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.CourseBean;
import com.zenvatro.xiangxue.training.mvp.model.CourseDetailModel;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CourseDetailModelImp implements CourseDetailModel {
    /**
     * 加载课程详情 默认不带企业相关接口
     */
    @Override
    public void loadCommonCourseInfo(final LoadCourseDetailCallback callback, int courseId) {
        // courseId is turned into a string for this endpoint, while loadCompanyCourseInfo passes
        // it as an int. The callback is the first parameter here but the last in the other
        // methods.
        RetrofitHelper.getApi()
                .loadCourseDetail(String.valueOf(courseId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<CourseBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<CourseBean> bean) {
                        // The null check covers both branches, so with no callback the reply is
                        // read but nothing is reported.
                        if (callback != null) {
                            if (bean.getCode() == 0) {
                                callback.loadCourseInfoSuccess(bean.getData());
                            } else {
                                callback.loadCourseError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After super.onError the stack trace is printed. loadCourseError then
                        // takes no argument, so callers get no detail about the failure.
                        e.printStackTrace();
                        if (callback != null) {
                            callback.loadCourseError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Fires after a reply has been handled by either branch. A non-zero code
                        // therefore yields loadCourseError followed by loadCourseComplete, because
                        // the response stream itself still completes normally.
                        super.onComplete();
                        if (callback != null) {
                            callback.loadCourseComplete();
                        }
                    }
                });
    }

    @Override
    public void loadCompanyCourseInfo(boolean company, int courseId, final LoadCourseDetailCallback callback) {
        // company chooses between two fixed versioned paths: true uses the company_course detail
        // path and false the general course detail path, both with the same int courseId.
        RetrofitHelper.getApi()
                .loadCourseDetailWithCompany(company ? "api/v1.6.0/app/company_course/course_detail"
                        : "api/v1.6.0/app/course/course_detail", courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<CourseBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<CourseBean> bean) {
                        if (callback != null) {
                            if (bean.getCode() == 0) {
                                callback.loadCourseInfoSuccess(bean.getData());
                            } else {
                                callback.loadCourseError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        if (callback != null) {
                            callback.loadCourseError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (callback != null) {
                            callback.loadCourseComplete();
                        }
                    }
                });
    }

    @Override
    public void loadTrainingCourseInfo(Map<String, String> params, final LoadCourseDetailCallback callback) {
        // Every request parameter comes from the caller's map. Unlike the other two loads, onError
        // here does not print the stack trace.
        RetrofitHelper.getApi()
                .loadCourseDetailWithTraining(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<CourseBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<CourseBean> bean) {
                        if (callback != null) {
                            if (bean.getCode() == 0) {
                                callback.loadCourseInfoSuccess(bean.getData());
                            } else {
                                callback.loadCourseError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.loadCourseError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (callback != null) {
                            callback.loadCourseComplete();
                        }
                    }
                });
    }

    /**
     * 喜欢课程
     */
    @Override
    public void favoriteCourse(String path, int id, final LoadCourseDetailCallback callback) {
        // The id goes as a string together with the path the caller supplies.
        RetrofitHelper.getApi()
                .favoriteCourseOrUnFavorite(path, String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    // Code 0 reports favoriteSuccess and any other code favoriteErr. The request
                    // carries only path and id, so the caller's path alone decides which server
                    // action is invoked.
                    @Override
                    public void requestSuccess(BaseBean bean) {
                        if (callback != null) {
                            if (bean.getCode() == 0) {
                                callback.favoriteSuccess();
                            } else {
                                callback.favoriteErr();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        if (callback != null) {
                            callback.favoriteErr();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // favoriteComplete follows normal completion even when requestSuccess
                        // reported favoriteErr for a non-zero code.
                        super.onComplete();
                        if (callback != null) {
                            callback.favoriteComplete();
                        }
                    }
                });
    }

}
