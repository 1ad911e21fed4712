/*
 * Holds the presenter's view between attachView and detachView, and isViewAttached lets code check
 * that mView is non-null before calling into it.
 */
package com.zenvatro.xiangxue.training.mvp;

/**
 * presenter基类，子类在构造时给mView赋值
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    protected V mView;

    @Override
    public void attachView(V mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public boolean isViewAttached() {
        return mView != null;
    }
}
