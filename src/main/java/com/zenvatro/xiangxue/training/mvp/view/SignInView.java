package com.zenvatro.xiangxue.training.mvp.view;

import com.http.httplib.SignInParams;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.mvp.MvpView;

/**
 * Unlike the other views, getRequestParams here returns SignInParams rather than a string map.
 */
public interface SignInView extends MvpView {
    /**
     * 获取输入登录的姓名（用于登录账户）
     */
    String getUserName();

    /**
     * 获取输入登录的密码（用于登录账户）
     */
    String getPassword();

    /**
     * 登录成功
     * @param user 用户信息
     */
    void signInSuccess(UserBean user);

    /**
     * 获取用户信息成功
     * @param user 用户信息
     */
    void getUserInfoSuccess(UserBean user);

    /**
     * 获取用户信息失败
     */
    void getUserInfoFaield();

    /**
     * 提交登录参数
     */
    SignInParams getRequestParams();

    /**
     * 登录出错处理
     * @param code
     * @param msg
     */
    void signInField(int code, String msg);

    /**
     * Only the login type is passed, unlike signInField, which also passes a message.
     */
    void openIdField(int loginType);
}
