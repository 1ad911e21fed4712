/*
 * Declares a single commit action for setting a password.
 */
package com.zenvatro.xiangxue.training.mvp.presenter;

/**
 * desc   : 设置密码Prestenter
 */
public interface SetPasswordPresenter {
    void commit();
}
