package com.zenvatro.xiangxue.training.mvp.model;

import java.util.Map;

public interface SetPasswordModel {
    void commit(Map<String, String> options, SetPasswordModel.LoadListener loadListener );

    interface LoadListener{
        /**
         * Both outcomes carry an int code; only the field path adds a message.
         */
        void commitSuccess(int msgCode );
        void commitField(int code ,String msg);
    }
}
