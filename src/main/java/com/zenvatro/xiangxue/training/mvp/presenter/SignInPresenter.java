package com.zenvatro.xiangxue.training.mvp.presenter;

/**
 * desc   : 登录Presenter
 */
public interface SignInPresenter {
    /**
     * 密码登录
     */
    void signInByPassword();

    /**
     * qq快速登录
     */
    void signInByQQ();

    /**
     * 微信快速登录
     */
    void signInByWX();

    /**
     * QQ或微信快速登录的时候获取个人信息
     */
    void getUserInfo();
}
