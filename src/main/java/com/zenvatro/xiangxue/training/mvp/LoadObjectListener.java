/*
 * Generic model callback: one typed object on success, a message otherwise.
 */
package com.zenvatro.xiangxue.training.mvp;

/**
 * @desc: 获取对象数据的model回调
 */
public interface LoadObjectListener<T> {
    void loadDataSuccess(T obj);

    void loadDataField(String msg);
}
