/*
 * Declares sign-in with SignInParams and a user-info fetch, both reporting to the same
 * SignInListener type. Both success paths deliver a UserBean. Sign-in failure carries an int code
 * and a message, user-info failure carries nothing, and onComplete is a separate signal.
 */
package com.zenvatro.xiangxue.training.mvp.model;

import com.http.httplib.SignInParams;
import com.http.httplib.entity.bean.UserBean;

public interface SignInModel {
    void signIn( SignInParams params, SignInListener loginListener );

    void getUserInfo(SignInListener loginListener);

    interface SignInListener{
        void signInSuccess( UserBean user );
        void signInField(int code ,String msg);
        /**
         * Same int and message shape as signInField, but a separate method.
         */
        void openIdField(int loginType , String msg);
        void getUserInfoField();
        void getUserInfoSuccess(UserBean user);
        void onComplete();
    }
}
