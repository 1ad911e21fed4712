package com.zenvatro.xiangxue.training.mvp.presenter;

/**
 * desc   : 获取验证码Presenter
 */
public interface GetCodePresenter {
    /**
     * 获取验证码
     */
    void getCode();

    /**
     * 绑定openId
     */
    void boundOpenId();

    /**
     * 验证验证码
     */
    void verifyCode();
}
