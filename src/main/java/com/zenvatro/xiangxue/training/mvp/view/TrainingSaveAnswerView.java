/*
 * View contract supplying commit parameters and receiving only a success callback.
 */
package com.zenvatro.xiangxue.training.mvp.view;

import com.zenvatro.xiangxue.training.mvp.MvpView;

import java.util.Map;

public interface TrainingSaveAnswerView extends MvpView {
    Map<String, String> getRequestParams();

    void commitSuccess();
}
