/*
 * Generic model callback: a typed list on success, a message string otherwise.
 */
package com.zenvatro.xiangxue.training.mvp;

import java.util.List;

/**
 * @desc: 获取列表数据的model回调
 */
public interface LoadListDataListener<T> {
    void loadDataSuccess(List<T> list);

    void loadDataField(String msg);
}
