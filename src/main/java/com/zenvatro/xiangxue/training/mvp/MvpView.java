package com.zenvatro.xiangxue.training.mvp;

import javax.annotation.Nullable;

/**
 * @desc: MVP中 view顶层接口（对应activity/fragment等）
 */
public interface MvpView {

    /**
     * 显示加载窗口
     * @param msg 显示的字段信息
     */
    void showLoading(@Nullable String msg);

    /**
     * 隐藏加载窗口（加载完成时）
     */
    void hideLoading();

    /**
     * 网络异常时  恢复能够点击的状态
     */
    void onComplete();

    /**
     * 加载异常时  显示错误信息
     * @param msg 错误信息
     */
    void loadError(@Nullable String msg);

    /**
     * Unlike loadError, the token and network cases take no message, so the view supplies its own
     * text.
     */
    void onTokenError();

    void onNetworkError();
}
