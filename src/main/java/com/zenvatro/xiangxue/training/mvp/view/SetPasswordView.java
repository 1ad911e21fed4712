/*
 * View contract for setting a password: getters expose agreement, both entries, mobile, type and
 * parameters; the result is reported through setPasswordSuccess or field.
 */
package com.zenvatro.xiangxue.training.mvp.view;

import com.zenvatro.xiangxue.training.mvp.MvpView;

import java.util.Map;

public interface SetPasswordView extends MvpView {
    boolean isAgree();

    String getVerifypassword();

    String getPassword();

    String getMobile();

    int getType();

    void setPasswordSuccess(int type);

    void field(int code, String msg);

    Map<String, String> getRequestParams();

}
