/*
 * View contract for code verification and openID binding: getters supply type, input code, user
 * name and bind parameters, and the callbacks report outcomes.
 */
package com.zenvatro.xiangxue.training.mvp.view;

import com.zenvatro.xiangxue.training.mvp.MvpView;

import java.util.Map;

//获取验证码
public interface GetCodeView extends MvpView {

    void boundOpenIDSuccess();

    int getType();

    String getInputCode();

    void boundOpenIdFailed(String msg);

    Map<String, String> getBoundOpenIDParams();

    String getUserName();

    void verify(boolean passed, String reason);

    void getCodeSuccess();

    void getCodeUserIsExists();

}
