package com.zenvatro.xiangxue.training.mvp;

/**
 * @desc: presenter顶层接口，用于绑定view，解绑view和view的状态判断
 */
public interface MvpPresenter<V extends MvpView> {

    /**
     * 将view附加到当前presenter上
     * @param mvpView view
     */
    void attachView(V mvpView);


    /**
     * 将view和presenter解除关联，释放引用
     */
    void detachView();


    /**
     * @return view是否与presenter关联
     */
    boolean isViewAttached();


}
