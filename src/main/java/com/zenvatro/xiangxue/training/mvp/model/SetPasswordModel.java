package com.zenvatro.xiangxue.training.mvp.model;

import java.util.Map;

public interface SetPasswordModel {
    void commit(Map<String, String> options, SetPasswordModel.LoadListener loadListener );

    interface LoadListener{
        /**
         * Both outcomes carry the int type; only the field path adds a message.
         */
        void commitSuccess(int type );
        void commitField(int type ,String msg);
    }
}
