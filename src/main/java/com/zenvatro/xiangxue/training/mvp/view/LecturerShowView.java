/*
 * View contract for a paged lecturer-show list: getParams supplies parameters, a ListDataBean page
 * comes back, and netWorkError signals failure.
 */
package com.zenvatro.xiangxue.training.mvp.view;

import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.LecturerShowsBean;
import com.zenvatro.xiangxue.training.mvp.MvpView;

import java.util.Map;

public interface LecturerShowView extends MvpView {

    Map<String, String> getParams();
    void loadLecturerShowSuccess(ListDataBean<LecturerShowsBean> listDataBean);
    void netWorkError();
}
