/*
 * Declares three requests, getCode, verify and boundOpenId, each taking the same LoadListener
 * type. The listener has success and field methods for the code request and for binding, with a
 * nullable UserExistsBean on code success. It has one verify method carrying a flag and a message.
 */
package com.zenvatro.xiangxue.training.mvp.model;

import com.http.httplib.entity.bean.UserExistsBean;

import java.util.Map;

import javax.annotation.Nullable;

public interface GetCodeModel {
    void getCode(String phone, int type, LoadListener loadListener);

    /**
     * Unlike getCode, verify also takes the typed code (sent as yzm).
     */
    void verify(String inputCode, String mobile, int type, LoadListener verifyCodeCallback);

    void boundOpenId(Map<String, String> map, LoadListener loadListener);

    interface LoadListener {
        void getCodeSuccess(@Nullable UserExistsBean existsBean);

        void getCodeField(String msg);

        void boundSuccess();

        void boundField(String msg);

        void verify(boolean isSuccess, String msg);
    }
}
