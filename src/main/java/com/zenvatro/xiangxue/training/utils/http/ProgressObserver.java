/*
 * Base RxJava observer for API calls. Each onNext value goes to requestSuccess. Errors are
 * classified by ExceptionHandle and passed to one of three overridable hooks, which only log by
 * default. Subclasses override requestSuccess and whichever hooks they need; onSubscribe and
 * onComplete do nothing.
 */
package com.zenvatro.xiangxue.training.utils.http;

import com.http.httplib.http.ExceptionHandle;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求回调：onNext交给requestSuccess；onError按ExceptionHandle的结果分发到
 * onTokenError(401)、onNetWorkError(网络不通)或onMError，出错后不再调用onComplete
 */
public abstract class ProgressObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        requestSuccess(t);
    }

    public void requestSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        // Code 401 is checked first, so an authorization failure never reaches the network or
        // generic branches.
        ExceptionHandle.ResponseThrowable throwable = ExceptionHandle.handleException(e);
        if (throwable.code == 401) {
            onTokenError();
        } else if (throwable.code == ExceptionHandle.NETWORK_ERROR) {
            onNetWorkError(throwable);
        } else {
            onMError(throwable.message);
        }
    }

    public void onTokenError() {
        BxLogUtils.e("token error");
    }

    public void onNetWorkError(ExceptionHandle.ResponseThrowable throwable) {
        BxLogUtils.e(throwable.message);
    }

    public void onMError(String error) {
        BxLogUtils.e(error);
    }

    @Override
    public void onComplete() {
    }
}
